/*
 * Interstitial listener that forwards each event to an AdContract.JkAdListener delegate when one
 * is set, and inherits the integral-task reload check from IntegralTaskAdListener on hide. Events
 * arriving while the delegate is null are dropped.
 */
package com.zennerel.talletra.xiphoids;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

public class InterstitialAdListenerWrapper extends IntegralTaskAdListener {

    /**
     * Delegate set by the constructor or setter; it may be replaced at any time, and null disables
     * forwarding.
     */
    public AdContract.JkAdListener mInterstitialAdListener;

    public InterstitialAdListenerWrapper() {
    }

    public InterstitialAdListenerWrapper(AdContract.JkAdListener splashAdListener) {
        mInterstitialAdListener = splashAdListener;
    }

    public void setInterstitialAdListener(AdContract.JkAdListener splashAdListener) {
        mInterstitialAdListener = splashAdListener;
    }

    /**
     * Each forwarding callback passes its arguments through unchanged after the null check.
     */
    @Override
    public void onAdLoaded(AdInfo adInfo) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdDisplayed(adInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(int code, String errMsg) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdDisplayFailed(code, errMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdHidden() {
        // The reload check runs before the delegate hears about the hide, so a delegate that
        // throws cannot skip it.
        super.onAdHidden();
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdHidden();
        }
    }

    @Override
    public void onUserRewarded(String rewardItem, int rewardQuantity) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mInterstitialAdListener != null) {
            mInterstitialAdListener.onAdRevenuePaid(adInfo);
        }
    }


}
