/*
 * Passes the ad type, listener and id unchanged to the base class; the two constructors differ
 * only in listener type, so adapters holding either kind can build one.
 */
package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.InterstitialProxyListenerBase;

/** The interstitial proxy listener as the MAX interstitial adapters take it. */
public class ActivityInterstitialAd extends InterstitialProxyListenerBase {
    public ActivityInterstitialAd(int adType, AdContract.JkAdListener adListener, String aId) {
        super(adType, adListener, aId);
    }

    public ActivityInterstitialAd(int adType, AdContract.JkInterstitialAdListener adListener, String aId) {
        super(adType, adListener, aId);
    }
}
