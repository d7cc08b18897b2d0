/*
 * Watches video playback of an AppLovin ad and grants the MAX reward only when the video ends
 * fully watched. The start of playback is only logged. On a full watch with a non-null listener,
 * it builds an anonymous MaxReward and passes it to onUserRewarded. A partial view grants nothing,
 * whatever percentViewed is.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import decoder.StringDecoder;

@Keep
public class ApplovinVideoPlaybackListener implements AppLovinAdVideoPlaybackListener {

    private static final String TAG =
            StringDecoder.decode("",
                    "");

    /**
     * May be null; in that case playback is only logged and no reward is sent.
     */
    private final MaxRewardedAdapterListener rewardListener;

    public ApplovinVideoPlaybackListener(MaxRewardedAdapterListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void videoPlaybackBegan(final AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
    }

    @Override
    public void videoPlaybackEnded(final AppLovinAd ad,
            final double percentViewed,
            final boolean fullyWatched) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", "") + fullyWatched);
        // Only the fullyWatched flag decides; for example, percentViewed 99.0 with fullyWatched
        // false yields no reward.
        if (fullyWatched && rewardListener != null) {
            // The reward reports an amount of 0 and an empty label, so it carries no quantity or
            // item of its own.
            MaxReward reward = new MaxReward() {

                /**
                 * The user should be rewarded this amount for completing the ad.
                 */
                @Override
                public int getAmount() {
                    return 0;
                }

                /**
                 * The user should be rewarded this item for completing the ad.
                 */
                @Override
                public String getLabel() {
                    return "";
                }
            };

            rewardListener.onUserRewarded(reward);
        }
    }
}
