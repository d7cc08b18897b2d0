/*
 * Relays an app-open ad's callbacks to a JkAdListener under the fixed ad type 1, reporting each
 * lifecycle step through the inherited adReport. startRequestAd records the load source, reports
 * event 1 and starts the countdown; the load callbacks cancel it, or return early without
 * forwarding or reporting once isTimeOut is set. show reports event 30 and posts a delayed check
 * that fails the ad with error 10003 if no callback has set adExposure. adClosed limits the hide
 * forward to one.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.OptDataReporter;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;

import codec.StringDecoder;

public class OpenProxyListenerBase extends AdProxyListener
        implements AdContract.JkAdListener, OptDataReporter {


    public OpenProxyListenerBase(AdContract.JkAdListener callback,String aId){
        // The ad type is always 1 for this listener.
        super(1,aId);
        mOpenADListener =callback;
    }


    @Override
    public void onAdLoaded(AdInfo AdInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A load that arrives after isTimeOut is set is ignored; otherwise the countdown stops
        // before the ad is stored and forwarded.
        if(isTimeOut) {
            return;
        } else {
            cancelCountDown();
        }
        this.mJKUnionAd = AdInfo;
        if(mOpenADListener != null) {
            mOpenADListener.onAdLoaded(AdInfo);
        }
        adReport(10, "");
    }

    @Override
    public void onAdLoadFailed(int errCode, String errMsg)
    {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errCode + StringDecoder.decode("", "") + errMsg);
        if(isTimeOut) {
            return;
        } else {
            cancelCountDown();
        }
        if(mOpenADListener != null) {
            mOpenADListener.onAdLoadFailed(errCode,errMsg);
        }

        // The error message is sent with event 20.
        adReport(20,errMsg);
    }

    @Override
    public void show() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adReport(30, "");
        // Report a display failure if the ad has not been shown within the show timeout
        GlobalContext.getGlobalHandler().postDelayed(() -> {
            // Unlike the interstitial listeners, this check reports no event, only the listener
            // failure and the unusable flag.
            if (!adExposure) {
                adCanShow =false;
                if(mOpenADListener!=null) {
                    mOpenADListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
                }
            }
        }, AdSdkConfig.getInstance().mShowTimeOutTime);
    }

    @Override
    public void onAdDisplayed(AdInfo AdInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if(mOpenADListener != null) {
            if(!adExposure){
                mOpenADListener.onAdDisplayed(AdInfo);
            }
        }
        // Set after the guarded forward, so only the first display reaches the listener while
        // event 50 is reported each time.
        adExposure = true;
        adReport(50, "");
    }

    @Override
    public void onAdDisplayFailed(int errCode, String errMsg) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errCode + StringDecoder.decode("", "") + errMsg);
        if(mOpenADListener != null) {
            mOpenADListener.onAdDisplayFailed(errCode, errMsg);
        }
        // Exposure stops the delayed show check from sending error 10003 as well; event 40 carries
        // the error message here.
        adExposure = true;
        adReport(40, errMsg);
    }

    @Override
    public void onAdClicked() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Exposure is marked before forwarding, so a click also silences the show check.
        adExposure = true;
        if(mOpenADListener != null) {
            mOpenADListener.onAdClicked();
        }
        adReport(110, "");
    }

    @Override
    public void onAdHidden() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adExposure = true;
        // The listener is called before adClosed is set, then event 70 is reported; with no
        // listener nothing happens and a later call may still forward.
        if(mOpenADListener != null&&!adClosed) {

            mOpenADListener.onAdHidden();
            adClosed = true;
            adReport(70, "");
        }


    }

    @Override
    public void onUserRewarded(String rewardInfo, int requestId) {

    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo AdInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +AdInfo);
        // Stored and forwarded even after a timeout, with no report.
        this.mJKUnionAd = AdInfo;
        if(mOpenADListener != null) {
            mOpenADListener.onAdRevenuePaid(AdInfo);
        }
    }

    @Override
    public void startRequestAd(Object userParam, int requestMaxTimeOut,int adLoadFrom) {

        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.mAdLoadFrom = adLoadFrom;
        // Both arguments are handed to checkBeanByPlatFormType in this order before event 1 is
        // reported and the countdown starts.
        checkBeanByPlatFormType(userParam,requestMaxTimeOut);
        adReport(1, "");
        startCountDown();
    }

    @Override
    public void optDataReport(AdMetaData CimexData, int SteamCarBehaveData, HttpCallback<AdReportResult> resuEngine) {
        adReportOpt(CimexData,SteamCarBehaveData,resuEngine);
    }
}
