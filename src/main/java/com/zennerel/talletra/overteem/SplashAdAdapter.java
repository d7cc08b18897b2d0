/*
 * Base for splash ad adapters: a subclass loads the ad, shows it inside a ViewGroup container
 * supplied by the caller, and implements hide, clear, pause, resume and teardown. Events go
 * through helpers that forward to the SplashAd listener passed to loadAd, each doing nothing when
 * the listener is null.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;
import android.view.ViewGroup;

import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.api.ad.listener.format.SplashAd;

/**
 * 开屏广告适配器抽象类
 */
public abstract class SplashAdAdapter extends AdAdapterBase {
    public SplashAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, SplashAd listener);

    public abstract void destroyAd();

    public void splashAdLoad(SplashAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void splashAdLoadError(SplashAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    /**
     * clearAd is declared separately from destroyAd; what each releases is up to the subclass.
     */
    public abstract void clearAd();

    public void splashAdDisPlayed(SplashAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void splashAdDisPlayError(SplashAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public void splashAdClicked(SplashAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void splashAdHidden(SplashAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void splashAdRevenuePaid(SplashAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }

    /**
     * The container is where the subclass places the splash; this base does nothing with it.
     */
    public abstract void showAd(ViewGroup container);

    public abstract void hideAd();

    /**
     * pause and resume have no default, so every subclass must implement them.
     */
    public abstract void pause();

    public abstract void resume();
}
