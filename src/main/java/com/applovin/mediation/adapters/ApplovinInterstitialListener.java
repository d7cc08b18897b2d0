/*
 * Adapts a MAX full-screen ad listener to a MAX interstitial adapter listener. Each of the six
 * callbacks logs and then calls the matching interstitial method, ignoring the MaxAd argument. The
 * two failure callbacks rebuild the MaxError as a MaxAdapterError with the same code and message.
 * Every forward is skipped when the wrapped listener is null.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import adapterstrings.StringDecoder;

/**
 * @noinspection StringOperationCanBeSimplified
 */
@Keep
public class ApplovinInterstitialListener implements MaxAdListener {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * This field is package-private and not final, so code in this package can replace the target
     * after construction.
     */
    MaxInterstitialAdapterListener maxInterstitialAdapterListener;
    public ApplovinInterstitialListener(MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        this.maxInterstitialAdapterListener= maxInterstitialAdapterListener;

    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if(null != maxInterstitialAdapterListener){
            // A load here fires the interstitial loaded event without storing any ad, unlike
            // ApplovinInterstitialAdLoadListener.
            this.maxInterstitialAdapterListener.onInterstitialAdLoaded();
        }
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if(null != maxInterstitialAdapterListener){
            this.maxInterstitialAdapterListener.onInterstitialAdDisplayed();
        }
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if(null != maxInterstitialAdapterListener){
            this.maxInterstitialAdapterListener.onInterstitialAdHidden();
        }
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if(null != maxInterstitialAdapterListener){
            this.maxInterstitialAdapterListener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + error.getMessage());
        if(null != maxInterstitialAdapterListener){
            MaxAdapterError err = new MaxAdapterError(error.getCode(), error.getMessage());
            this.maxInterstitialAdapterListener.onInterstitialAdLoadFailed(err);
        }
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + error.getMessage());
        if(null != maxInterstitialAdapterListener){
            // Display failures keep the MAX error's code, unlike
            // ApplovinInterstitialAdDisplayListener, which always uses 10005.
            MaxAdapterError err = new MaxAdapterError(error.getCode(), error.getMessage());
            this.maxInterstitialAdapterListener.onInterstitialAdDisplayFailed(err);
        }
    }
}
