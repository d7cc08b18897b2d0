/*
 * Forwards the Unity Ads load result for one interstitial request to a MAX interstitial listener.
 * Success reports loaded, and a failure is turned into a MAX error by UnityADNAdapter.toMaxError
 * first.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import decoder.StringDecoder;

@Keep
public class UnityInterstitialAdsLoadListener implements IUnityAdsLoadListener {
    private static final String                         TAG = StringDecoder.decode("", "");
    /**
     * Set once in the constructor; if it is null, callbacks are only logged and nothing is
     * forwarded.
     */
    private              MaxInterstitialAdapterListener listener;

    public UnityInterstitialAdsLoadListener(final MaxInterstitialAdapterListener listener) {
        this.listener = listener;
    }

    // load
    @Override
    public void onUnityAdsAdLoaded(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }

    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s1) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s1);
        if (listener != null) {
            listener.onInterstitialAdLoadFailed(UnityADNAdapter.toMaxError(unityAdsLoadError, s1));
        }
    }
}
