/*
 * Subclasses ActivityInterstitialAd without adding behaviour; both constructors hand the ad type,
 * listener and id to it unchanged, one taking a general ad listener and one an interstitial
 * listener.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.api.ad.listener.format.ActivityInterstitialAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The interstitial proxy listener under the name its proxies create it by. */
public class InterstitialProxyListener extends ActivityInterstitialAd {
    public InterstitialProxyListener(int adType, AdContract.JkAdListener adListener, String aId) {
        super(adType, adListener, aId);
    }

    public InterstitialProxyListener(int adType, AdContract.JkInterstitialAdListener adListener, String aId) {
        super(adType, adListener, aId);
    }
}
