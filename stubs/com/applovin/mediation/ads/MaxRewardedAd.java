// Stand-in for AppLovin MAX's rewarded ad (an ad service, not rebuilt): see MaxStandIn for the load/show cycle; a shown ad
// grants its reward before it is hidden. Serves no ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd extends MaxStandIn {
    public static final int REWARD_AMOUNT = 1;
    public static final String REWARD_LABEL = "reward";

    private MaxRewardedAd(String adUnitId, AppLovinSdk sdk, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show();
    }

    @Override
    protected void onShown(MaxAd ad) {
        if (listener instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                @Override
                public int getAmount() {
                    return REWARD_AMOUNT;
                }

                @Override
                public String getLabel() {
                    return REWARD_LABEL;
                }
            });
        }
    }
}
