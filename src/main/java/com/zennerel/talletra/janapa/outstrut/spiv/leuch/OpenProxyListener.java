package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.api.ad.listener.format.OpenAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The app-open proxy listener under the name its proxy creates it by. */
public class OpenProxyListener extends OpenAd {
    public OpenProxyListener(AdContract.JkAdListener callback, String aId) {
        super(callback, aId);
    }
}
