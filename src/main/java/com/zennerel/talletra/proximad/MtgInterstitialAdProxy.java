/*
 * MBridge interstitial proxy: loadInterstitialAd installs an MtgInterstitialProxyListener and
 * requests ad type 8, and the other methods delegate to mJKBaseMtgInterstitialAd. When that field
 * is null they return not ready, no show, inject status 1, no view group and zero wait time, while
 * release and inject do nothing. It uses its own base-class fields, so it never reads
 * mJKBaseInterstitialAd or the InterstitialProxyListener used by the other interstitial proxies.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import android.widget.FrameLayout;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.MtgInterstitialProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;
import com.zennerel.talletra.overteem.InjectableAd;

/**
 * 插屏广告代理类
 */
public class MtgInterstitialAdProxy extends BaseAdProxy implements InjectableAd {

    /**
     * 插屏广告
     *
     * @param activity 上下文
     * @param adSlot   广告位信息
     * @param adListener   广告加载监听回调器
     */
    public void loadInterstitialAd(Activity activity, AdRequest adSlot, AdContract.JkInterstitialAdListener adListener) {
        // This listener takes no ad type, because the type passed to requestAd is always 8.
        mJKMtgInterstitialProxyListener = new MtgInterstitialProxyListener(adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, 8);
    }

    /**
     * 判断广告是否准备完成
     */
    public boolean isReady() {
        return (mJKBaseMtgInterstitialAd != null && mJKBaseMtgInterstitialAd.isReady());
    }

    /**
     * 释放广告素材等资源
     */
    public void destroy() {
        // Nulling after destroy makes every other method return its fallback value.
        if (mJKBaseMtgInterstitialAd != null) {
            mJKBaseMtgInterstitialAd.destroy();
            mJKBaseMtgInterstitialAd = null;
        }
    }
    /**
     * 是否展示广告，无广告时为false
     */
    @Override
    public boolean shouldShow() {
        if (mJKBaseMtgInterstitialAd != null) {
            return mJKBaseMtgInterstitialAd.shouldShow();
        }
        return false;
    }
    /**
     * 释放资源
     */
    @Override
    public void release() {
        // release keeps the reference, so inject and getWaitTime still delegate afterward.
        if (mJKBaseMtgInterstitialAd != null) {
            mJKBaseMtgInterstitialAd.release();
        }
    }

    /**
     * 注入状态，无广告时为1
     */
    @Override
    public int getInjectStatus() {
        if (mJKBaseMtgInterstitialAd != null) {
            return mJKBaseMtgInterstitialAd.getInjectStatus();
        }
        return 1;
    }

    /**
     * 获取注入View
     */
    @Override
    public FrameLayout getInjectViewGroup() {
        if (mJKBaseMtgInterstitialAd != null) {
            return mJKBaseMtgInterstitialAd.getInjectViewGroup();
        }
        return null;
    }

    @Override
    public void inject() {
        if (mJKBaseMtgInterstitialAd != null) {
            mJKBaseMtgInterstitialAd.inject();
        }
    }
    /**
     * 间隔时间
     */
    @Override
    public long getWaitTime() {
        if (mJKBaseMtgInterstitialAd != null) {
            return mJKBaseMtgInterstitialAd.getWaitTime();
        }
        return 0;
    }

}
