// Stand-in for the Unity Ads SCAR bridge's ad adapter wrapper (an ad service, not rebuilt): holds an ad unit handle.
package adapter;

import adunit.AdUnitHandle;

public class AdAdapterWrapper {
    public final AdUnitHandle adUnitHandle;

    public AdAdapterWrapper(AdUnitHandle adUnitHandle) {
        this.adUnitHandle = adUnitHandle;
    }
}
