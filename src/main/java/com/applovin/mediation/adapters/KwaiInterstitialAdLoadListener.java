/*
 * Receives the outcome of loading a Kwai interstitial and reports it to MAX. On success it stores
 * the loaded ad in the owning KwaiADNAdapter's mKwaiInterstitialAd field before telling MAX the ad
 * is loaded, so later code in that adapter can find the ad. On failure it converts the Kwai error
 * into a MAX error. The adapter must be non-null because success dereferences it without a check,
 * while the MAX listener may be null.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import stringcodec.StringDecoder;

@Keep
public class KwaiInterstitialAdLoadListener implements AdLoadListener<KwaiInterstitialAd> {
    private static final String TAG = StringDecoder.decode("", "");
    private final MaxInterstitialAdapterListener maxInterstitialAdapterListener;
    private final KwaiADNAdapter kwaiADNAdapter;

    public KwaiInterstitialAdLoadListener(KwaiADNAdapter kwaiADNAdapter, MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
        this.maxInterstitialAdapterListener = maxInterstitialAdapterListener;
        this.kwaiADNAdapter = kwaiADNAdapter;
    }

    /**
     * The string parameter is ignored here; only the error's code and message reach MAX.
     */
    public void onAdLoadFailed(@Nullable String s, @NonNull KwaiError kwaiError) {
        LogFacade.debug(TAG, StringDecoder.decode("", "") + kwaiError.getMsg());
        if (this.maxInterstitialAdapterListener != null) {
            MaxAdapterError maxAdapterError = new MaxAdapterError(kwaiError.getCode(), kwaiError.getMsg());
            this.maxInterstitialAdapterListener.onInterstitialAdLoadFailed(maxAdapterError);
        }
    }

    /**
     * Load start is only logged, with the string argument appended; no MAX event matches it.
     */
    public void onAdLoadStart(@Nullable String s) {
        LogFacade.debug(TAG, StringDecoder.decode("", "") + s);
    }

    @Override
    public void onAdLoadSuccess(@Nullable String s, @NonNull KwaiInterstitialAd kwaiInterstitialAd) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        // The ad is stored before the loaded event is sent, so it is already in place when MAX
        // hears of it; each success overwrites any earlier stored ad.
        this.kwaiADNAdapter.mKwaiInterstitialAd = kwaiInterstitialAd;
        if (this.maxInterstitialAdapterListener != null) {
            this.maxInterstitialAdapterListener.onInterstitialAdLoaded();
        }
    }
}
