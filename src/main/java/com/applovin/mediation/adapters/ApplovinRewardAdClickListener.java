/*
 * Passes AppLovin click callbacks from a rewarded ad to the MAX rewarded listener's click method.
 * The adapter passes it to rewardedAd.show, and it ignores which ad was clicked.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import adapterstrings.StringDecoder;

/**
 * @noinspection StringOperationCanBeSimplified
 */
@Keep
public class ApplovinRewardAdClickListener implements AppLovinAdClickListener {
    private static final String TAG = StringDecoder.decode("", "");
    private final MaxRewardedAdapterListener listener;

    public ApplovinRewardAdClickListener(MaxRewardedAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        // A null listener makes a click log-only.
        if(null != this.listener){
            this.listener.onRewardedAdClicked();
        }
    }
}
