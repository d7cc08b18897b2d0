/*
 * Forwards the Unity Ads load result for one rewarded request to a MAX rewarded listener. Success
 * reports loaded, and a failure is mapped through UnityADNAdapter.toMaxError before being reported
 * as load failed.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import decoder.StringDecoder;

@Keep
public class UnityRewardAdsLoadListener implements IUnityAdsLoadListener {
    private static final String                      TAG = StringDecoder.decode("", "");
    /**
     * Set once in the constructor; when it is null, both callbacks only log.
     */
    private              MaxRewardedAdapterListener  listener;

    public UnityRewardAdsLoadListener(final MaxRewardedAdapterListener listener) {
        this.listener = listener;
    }

    // load
    @Override
    public void onUnityAdsAdLoaded(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (listener != null) {
            listener.onRewardedAdLoaded();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s1) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s1);
        if (listener != null) {
            listener.onRewardedAdLoadFailed(UnityADNAdapter.toMaxError(unityAdsLoadError, s1));
        }
    }
}
