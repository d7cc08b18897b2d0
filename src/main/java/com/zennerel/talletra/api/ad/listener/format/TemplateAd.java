package com.zennerel.talletra.api.ad.listener.format;

import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.TemplateProxyListenerBase;

/** The template proxy listener as the template adapters take it. */
public class TemplateAd extends TemplateProxyListenerBase {
    public TemplateAd(AdContract.NativeAdListener callback, String aId) {
        super(callback, aId);
    }
}
