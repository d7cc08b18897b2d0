/*
 * Turns an AppLovin click callback from an interstitial dialog into the MAX interstitial click
 * callback. The clicked ad argument is ignored, and the call is forwarded only when a listener was
 * supplied.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import adapterstrings.StringDecoder;

/**
 * Forwards AppLovin interstitial ad clicks to the MAX adapter listener.
 * <p>
 * Registered via AppLovinInterstitialAdDialog#setAdClickListener.
 *
 * @noinspection StringOperationCanBeSimplified, StringOperationCanBeSimplified
 */
@Keep
public class ApplovinInterstitialAdClickListener implements AppLovinAdClickListener {

    private static final String TAG = StringDecoder.decode("", "");
    private final MaxInterstitialAdapterListener listener;

    public ApplovinInterstitialAdClickListener(MaxInterstitialAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        // With a null listener, a click is only logged.
        if (null != this.listener) {
            this.listener.onInterstitialAdClicked();
        }
    }
}
