// Stand-in for the Unity Ads SCAR bridge's load callback (an ad service, not rebuilt): no members used.
package request;

public interface AdLoadCallback {
}
