package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.OpenProxyListenerBase;

/** The app-open proxy listener as the open adapters take it. */
public class OpenAd extends OpenProxyListenerBase {
    public OpenAd(AdContract.JkAdListener callback, String aId) {
        super(callback, aId);
    }
}
