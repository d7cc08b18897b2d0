/*
 * Relays a template ad's callbacks to a NativeAdListener under the fixed ad type 4 and reports
 * each step through the inherited adReport. startRequestAd records the load source, reports event
 * 1 and starts the countdown that the load callbacks cancel or, once isTimeOut is set, return
 * early on. show only reports event 30 and posts no timeout check. adExposure limits the display
 * forward and event 50 to one each; hide and click are not deduplicated.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.OptDataReporter;

import codec.StringDecoder;

public class TemplateProxyListenerBase extends AdProxyListener
        implements AdContract.NativeAdListener, OptDataReporter{


    public TemplateProxyListenerBase(AdContract.NativeAdListener callback,String aId){
        super(4,aId);
        mNativeAdListener =callback;
    }


    @Override
    public void onAdLoaded(@Nullable ViewGroup v,AdInfo AdInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (isTimeOut) {
            return;
        } else {
            cancelCountDown();
        }
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdLoaded(v,AdInfo);
        }
        adReport(10, "");
    }

    @Override
    public void onAdLoadFailed(int errCode, String errMsg) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errMsg);
        // A failure after isTimeOut is set is dropped; otherwise the countdown is cancelled before
        // forwarding.
        if (isTimeOut) {
            return;
        } else {
            cancelCountDown();
        }
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdLoadFailed(errCode,errMsg);
        }

        adReport(20, errMsg);
    }

    @Override
    public void show() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // No delayed exposure check follows, so a display that never comes produces no failure
        // here.
        adReport(30, "");
    }

    @Override
    public void onAdDisplayed() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mNativeAdListener != null) {
            // Exposure, forward and event 50 all sit inside both guards, so nothing is reported
            // without a listener and only the first display counts.
            if(!adExposure){
                adExposure = true;
                mNativeAdListener.onAdDisplayed();
                adReport(50, "");
            }
        }

    }

    @Override
    public void onAdClicked() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Clicks are forwarded and reported every time and do not mark exposure.
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdClicked();
        }
        adReport(110, "");
    }

    @Override
    public void onAdHidden() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Event 70 is reported on every call, and the listener is not told.
        adReport(70, "");
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo AdInfo) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +AdInfo);
        // Stored and forwarded regardless of isTimeOut, with no report.
        this.mJKUnionAd = AdInfo;
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdRevenuePaid(AdInfo);
        }
    }

    @Override
    public void startRequestAd(Object userParam, int requestMaxTimeOut,int adLoadFrom) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.mAdLoadFrom = adLoadFrom;
        checkBeanByPlatFormType(userParam,requestMaxTimeOut);
        adReport(1, "");
        startCountDown();
    }

    @Override
    public void optDataReport(AdMetaData CimexData, int SteamCarBehaveData, HttpCallback<AdReportResult> resuEngine) {
        adReportOpt(CimexData,SteamCarBehaveData,resuEngine);
    }
}
