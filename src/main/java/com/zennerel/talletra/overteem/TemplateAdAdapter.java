/*
 * Base for template ad adapters: a subclass loads the ad, reports readiness and destroys it, while
 * helpers forward events to the TemplateAd listener from loadAd and skip the call when it is null.
 * There is no show method here; the loaded view reaches the listener through templateAdLoaded.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.api.ad.listener.format.TemplateAd;

public abstract class TemplateAdAdapter extends AdAdapterBase {
    public TemplateAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, TemplateAd listener);

    public abstract void destroyAd();

    /**
     * The container holding the rendered template goes to the listener with its AdInfo on load.
     */
    public void templateAdLoaded(TemplateAd listener, ViewGroup container, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(container, adInfo);
        }

    }

    public void templateAdLoadFailed(TemplateAd listener, int errorCode, String errorMsg) {
        if (listener != null) {
            listener.onAdLoadFailed(errorCode, errorMsg);
        }

    }

    /**
     * Display success carries no AdInfo, and this class has no display-failure helper.
     */
    public void templateAdDisplayed(TemplateAd listener) {
        if (listener != null) {
            listener.onAdDisplayed();
        }

    }

    public abstract boolean isReady();

    public void templateAdOnClicked(TemplateAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void templateAdHidden(TemplateAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void templateAdRevenuePaid(TemplateAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }
}
