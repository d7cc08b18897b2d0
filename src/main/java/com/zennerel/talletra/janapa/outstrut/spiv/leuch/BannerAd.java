/*
 * Wraps a banner ad request. It forwards each platform callback to the listener given at
 * construction and reports most of them through adReport, each with its own event code.
 * startRequestAd records the load source, hands the bean and platform type to
 * checkBeanByPlatFormType, reports code 1 and starts the countdown inherited from AdProxyListener.
 * Only onAdLoaded and onAdLoadFailed cancel that countdown, and both drop their result once
 * isTimeOut is set. Display, click, hide, expand, collapse and revenue callbacks ignore the
 * timeout, and every forward is skipped when the listener is null.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.OptDataReporter;

import decoder.StringDecoder;

public class BannerAd extends AdProxyListener implements AdContract.BannerAdListener, OptDataReporter {

    public BannerAd(AdContract.BannerAdListener listener, String posId) {
        // The constant 5 and posId go to AdProxyListener, while RewardVideoAd passes 3 in the same
        // place.
        super(5, posId);
        this.mBannerAdListener = listener;
    }

    /**
     * 从远端加载广告
     *
     * @param adBean   广告数据
     * @param type     平台类型
     * @param loadFrom 加载来源
     */
    @Override
    public void startRequestAd(Object adBean, int type, int loadFrom) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Order matters here: the source and bean are set up first, then the request is reported
        // with an empty description, and only then does the countdown begin.
        mAdLoadFrom = loadFrom;
        checkBeanByPlatFormType(adBean, type);
        adReport(1, "");
        startCountDown();
    }

    /**
     * 上报展示广告事件
     */
    @Override
    public void show() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adReport(30, "");
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoaded(ViewGroup banneView, AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A result that arrives after the countdown expired is discarded entirely: mJKUnionAd
        // keeps its old value, the listener hears nothing and code 10 is not reported.
        if (isTimeOut) {
            return;
        }
        // Cancelling first means the countdown cannot later mark this request as timed out after a
        // result has been accepted.
        cancelCountDown();
        this.mJKUnionAd = mJKUnionAd;
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdLoaded(banneView, mJKUnionAd);
        }
        adReport(10, "");
    }

    /**
     * 收益回调
     */
    @Override
    public void onAdRevenuePaid(@NonNull AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mJKUnionAd);
        // Revenue callbacks are not gated by isTimeOut and send no report; they only refresh
        // mJKUnionAd and forward it.
        this.mJKUnionAd = mJKUnionAd;
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdRevenuePaid(mJKUnionAd);
        }
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onAdLoadFailed(int errorCode, String desc) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + desc);
        if (isTimeOut) {
            //如果超时了，不需要向前台通知
            return;
        }
        // The failure path mirrors the success path, but the platform's desc is passed into the
        // report instead of an empty string.
        cancelCountDown();
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdLoadFailed(errorCode, desc);
        }
        adReport(20, desc);
    }

    /**
     * 广告展示成功
     */
    @Override
    public void onAdDisplayed() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdDisplayed();
        }
        // Unlike RewardVideoAd, repeated display callbacks are forwarded each time because no
        // exposure flag is kept.
        adReport(50, "");
    }

    /**
     * 广告展示失败
     */
    @Override
    public void onAdDisplayFailed(int errorCode, String desc) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + desc);
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdDisplayFailed(errorCode, desc);
        }
        adReport(40, desc);
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClicked() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdClicked();
        }
        adReport(110, "");
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdHidden() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdHidden();
        }
        // Hide is reported on every call, even when the listener is null.
        adReport(70, "");
    }

    @Override
    public void onAdExpanded() {
        // Expand and collapse are only forwarded and produce no report.
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdExpanded();
        }

    }

    @Override
    public void onAdCollapsed() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mBannerAdListener != null) {
            mBannerAdListener.onAdCollapsed();
        }
    }


    @Override
    public void optDataReport(AdMetaData adMetaData, int postEvent, HttpCallback<AdReportResult> extMapPURRING) {
        // Opt data reports are passed straight to the inherited adReportOpt with the same three
        // arguments.
        adReportOpt(adMetaData, postEvent, extMapPURRING);
    }
}
