/*
 * Forwards splash ad events to an AdContract.JkAdListener delegate when one is set, checking for
 * null before every forwarded call so events arriving without a delegate are dropped. It
 * implements the interface directly rather than extending IntegralTaskAdListener, so hiding a
 * splash ad runs no integral-task reload of its own.
 */
package com.zennerel.talletra.xiphoids;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

public class SplashAdListenerWrapper implements AdContract.JkAdListener {

    /**
     * Delegate set by the constructor or setSplashAdListener and replaceable at any time.
     */
    public AdContract.JkAdListener mSplashAdListener;

    public SplashAdListenerWrapper() {
    }

    public SplashAdListenerWrapper(AdContract.JkAdListener splashAdListener) {
        mSplashAdListener = splashAdListener;
    }

    public void setSplashAdListener(AdContract.JkAdListener splashAdListener) {
        mSplashAdListener = splashAdListener;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdDisplayed(adInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(int code, String errMsg) {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdDisplayFailed(code, errMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdClicked();
        }
    }

    /**
     * Only the delegate is notified on hide; no reload check runs here.
     */
    @Override
    public void onAdHidden() {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdHidden();
        }
    }

    /**
     * Reward events have no effect on this wrapper.
     */
    @Override
    public void onUserRewarded(String rewardItem, int rewardQuantity) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdRevenuePaid(adInfo);
        }
    }
}
