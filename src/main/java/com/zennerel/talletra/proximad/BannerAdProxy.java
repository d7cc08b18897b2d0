/*
 * Banner entry point on BaseAdProxy: loadBannerAd installs a BannerAd listener for the slot's
 * position id and requests ad type 5, and the other methods act on mJKBaseBannerAd only when it is
 * non-null. destroy also nulls that field, so afterward isReady returns false and the refresh
 * calls do nothing.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BannerAd;
import com.zennerel.talletra.overteem.BaseAdProxy;

/**
 * banner广告代理类
 */
public class BannerAdProxy extends BaseAdProxy {

    /**
     * banner广告
     */
    public void loadBannerAd(Activity activity, AdRequest adSlot, AdContract.BannerAdListener adListener) {
        // Replaces any listener from an earlier load before the new request is made.
        mBannerProxyListener = new BannerAd(adListener, adSlot.getPositionId());
        requestAd(activity, adSlot, 5);
    }

    /**
     * 释放广告素材等资源
     */
    public void destroy() {
        // Null check makes repeated destroy calls harmless.
        if (mJKBaseBannerAd != null) {
            mJKBaseBannerAd.destroy();
            mJKBaseBannerAd = null;
        }
    }

    /**
     * 判断广告是否准备完成
     */
    public boolean isReady() {
        return (mJKBaseBannerAd != null && mJKBaseBannerAd.isReady());
    }

    /**
     * 开始自动刷新
     */
    public void startAutoRefresh() {
        // Without a loaded banner, start and stop refresh are silent no-ops.
        if (mJKBaseBannerAd != null) {
            mJKBaseBannerAd.startRefresh();
        }
    }

    /**
     * 结束自动刷新
     */
    public void stopAutoRefresh() {
        if (mJKBaseBannerAd != null) {
            mJKBaseBannerAd.stopRefresh();
        }
    }
}
