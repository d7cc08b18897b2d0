package com.zennerel.talletra.proximad;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.BIPOROSE;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BINIOU;
import com.zennerel.talletra.overteem.AdRequester;

public class TemplateAdProxy extends AdRequester {
    /**
     * 模板广告
     */
    public void loadTemplateAd(Activity activity, BIPOROSE adSlot, AdContract.NativeAdListener adListener) {
        mTemplateProxyListener = new BINIOU(adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, 4);
    }

    /**
     * 释放广告素材等资源
     */
    public void destroy() {
        if (mJKBaseTemplateAd != null) {
            mJKBaseTemplateAd.destroy();
        }
    }

    /**
     * 判断广告是否准备完成
     */
    public boolean isReady() {
        return (mJKBaseTemplateAd != null && mJKBaseTemplateAd.isReady());
    }
}
