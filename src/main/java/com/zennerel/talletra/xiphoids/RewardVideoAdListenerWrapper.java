/*
 * Reward-video listener that forwards every event, including onUserRewarded with its item name and
 * quantity, to an AdContract.JkAdListener delegate when one is set. It extends
 * IntegralTaskAdListener, so closing the video runs the integral-task reload check before the
 * delegate is told.
 */
package com.zennerel.talletra.xiphoids;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

public class RewardVideoAdListenerWrapper extends IntegralTaskAdListener {

    /**
     * Delegate for all forwarded events; while it is null, events, rewards included, are dropped
     * rather than queued.
     */
    public AdContract.JkAdListener mRewardVideoAdListener;

    public RewardVideoAdListenerWrapper() {
    }

    public RewardVideoAdListenerWrapper(AdContract.JkAdListener rewardVideoAdListener) {
        mRewardVideoAdListener = rewardVideoAdListener;
    }

    public void setRewardVideoAdListener(AdContract.JkAdListener rewardVideoAdListener) {
        mRewardVideoAdListener = rewardVideoAdListener;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String errMsg) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdLoadFailed(code, errMsg);
        }
    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdDisplayed(adInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(int code, String errMsg) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdDisplayFailed(code, errMsg);
        }
    }

    @Override
    public void onAdClicked() {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdClicked();
        }
    }

    @Override
    public void onAdHidden() {
        // Runs the inherited reload check first; without this call, hides would no longer refresh
        // integral tasks.
        super.onAdHidden();
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdHidden();
        }
    }

    @Override
    public void onUserRewarded(String rewardItem, int rewardQuantity) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onUserRewarded(rewardItem, rewardQuantity);
        }
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdRevenuePaid(adInfo);
        }
    }
}
