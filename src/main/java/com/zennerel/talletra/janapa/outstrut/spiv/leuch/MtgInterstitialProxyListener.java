package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.api.ad.listener.format.InterstitialAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The MTG interstitial proxy listener under the name its proxy creates it by. */
public class MtgInterstitialProxyListener extends InterstitialAd {
    public MtgInterstitialProxyListener(AdContract.JkInterstitialAdListener listener, String aId) {
        super(listener, aId);
    }
}
