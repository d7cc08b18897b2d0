// Stand-in for the Unity Ads SCAR bridge's adapter base, under its obfuscated name (an ad service, not rebuilt): keeps the event handler
// and the ad adapter wrapper.
package com.unity3d.scar.adapter.common;

import adapter.AdAdapterWrapper;

public abstract class niVrgVGmg_2 {
    protected AdAdapterWrapper aERILiLaR;
    protected final nattmteTt_2<aiNilvAn_2> nattmteTt;

    public niVrgVGmg_2(nattmteTt_2<aiNilvAn_2> eventHandler) {
        this.nattmteTt = eventHandler;
    }
}
