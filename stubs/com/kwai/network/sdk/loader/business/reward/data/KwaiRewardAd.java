// Stand-in for the Kwai ad SDK's loaded rewarded ad (an ad service, not rebuilt): ready until shown; a show answers shown, play
// complete, reward earned, closed. Serves no ad.
package com.kwai.network.sdk.loader.business.reward.data;

import android.app.Activity;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;

public class KwaiRewardAd {
    private final IKwaiRewardAdListener listener;
    private boolean ready = true;

    public KwaiRewardAd(IKwaiRewardAdListener listener) {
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
        listener.onRewardEarned();
        listener.onAdClose();
    }
}
