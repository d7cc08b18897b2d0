/*
 * Base for interstitial adapters whose showAd takes no Activity; a subclass implements loading,
 * showing, hiding, readiness and teardown. Events are reported through helper methods that forward
 * to the InterstitialAd listener passed to loadAd, each skipping the call when that listener is
 * null, so the subclass must keep the listener itself. Beyond the listener events it also relays
 * an optional data report carrying metadata, a status code and an HttpCallback.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.api.ad.listener.format.InterstitialAd;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;

public abstract class InterstitialAdAdapter extends AdAdapterBase {
    public InterstitialAdAdapter() {
    }

    /**
     * The listener passed here is the one each helper below expects; this class does not store it.
     */
    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, InterstitialAd listener);

    public abstract void destroyAd();

    public abstract void showAd();

    /**
     * showAd takes no Activity here, unlike ActivityInterstitialAdAdapter, which shows with an
     * Activity.
     */
    public abstract void hideAd();

    public void interstitialAdLoad(InterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void interstitialAdLoadError(InterstitialAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    public void interstitialAdDisplayed(InterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    public void interstitialAdDisplayError(InterstitialAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    /**
     * Abstract, so the inherited mIsReady field is not consulted unless a subclass reads it.
     */
    public abstract boolean isReady();

    public void interstitialAdClicked(InterstitialAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void interstitialAdHidden(InterstitialAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    public void interstitialAdRevenueListener(InterstitialAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }

    /**
     * Forwards metadata, status and callback unchanged to the listener's optDataReport.
     */
    public void platOptDataReport(InterstitialAd listener, AdMetaData adMetaData, int status, HttpCallback<AdReportResult> userInfoSupplier) {
        if (listener != null) {
            listener.optDataReport(adMetaData, status, userInfoSupplier);
        }

    }
}
