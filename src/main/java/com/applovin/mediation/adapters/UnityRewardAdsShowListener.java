/*
 * Translates the Unity Ads show lifecycle of one rewarded ad into MAX rewarded listener calls.
 * Start and click map to displayed and clicked, and a failure maps to display failed with an error
 * from UnityADNAdapter.toMaxError. On completion, the user is rewarded only when Unity reports
 * COMPLETED, and hidden follows in every case.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import decoder.StringDecoder;

@Keep
public class UnityRewardAdsShowListener implements IUnityAdsShowListener {

    private static final String                      TAG = StringDecoder.decode("", "");

    /**
     * When this is null, every callback skips forwarding; the completion callback then does not
     * even log.
     */
    private MaxRewardedAdapterListener rewardedAdapterListener;

    public UnityRewardAdsShowListener(final MaxRewardedAdapterListener rewardedAdapterListener) {
        this.rewardedAdapterListener = rewardedAdapterListener;
    }

    // show
    @Override
    public void onUnityAdsShowStart(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s);
        if (rewardedAdapterListener != null) {
            rewardedAdapterListener.onRewardedAdDisplayed();
        }
    }

    @Override
    public void onUnityAdsShowClick(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s);
        if (rewardedAdapterListener != null) {
            rewardedAdapterListener.onRewardedAdClicked();
        }
    }

    @Override
    public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        if (rewardedAdapterListener != null) {
            // 固定奖励值
            final MaxReward reward = new MaxReward() {
                @Override
                public int getAmount() {
                    return 0;
                }

                @Override
                public String getLabel() {
                    return "";
                }
            };
            LogFacade.d(TAG, StringDecoder.decode("", "") + s);
            LogFacade.d(TAG, StringDecoder.decode("", "") + s);
            // 播放完成后先发放奖励，再通知广告关闭
            if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                rewardedAdapterListener.onUserRewarded(reward);
            }
            rewardedAdapterListener.onRewardedAdHidden();
        }
    }

    @Override
    public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s1) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s + StringDecoder.decode("", "") + s1);
        if (rewardedAdapterListener != null) {
            rewardedAdapterListener.onRewardedAdDisplayFailed(UnityADNAdapter.toMaxError(unityAdsShowError, s1));
        }
    }

}
