/*
 * Forwards display events from an AppLovin full-screen ad to a MAX rewarded adapter listener,
 * logging each event first. Displayed and hidden events map straight to the matching listener
 * callbacks. A display failure is wrapped in a MaxAdapterError with code 10005 and the failure
 * message. A null listener is accepted at construction, and every callback then only logs.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.impl.lb;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import decoder.StringDecoder;

@Keep
public class ApplovinRewardAdDisplayListener implements lb {

    private static final String TAG =
            StringDecoder.decode("",
                    "");

    /**
     * Receives the forwarded events; it may be null, so each callback checks it before use.
     */
    private final MaxRewardedAdapterListener rewardedListener;

    public ApplovinRewardAdDisplayListener(final MaxRewardedAdapterListener rewardedListener) {
        this.rewardedListener = rewardedListener;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
        if (rewardedListener != null) rewardedListener.onRewardedAdDisplayed();
    }

    @Override
    public void adHidden(final AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
        if (rewardedListener != null) rewardedListener.onRewardedAdHidden();
    }

    @Override
    public void onAdDisplayFailed(final String message) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", "") + message);
        if (rewardedListener != null) {
            // The caller's failure message becomes the error's message, so it reaches MAX
            // unchanged.
            final MaxAdapterError error = new MaxAdapterError(10005, message);
            rewardedListener.onRewardedAdDisplayFailed(error);
        }
    }
}
