package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.api.ad.listener.format.SplashAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The splash proxy listener under the name its proxy creates it by. */
public class SplashProxyListener extends SplashAd {
    public SplashProxyListener(AdContract.JkAdListener callback, String aId) {
        super(callback, aId);
    }
}
