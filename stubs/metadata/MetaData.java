// Stand-in for an ad SDK's metadata record under the decompiled name metadata.MetaData (an ad service, not
// rebuilt): only its type is checked.
package metadata;

public class MetaData {
}
