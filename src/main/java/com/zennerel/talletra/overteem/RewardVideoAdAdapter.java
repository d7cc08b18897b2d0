/*
 * Base for rewarded video adapters: a subclass loads the ad, shows it with an Activity, reports
 * readiness and destroys it, reporting events via helpers that forward to the RewardVideoAd
 * listener from loadAd. Every helper skips the call on a null listener, so a reward or revenue
 * event reported with a null listener is silently lost. Besides the usual load, display, click and
 * hide events, it relays the user's reward and an optional data report.
 */
package com.zennerel.talletra.overteem;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.RewardVideoAd;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;

public abstract class RewardVideoAdAdapter extends AdAdapterBase {
    public RewardVideoAdAdapter() {
    }

    public abstract void loadAd(final Activity activity, final AdRequest platPlacementId, final Object customObj, RewardVideoAd listener);

    public abstract void destroyAd();

    public void rewardVideoAdLoad(RewardVideoAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdLoaded(adInfo);
        }

    }

    public void rewardVideoAdLoadError(RewardVideoAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(code, message);
        }

    }

    public void rewardVideoAdDisplayed(RewardVideoAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdDisplayed(adInfo);
        }

    }

    /**
     * Shows with an Activity, as ActivityInterstitialAdAdapter does, rather than with no argument.
     */
    public abstract void showAd(final Activity activity);

    public void rewardVideoAdDisplayedError(RewardVideoAd listener, int code, String message) {
        if (listener != null) {
            listener.onAdDisplayFailed(code, message);
        }

    }

    public abstract boolean isReady();

    public void rewardVideoAdClicked(RewardVideoAd listener) {
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    public void rewardVideoAdHidden(RewardVideoAd listener) {
        if (listener != null) {
            listener.onAdHidden();
        }

    }

    /**
     * Passes the reward name and amount straight to onUserRewarded; no check is made on the
     * amount, so zero or negative values reach the listener as given.
     */
    public void rewardVideoAdRewardVerify(RewardVideoAd listener, String reward, int amount) {
        if (listener != null) {
            listener.onUserRewarded(reward, amount);
        }

    }

    public void rewardVideoAdRevenuePaid(RewardVideoAd listener, AdInfo adInfo) {
        if (listener != null) {
            listener.onAdRevenuePaid(adInfo);
        }

    }

    public void platOptDataReport(RewardVideoAd listener, AdMetaData adMetaData, int status, HttpCallback<AdReportResult> userInfoSupplier) {
        if (listener != null) {
            listener.optDataReport(adMetaData, status, userInfoSupplier);
        }

    }
}
