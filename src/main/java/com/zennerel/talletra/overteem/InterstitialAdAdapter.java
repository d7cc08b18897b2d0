package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.BIPOROSE;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.OXALITE;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;

/**
 * Every event helper null-checks the listener, so events sent with no listener are silently
 * dropped.
 */
public abstract class InterstitialAdAdapter extends AdAdapterBase {
    public InterstitialAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final BIPOROSE platPlacementId, final Object customObj, OXALITE listener);

    public abstract void destroyAd();

    public abstract void showAd();

    /**
     * No showAd is declared here, unlike ActivityInterstitialAdAdapter, which shows with an
     * Activity.
     */
    public abstract void hideAd();

    public void interstitialAdLoad(OXALITE listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void interstitialAdLoadError(OXALITE listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    public void interstitialAdDisplayed(OXALITE listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void interstitialAdDisplayError(OXALITE listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public void interstitialAdClicked(OXALITE listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void interstitialAdHidden(OXALITE listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    /**
     * This forwards one revenue event to onAdRevenuePaid; it registers no listener.
     */
    public void interstitialAdRevenueListener(OXALITE listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }

    /**
     * The status and the user info supplier pass through unchanged; the supplier is not called
     * here.
     */
    public void platOptDataReport(OXALITE listener, AdMetaData adMetaData, int status, HttpCallback<AdReportResult> userInfoSupplier) {
        if (listener != null) {
            listener.optDataReport(adMetaData, status, userInfoSupplier);
        }

    }
}
