/*
 * Translates the Unity Ads show lifecycle of one interstitial into MAX listener calls. Show start
 * becomes displayed, a click becomes clicked, and completion becomes hidden. A show failure is
 * reported as display failed, with its error mapped by UnityADNAdapter.toMaxError. Every call is
 * skipped when the wrapped listener is null.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import decoder.StringDecoder;

@Keep
public class UnityInterstitialAdsShowListener implements IUnityAdsShowListener {
    private static final String                         TAG = StringDecoder.decode("", "");
    /**
     * A null listener turns every callback into a log line only.
     */
    private              MaxInterstitialAdapterListener listener;

    public UnityInterstitialAdsShowListener(final MaxInterstitialAdapterListener listener) {
        this.listener = listener;
    }

    // show
    @Override
    public void onUnityAdsShowStart(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s);
        if (listener != null) {
            listener.onInterstitialAdDisplayed();
        }
    }

    @Override
    public void onUnityAdsShowClick(final String s) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s);
        if (listener != null) {
            listener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s);
        if (listener != null) {
            listener.onInterstitialAdHidden();
        }
    }

    @Override
    public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s1) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + s + StringDecoder.decode("", "") + s1);
        if (listener != null) {
            listener.onInterstitialAdDisplayFailed(UnityADNAdapter.toMaxError(unityAdsShowError, s1));
        }
    }
}
