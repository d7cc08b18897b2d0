/*
 * Base for banner adapters: a subclass loads, shows, hides, refreshes and destroys the banner, and
 * reports events through helpers that forward to the BannerAd listener given to loadAd, each doing
 * nothing when that listener is null. Unlike the full-screen formats, a banner's load result
 * carries the ViewGroup holding the ad, and display is reported without AdInfo.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.BannerAd;

public abstract class BannerAdAdapter extends AdAdapterBase {
    public BannerAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, BannerAd listener);

    public abstract void destroyAd();

    /**
     * Hands the banner's ViewGroup to the listener together with its AdInfo, so the listener
     * receives the view as part of the load result.
     */
    public void bannerAdLoad(BannerAd listener, ViewGroup ad, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(ad, adInfo);
        }

    }

    public void bannerAdLoadError(BannerAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    public void bannerAdDisplayed(BannerAd listener) {
        if (listener != null) {
            listener.onAdDisplayed();
        }

    }

    public void bannerAdDisplayFailed(BannerAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public abstract void showAd();

    public abstract void hideAd();

    /**
     * startRefresh and stopRefresh are left to each platform; this base keeps no refresh state or
     * timer.
     */
    public abstract void startRefresh();

    public abstract void stopRefresh();

    /**
     * Expanded and collapsed events are forwarded with no arguments.
     */
    public void bannerAdExpanded(BannerAd listener) {
        if (listener != null) {
            listener.onAdExpanded();
        }

    }

    public void bannerAdCollapsed(BannerAd listener) {
        if (listener != null) {
            listener.onAdCollapsed();
        }

    }

    public void bannerAdHidden(BannerAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void bannerAdClicked(BannerAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void bannerAdRevenuePaid(BannerAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }
}
