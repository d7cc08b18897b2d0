/*
 * Wraps an InterstitialAd so that every call reaches the delegate, and lifecycle callbacks are
 * also reported to an optional AdEventListener. Each callback goes to the delegate first and to
 * the listener second. Load failures and display failures both arrive at the listener's single
 * onAdFailed. Revenue, reward and data-report calls reach only the delegate.
 */
package com.zennerel.talletra.ponds.hastati;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.InterstitialAd;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.OptDataReporter;

/**
 * Forwards every call to the wrapped ad and additionally notifies the consume listener.
 */
public class InterstitialAdWrapper extends InterstitialAd implements AdContract.JkAdListener, OptDataReporter {
    @NonNull
    private final InterstitialAd delegate;

    /**
     * Optional and replaceable at any time; while it is null, only the delegate is notified.
     */
    private AdEventListener consumeListener;

    public void setAdConsumeListener(AdEventListener consumeListener) {
        this.consumeListener = consumeListener;
    }



    /**
     * The wrapper keeps no ad state of its own, so show and startRequestAd act entirely through
     * the delegate.
     */
    public InterstitialAdWrapper(@NonNull InterstitialAd delegate) {
        this.delegate = delegate;
    }

    @Override
    public void show() {
        delegate.show();
    }

    @Override
    public void startRequestAd(Object adm, int showType, int scene) {
        delegate.startRequestAd(adm, showType, scene);
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        this.delegate.onAdLoaded(adInfo);
        // Checked on each callback because the listener can be set or cleared after construction.
        if (this.consumeListener != null) {
            this.consumeListener.onAdLoaded(adInfo);
        }
    }

    @Override
    public void onAdLoadFailed(int i, String s) {
        this.delegate.onAdLoadFailed(i, s);
        if (this.consumeListener != null) {
            // The same code and message go to onAdFailed here as on display failure, so the
            // listener cannot tell which stage failed.
            this.consumeListener.onAdFailed(i, s);
        }
    }

    @Override
    public void onAdDisplayed( AdInfo adInfo) {
        this.delegate.onAdDisplayed(adInfo);
        if (consumeListener != null) {
            // The AdInfo is dropped here because the listener's onAdDisplayed takes no arguments.
            this.consumeListener.onAdDisplayed();
        }
    }

    @Override
    public void onAdDisplayFailed(int i, String s) {
        this.delegate.onAdDisplayFailed(i, s);
        if (this.consumeListener != null) {
            this.consumeListener.onAdFailed(i, s);
        }
    }

    @Override
    public void onAdHidden() {
        this.delegate.onAdHidden();
        if (this.consumeListener != null) {
            this.consumeListener.onAdHidden();
        }

    }
    @Override
    public void onAdClicked() {
        this.delegate.onAdClicked();
        if (this.consumeListener != null) {
            this.consumeListener.onAdClicked();
        }
    }
    @Override
    public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        // Revenue events are not forwarded to the consume listener.
        this.delegate.onAdRevenuePaid(adInfo);

    }


    @Override
    public void onUserRewarded(String adPid, int adValue) {
        // Reward callbacks also stay with the delegate only.
        this.delegate.onUserRewarded(adPid, adValue);
    }

    @Override
    public void optDataReport(AdMetaData adsRewardInfo, int i, HttpCallback<AdReportResult> pur) {
        // Reporting is passed through unchanged, including the callback for the result.
        this.delegate.optDataReport(adsRewardInfo, i, pur);
    }
}
