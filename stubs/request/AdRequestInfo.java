// Stand-in for the Unity Ads SCAR bridge's ad request info (an ad service, not rebuilt): no members used.
package request;

public class AdRequestInfo {
}
