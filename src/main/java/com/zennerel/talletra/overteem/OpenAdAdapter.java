/*
 * Base for open ads: subclasses implement load, show, readiness and teardown, and report lifecycle
 * events through helpers that forward to the OpenAd listener from loadAd. Each helper does nothing
 * when the listener is null. Unlike the interstitial and reward bases, there is no hide method and
 * no data-report relay.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.api.ad.listener.format.OpenAd;

public abstract class OpenAdAdapter extends AdAdapterBase {
    public OpenAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, OpenAd listener);

    public abstract void destroyAd();

    public abstract void showAd();

    public void openAdLoad(OpenAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void openAdLoadError(OpenAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    /**
     * openAdDisPlayed and openAdDisPlayError mirror the load pair, carrying AdInfo on success and
     * a code and message on failure.
     */
    public void openAdDisPlayed(OpenAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void openAdDisPlayError(OpenAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public void openAdClicked(OpenAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void openAdHidden(OpenAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void openAdRevenuePaid(OpenAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }
}
