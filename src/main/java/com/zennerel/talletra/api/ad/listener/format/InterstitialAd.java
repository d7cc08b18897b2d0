package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.MtgInterstitialProxyListenerBase;

/** The MTG interstitial proxy listener as the MTG interstitial adapters take it. */
public class InterstitialAd extends MtgInterstitialProxyListenerBase {
    public InterstitialAd(AdContract.JkInterstitialAdListener listener, String aId) {
        super(listener, aId);
    }
}
