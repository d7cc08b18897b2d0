/*
 * Interstitial proxy whose ad type is chosen by the caller: the constructor stores it in mAdType,
 * and loadInterstitialAd uses it for both the InterstitialProxyListener and requestAd. Every other
 * method forwards to mJKBaseInterstitialAd, falling back when it is null to not ready, not shown,
 * inject status 1, no view group, wait time 0, and no-ops for release and inject.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import android.widget.FrameLayout;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.InterstitialProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;
import com.zennerel.talletra.overteem.InjectableAd;

/**
 * 插屏、插屏混出广告代理类
 */
public class GenericInterstitialAdProxy extends BaseAdProxy implements InjectableAd {
    /**
     * mAdType must be set here, since loadInterstitialAd reads it for both the listener and the
     * request.
     */
    public GenericInterstitialAdProxy(int adType) {
        mAdType = adType;
    }

    /**
     * 判断广告是否准备完成
     */
    public boolean isReady() {
        return (mJKBaseInterstitialAd != null && mJKBaseInterstitialAd.isReady());
    }

    /**
     * 插屏广告
     *
     * @param activity 上下文
     * @param adSlot   广告位信息
     * @param adListener   广告加载监听回调器
     */
    public void loadInterstitialAd(Activity activity, AdRequest adSlot, AdContract.JkAdListener adListener) {
        // Takes the general JkAdListener, whereas InterstitialAdProxy takes a
        // JkInterstitialAdListener.
        mInterstitialProxyListener = new InterstitialProxyListener(mAdType, adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, mAdType);
    }

    /**
     * 释放广告素材等资源
     */
    public void destroy() {
        // Nulling after destroy sends every later call to the fallback values above.
        if (mJKBaseInterstitialAd != null) {
            mJKBaseInterstitialAd.destroy();
            mJKBaseInterstitialAd = null;
        }
    }

    /**
     * 是否展示广告，无广告时为false
     */
    @Override
    public boolean shouldShow() {
        if (mJKBaseInterstitialAd != null) {
            return mJKBaseInterstitialAd.shouldShow();
        }
        return false;
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Unlike destroy, the field stays set, so the other methods keep delegating to the same
        // ad.
        if (mJKBaseInterstitialAd != null) {
            mJKBaseInterstitialAd.release();
        }
    }

    /**
     * 注入状态，无广告时为1
     */
    @Override
    public int getInjectStatus() {
        if (mJKBaseInterstitialAd != null) {
            return mJKBaseInterstitialAd.getInjectStatus();
        }
        return 1;
    }


    /**
     * 获取注入View
     */
    @Override
    public FrameLayout getInjectViewGroup() {
        if (mJKBaseInterstitialAd != null) {
            return mJKBaseInterstitialAd.getInjectViewGroup();
        }
        return null;
    }

    @Override
    public void inject() {
        if (mJKBaseInterstitialAd != null) {
            mJKBaseInterstitialAd.inject();
        }
    }

    /**
     * 间隔时间
     */
    @Override
    public long getWaitTime() {
        if (mJKBaseInterstitialAd != null) {
            return mJKBaseInterstitialAd.getWaitTime();
        }
        return 0;
    }
}
