// Stand-in for the Kwai ad SDK's loaded interstitial (an ad service, not rebuilt): ready until shown; a show answers shown,
// play complete, closed. Serves no ad.
package com.kwai.network.sdk.loader.business.interstitial.data;

import android.app.Activity;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;

public class KwaiInterstitialAd {
    private final IKwaiInterstitialAdListener listener;
    private boolean ready = true;

    public KwaiInterstitialAd(IKwaiInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onAdShowFailed(new KwaiError(40003, "ad already shown"));
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onAdPlayComplete();
        listener.onAdClose();
    }
}
