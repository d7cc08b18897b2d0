// Stand-in for the Unity Ads SCAR bridge's ad unit handle (an ad service, not rebuilt): wraps an ad unit id.
package adunit;

import unitid.AdUnitId;

public class AdUnitHandle {
    public final AdUnitId adUnitId;

    public AdUnitHandle(AdUnitId adUnitId) {
        this.adUnitId = adUnitId;
    }
}
