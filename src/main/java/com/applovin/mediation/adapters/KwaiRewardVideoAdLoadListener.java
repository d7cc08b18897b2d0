/*
 * Receives the outcome of loading a Kwai rewarded ad and reports it to MAX. On success it puts the
 * ad into the owning KwaiADNAdapter's mKwaiRewardAd field and then signals loaded. On failure it
 * turns the Kwai error code and message into a MaxAdapterError. The adapter must be non-null,
 * while a null MAX listener reduces each callback to logging.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import stringcodec.StringDecoder;

@Keep
public class KwaiRewardVideoAdLoadListener implements AdLoadListener<KwaiRewardAd> {
    private static final String TAG = StringDecoder.decode("", "");
    private final MaxRewardedAdapterListener maxRewardedAdapterListener;
    private final KwaiADNAdapter kwaiADNAdapter;

    public KwaiRewardVideoAdLoadListener(KwaiADNAdapter kwaiADNAdapter, MaxRewardedAdapterListener maxRewardedAdapterListener) {
        this.maxRewardedAdapterListener = maxRewardedAdapterListener;
        this.kwaiADNAdapter = kwaiADNAdapter;
    }

    /**
     * The string parameter is not read; only the error's code and message are forwarded.
     */
    public void onAdLoadFailed(@Nullable String s, @NonNull KwaiError kwaiError) {
        LogFacade.debug(TAG, StringDecoder.decode("", "") + kwaiError.getMsg());
        if (this.maxRewardedAdapterListener != null) {
            MaxAdapterError maxAdapterError = new MaxAdapterError(kwaiError.getCode(), kwaiError.getMsg());
            this.maxRewardedAdapterListener.onRewardedAdLoadFailed(maxAdapterError);
        }
    }

    /**
     * Only logs the start with the string argument appended; MAX has no load-start event.
     */
    public void onAdLoadStart(@Nullable String s) {
        LogFacade.debug(TAG, StringDecoder.decode("", "") + s);
    }

    @Override
    public void onAdLoadSuccess(@Nullable String s, @NonNull KwaiRewardAd kwaiRewardAd) {
        LogFacade.debug(TAG, StringDecoder.decode("", ""));
        // The ad is stored before MAX is told it is loaded, so it is in place when the event
        // arrives; a later success replaces it.
        this.kwaiADNAdapter.mKwaiRewardAd = kwaiRewardAd;
        if (this.maxRewardedAdapterListener != null) {
            this.maxRewardedAdapterListener.onRewardedAdLoaded();
        }
    }
}
