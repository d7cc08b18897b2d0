/*
 * Forwards the display, hide and display-failure callbacks of the AppLovin interstitial dialog to
 * the matching MAX interstitial listener methods. It ignores the ad argument, and every forward is
 * skipped when the listener is null.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.impl.lb;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import adapterstrings.StringDecoder;

/**
 * Forwards AppLovin interstitial display events to the MAX adapter listener.
 * <p>
 * Registered via AppLovinInterstitialAdDialog#setAdDisplayListener.
 *
 * @noinspection StringOperationCanBeSimplified
 */
@Keep
public class ApplovinInterstitialAdDisplayListener implements lb {

    private static final String TAG = StringDecoder.decode("", "");
    private final MaxInterstitialAdapterListener listener;

    public ApplovinInterstitialAdDisplayListener(MaxInterstitialAdapterListener listener) {
        this.listener = listener;
    }


    @Override
    public void adDisplayed(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (null != listener) {
            listener.onInterstitialAdDisplayed();
        }
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (null != listener) {
            listener.onInterstitialAdHidden();
        }
    }

    /**
     * The failure arrives as a string, which becomes the message of a MaxAdapterError with the
     * fixed code 10005. The adapter uses the same code for an empty placement id.
     */
    @Override
    public void onAdDisplayFailed(String errorCode) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + errorCode);
        if (null != listener) {
            MaxAdapterError err = new MaxAdapterError(10005, errorCode);
            listener.onInterstitialAdDisplayFailed(err);
        }
    }
}
