/*
 * Base for interstitial adapters whose show step needs an Activity: a subclass implements loading,
 * showing, readiness and teardown, and reports each outcome through the helper methods here, which
 * forward it to the ActivityInterstitialAd listener handed to loadAd. Every helper skips the call
 * when the listener is null, so a subclass can report events without checking the listener first.
 * This class stores no listener, so the subclass must keep the one it received in loadAd and pass
 * it to each helper.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.api.ad.listener.format.ActivityInterstitialAd;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;

public abstract class  ActivityInterstitialAdAdapter extends AdAdapterBase {
    public  ActivityInterstitialAdAdapter() {
    }

    /**
     * The listener given here is the one a subclass keeps and passes to the reporting helpers
     * below as load and display events arrive.
     */
    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, ActivityInterstitialAd listener);

    public abstract void showAd(final Activity activity);

    public abstract void destroyAd();

    public void interstitialAdLoad(ActivityInterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void interstitialAdLoadError(ActivityInterstitialAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    public void interstitialAdDisplayed(ActivityInterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void interstitialAdDisplayError(ActivityInterstitialAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    /**
     * Abstract here, so the mIsReady field inherited from AdAdapterBase is not consulted unless a
     * subclass reads it.
     */
    public abstract boolean isReady();

    public void interstitialAdClicked(ActivityInterstitialAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void interstitialAdHidden(ActivityInterstitialAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void interstitialAdRevenueListener(ActivityInterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }

    /**
     * Passes the metadata, status code and HttpCallback through unchanged to the listener's
     * optDataReport; this class does no reporting itself.
     */
    public void platOptDataReport(ActivityInterstitialAd listener, AdMetaData adMetaData, int status, HttpCallback<AdReportResult> userInfoSupplier) {
        if (listener != null) {
            listener.optDataReport(adMetaData, status, userInfoSupplier);
        }

    }
}
