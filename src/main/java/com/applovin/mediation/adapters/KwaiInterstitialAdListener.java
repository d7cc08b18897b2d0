/*
 * Relays show-time events from a Kwai interstitial ad to a MAX interstitial adapter listener, so
 * that clicks, displays, closes and show failures reach the mediation layer. Each callback first
 * writes a debug log line and then forwards the event only when the MAX listener is non-null, so
 * with a null listener every callback does nothing but log.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import stringcodec.StringDecoder;

@Keep
public class KwaiInterstitialAdListener implements IKwaiInterstitialAdListener {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Set once by the constructor and visible within the package; null is allowed and is checked
     * on every callback.
     */
    MaxInterstitialAdapterListener maxInterstitialAdapterListener;

    public KwaiInterstitialAdListener(MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        this.maxInterstitialAdapterListener = maxInterstitialAdapterListener;
    }

    public void onAdClick() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxInterstitialAdapterListener != null) {
            this.maxInterstitialAdapterListener.onInterstitialAdClicked();
        }
    }

    public void onAdClose() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxInterstitialAdapterListener != null) {
            // A close is reported to MAX as "hidden", the event that ends a shown interstitial.
            this.maxInterstitialAdapterListener.onInterstitialAdHidden();
        }
    }

    /**
     * Playback completion has no matching MAX interstitial event, so it is only logged.
     */
    public void onAdPlayComplete() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
    }

    public void onAdShow() {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        if (this.maxInterstitialAdapterListener != null) {
            this.maxInterstitialAdapterListener.onInterstitialAdDisplayed();
        }
    }

    public void onAdShowFailed(@NonNull KwaiError kwaiError) {
        // The message is logged before the listener check, so a failure still appears in logs when
        // there is no listener.
        LogFacade.debug(TAG, StringDecoder.decode("", "") + kwaiError.getMsg());
        if (this.maxInterstitialAdapterListener != null) {
            // Code and message pass through unchanged, e.g. a Kwai error with code 5 and message
            // "x" becomes MaxAdapterError(5, "x").
            MaxAdapterError maxAdapterError = new MaxAdapterError(kwaiError.getCode(), kwaiError.getMsg());
            this.maxInterstitialAdapterListener.onInterstitialAdDisplayFailed(maxAdapterError);
        }
    }
}
