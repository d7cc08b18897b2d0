/*
 * Relays show-time events from a Kwai rewarded ad to a MAX rewarded adapter listener: clicks,
 * displays, closes, show failures and earned rewards. Every callback logs first and forwards only
 * when the listener is non-null. Because onRewardEarned receives no reward details, the reward is
 * reported with a fixed placeholder object instead of data from the Kwai side.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import stringcodec.StringDecoder;

@Keep
public class KwaiRewardVideoAdListener implements IKwaiRewardAdListener {
    private static final String TAG = StringDecoder.decode("", "");
    MaxRewardedAdapterListener maxRewardedAdapterListener;

    public KwaiRewardVideoAdListener(MaxRewardedAdapterListener maxRewardedAdapterListener) {
        this.maxRewardedAdapterListener = maxRewardedAdapterListener;
    }

    public void onAdClick() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxRewardedAdapterListener != null) {
            this.maxRewardedAdapterListener.onRewardedAdClicked();
        }
    }

    public void onAdClose() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxRewardedAdapterListener != null) {
            this.maxRewardedAdapterListener.onRewardedAdHidden();
        }
    }

    /**
     * Completion is only logged; the reward reaches MAX through onRewardEarned, not here.
     */
    public void onAdPlayComplete() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    public void onAdShow() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxRewardedAdapterListener != null) {
            this.maxRewardedAdapterListener.onRewardedAdDisplayed();
        }
    }

    public void onAdShowFailed(@NonNull KwaiError kwaiError) {
        // Unlike the interstitial listener, this log line omits the error message, but the code
        // and message still go into the MAX error.
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxRewardedAdapterListener != null) {
            MaxAdapterError maxAdapterError = new MaxAdapterError(kwaiError.getCode(), kwaiError.getMsg());
            this.maxRewardedAdapterListener.onRewardedAdDisplayFailed(maxAdapterError);
        }
    }

    public void onRewardEarned() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxRewardedAdapterListener != null) {
            // A new anonymous MaxReward is built for each event, with amount 0 and an empty label,
            // because the callback carries neither value.
            MaxReward maxReward = new MaxReward() {
                @Override
                public int getAmount() {
                    return 0;
                }

                @Override
                public String getLabel() {
                    return "";
                }
            };
            this.maxRewardedAdapterListener.onUserRewarded(maxReward);
        }
    }
}
