/*
 * Wraps the reward ad object held in the inherited mJKBaseRewardAd field. loadRewardVideoAd sets a
 * listener and then asks the base class to request the ad, and every other method forwards to that
 * object. While the field is null, each query returns a fixed default instead of throwing, so
 * callers can poll before the ad arrives or after destroy.
 */
package com.zennerel.talletra.proximad;

import android.app.Activity;

import android.widget.FrameLayout;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.RewardVideoProxyListener;
import com.zennerel.talletra.overteem.BaseAdProxy;
import com.zennerel.talletra.overteem.InjectableAd;

public class RewardVideoAdProxy extends BaseAdProxy implements InjectableAd {
    @Override
    public boolean canInject() {
        return mJKBaseRewardAd != null && mJKBaseRewardAd.canInject();
    }

    @Override
    public void inject() {
        if (mJKBaseRewardAd != null) {
            mJKBaseRewardAd.inject();
        }
    }

    @Override
    public void release() {
        if (mJKBaseRewardAd != null) {
            mJKBaseRewardAd.release();
        }
    }

    @Override
    public int getInjectStatus() {
        // With no ad object, status 1 is reported.
        return mJKBaseRewardAd != null ? mJKBaseRewardAd.getInjectStatus() : 1;
    }

    @Override
    public FrameLayout getInjectViewGroup() {
        return mJKBaseRewardAd != null ? mJKBaseRewardAd.getInjectViewGroup() : null;
    }

    @Override
    public long getWaitTime() {
        return mJKBaseRewardAd != null ? mJKBaseRewardAd.getWaitTime() : 0;
    }

    public boolean isReady() {
        return mJKBaseRewardAd != null && mJKBaseRewardAd.isReady();
    }

    public void loadRewardVideoAd(Activity activity,
                                  AdRequest jkAdRequest,
                                  AdContract.JkAdListener adListener) {
        // The listener is set before requestAd so callbacks from that request can reach it, and it
        // is bound to the request's position id.
        mRewardVideoProxyListener = new RewardVideoProxyListener(adListener, jkAdRequest.getPositionId());
        requestAd(activity, jkAdRequest, 3);
    }

    public void destroy() {
        if (mJKBaseRewardAd != null) {
            mJKBaseRewardAd.destroy();
            // Clearing the reference makes later calls fall back to the null defaults instead of
            // reaching a destroyed ad.
            mJKBaseRewardAd = null;
        }
    }

}
