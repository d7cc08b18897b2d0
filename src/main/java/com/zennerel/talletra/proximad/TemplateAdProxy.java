/*
 * Template ad proxy driven by a NativeAdListener: loadTemplateAd installs a TemplateProxyListener
 * and requests ad type 4, and destroy and isReady act on mJKBaseTemplateAd when it is non-null.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.TemplateProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;

public class TemplateAdProxy extends BaseAdProxy {
    /**
     * 模板广告
     */
    public void loadTemplateAd(Activity activity, AdRequest adSlot, AdContract.NativeAdListener adListener) {
        mTemplateProxyListener = new TemplateProxyListener(adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, 4);
    }

    /**
     * 释放广告素材等资源
     */
    public void destroy() {
        if (mJKBaseTemplateAd != null) {
            // mJKBaseTemplateAd stays set after this call, so isReady still delegates to the same
            // ad.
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
