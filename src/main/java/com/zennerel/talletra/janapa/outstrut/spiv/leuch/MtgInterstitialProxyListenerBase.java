/*
 * Relays an interstitial network's callbacks to a JkInterstitialAdListener under the fixed ad type
 * 100 and reports each lifecycle step through the inherited adReport. startRequestAd must run
 * first: it records the load source, reports event 1 and starts the countdown that the two load
 * callbacks cancel, and once isTimeOut is set they return early without forwarding or reporting.
 * The inherited adExposure and adClosed flags keep display, hide and the show timeout from
 * notifying twice. onAdAgainDisplayed and onUserRewarded do nothing.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.OptDataReporter;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;

import decoder.StringDecoder;

public class MtgInterstitialProxyListenerBase extends AdProxyListener implements AdContract.JkInterstitialAdListener, OptDataReporter {


    public MtgInterstitialProxyListenerBase(AdContract.JkInterstitialAdListener mJkInterstitialAdListener, String adRitId) {
        // The ad type is always 100, whatever listener is passed.
        super(100, adRitId);
        this.mJkInterstitialAdListener = mJkInterstitialAdListener;

    }


    @Override
    public void onAdDisplayFailed(int error, String msg) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error + StringDecoder.decode("", "") + msg);
        if (mJkInterstitialAdListener != null)
            mJkInterstitialAdListener.onAdDisplayFailed(error, msg);
        // Setting exposure stops the check posted by show from reporting a second failure for this
        // ad.
        adExposure = true;
        adReport(40, "");

    }

    @Override
    public void startRequestAd(Object group, int index, int isCache) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        mAdLoadFrom = isCache;
        checkBeanByPlatFormType(group, index);
        adReport(1, "");
        startCountDown();
    }

    @Override
    public void onUserRewarded(String rewardType, int rewardAmount) {

    }

    @Override
    public void onAdAgainDisplayed(AdInfo mJKUnionAd) {

    }

    @Override
    public void onAdHidden() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adExposure = true;
        // adClosed is not reset here, so the hide forward and event 70 happen at most once; with a
        // null listener neither happens and the flag stays false.
        if (mJkInterstitialAdListener != null && !adClosed) {
            adClosed = true;
            mJkInterstitialAdListener.onAdHidden();
            adReport(70, "");
        }

    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mJkInterstitialAdListener != null && !adExposure) {
            // adExposure is set only inside this guard, so with no listener it stays unchanged and
            // the show check can still fire; event 50 is reported on every call.
            adExposure = true;
            mJkInterstitialAdListener.onAdDisplayed(adInfo);//防止重复
        }
        adReport(50, "");
    }

    @Override
    public void onAdClicked() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mJkInterstitialAdListener != null) {
            mJkInterstitialAdListener.onAdClicked();
        }
        // A click counts as exposure and silences a pending show check.
        adExposure = true;
        adReport(110, "");

    }

    @Override
    public void onAdLoaded(AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // After isTimeOut is set a late load is dropped; otherwise the countdown is cancelled
        // before the ad is stored and forwarded.
        if (isTimeOut) return;
        cancelCountDown();

        this.mJKUnionAd = mJKUnionAd;
        if (mJkInterstitialAdListener != null) {
            mJkInterstitialAdListener.onAdLoaded(mJKUnionAd);
        }
        adReport(10, "");
    }

    @Override
    public void onAdLoadFailed(int error, String msg) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error + StringDecoder.decode("", "") + msg);
        if (isTimeOut) return;
        cancelCountDown();
        if (mJkInterstitialAdListener != null)
            mJkInterstitialAdListener.onAdLoadFailed(error, msg);
        // The failure message goes out with event 20, while other reports carry an empty text.
        adReport(20, msg);

    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""),StringDecoder.decode("", "")+mJKUnionAd);
        // Kept and forwarded regardless of isTimeOut, without a report.
        this.mJKUnionAd = mJKUnionAd;
        if (mJkInterstitialAdListener != null) {
            mJkInterstitialAdListener.onAdRevenuePaid(mJKUnionAd);
        }
    }

    @Override
    public void optDataReport(AdMetaData bean, int eventType, HttpCallback<AdReportResult> response) {
        adReportOpt(bean, eventType, response);
    }

    @Override
    public void show() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adReport(30, "");
        // Reports a display failure if the ad has not been exposed within the configured timeout
        GlobalContext.getGlobalHandler().postDelayed(() -> {
            // Fires mShowTimeOutTime after show; if nothing has set adExposure, the ad is marked
            // unusable, the listener gets error 10003 and event 31 is reported.
            if (!adExposure) {
                adCanShow = false;
                if (mJkInterstitialAdListener != null)
                    mJkInterstitialAdListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
                adReport(31, StringDecoder.decode("", ""));
            }
        }, AdSdkConfig.getInstance().mShowTimeOutTime);
    }

    public void setReqId(String ReqId) {
        mReqId = ReqId;
    }


}
