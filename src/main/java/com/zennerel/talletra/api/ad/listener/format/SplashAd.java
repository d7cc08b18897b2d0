package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.SplashProxyListenerBase;

/** The splash proxy listener as the splash adapters take it. */
public class SplashAd extends SplashProxyListenerBase {
    public SplashAd(AdContract.JkAdListener callback, String aId) {
        super(callback, aId);
    }
}
