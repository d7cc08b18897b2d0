/*
 * Turns AppLovin ad load results into MAX rewarded adapter load callbacks. A received ad becomes
 * onRewardedAdLoaded. The integer-code failure is reported with a fixed code 10005 and a fixed
 * message, while the V2 failure carries the code and message of the AppLovinError it receives.
 * Every path logs first and skips the callback when the listener is null.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.impl.mb;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import decoder.StringDecoder;

@Keep
public class ApplovinRewardAdLoadListener implements mb {

    private static final String TAG =
            StringDecoder.decode("", "");

    private final MaxRewardedAdapterListener loadListener;

    public ApplovinRewardAdLoadListener(final MaxRewardedAdapterListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void adReceived(final AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", ""));
        if (loadListener != null) loadListener.onRewardedAdLoaded();
    }

    @Override
    public void failedToReceiveAd(final int errorCode) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", "") + errorCode);
        if (loadListener != null) {
            // The numeric errorCode only reaches the log; the MAX error always has the same code
            // and text, so MAX cannot tell these failures apart.
            final MaxAdapterError adapterError = new MaxAdapterError(10005, StringDecoder.decode(
                    "", ""));
            loadListener.onRewardedAdLoadFailed(adapterError);
        }
    }

    @Override
    public void failedToReceiveAdV2(@NonNull final AppLovinError appLovinError) {
        LogFacade.d(TAG, StringDecoder.decode(
                "", "") + appLovinError.getMessage());
        if (loadListener != null) {
            // Unlike the integer variant, the SDK's own code and message pass through; for
            // example, an AppLovinError with code 204 becomes MaxAdapterError(204, that error's
            // message).
            final MaxAdapterError adapterError = new MaxAdapterError(appLovinError.getCode(), appLovinError.getMessage());
            loadListener.onRewardedAdLoadFailed(adapterError);
        }
    }
}
