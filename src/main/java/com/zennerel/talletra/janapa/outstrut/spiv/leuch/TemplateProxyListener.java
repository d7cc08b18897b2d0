package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import com.zennerel.talletra.api.ad.listener.format.TemplateAd;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

/** The template proxy listener under the name its proxy creates it by. */
public class TemplateProxyListener extends TemplateAd {
    public TemplateProxyListener(AdContract.NativeAdListener callback, String aId) {
        super(callback, aId);
    }
}
