package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.OXALITE;

/** The MTG interstitial proxy listener as the MTG interstitial adapters take it. */
public class InterstitialAd extends OXALITE {
    public InterstitialAd(AdContract.JkInterstitialAdListener listener, String aId) {
        super(listener, aId);
    }
}
