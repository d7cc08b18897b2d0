/*
 * Wraps a reward video request, forwarding platform callbacks to a listener and reporting them
 * with event codes. Loading works like the banner wrapper: a countdown starts in startRequestAd,
 * and late load results are dropped once isTimeOut is set. show() also posts a delayed check on
 * the global handler. If none of the display, display-failed, click or hide callbacks has set
 * adExposure by mShowTimeOutTime, it marks adCanShow false, tells the listener the display failed
 * with code 10003 and reports code 31. The adClosed and adRewardVideo flags make hide and reward
 * fire at most once per instance.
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

public class RewardVideoAd extends AdProxyListener implements AdContract.JkAdListener, OptDataReporter {

    /**
     * This constructor does not assign mRewardVideoAdListener, so the null checks below decide
     * whether anything is forwarded.
     */
    public RewardVideoAd() {
    }

    public RewardVideoAd(AdContract.JkAdListener listener, String posId) {
        // The constant 3 and posId go to AdProxyListener, where the banner wrapper passes 5.
        super(3, posId);
        this.mRewardVideoAdListener = listener;
    }

    @Override
    public void startRequestAd(Object adBean, int type, int loadFrom) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        mAdLoadFrom = loadFrom;
        checkBeanByPlatFormType(adBean, type);
        adReport(1, "");
        startCountDown();
    }

    @Override
    public void show() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adReport(30, "");
        // 超时后仍未曝光，视为展示失败
        GlobalContext.getGlobalHandler().postDelayed(() -> {
            if (!adExposure) {
                adCanShow = false;
                if (mRewardVideoAdListener != null) {
                    mRewardVideoAdListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
                }
                adReport(31, StringDecoder.decode("", ""));
            }
        }, AdSdkConfig.getInstance().mShowTimeOutTime);
    }

    @Override
    public void onAdLoaded(AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        this.mJKUnionAd = mJKUnionAd;
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdLoaded(mJKUnionAd);
        }
        adReport(10, "");
    }

    @Override
    public void onAdRevenuePaid(@NonNull AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mJKUnionAd);
        this.mJKUnionAd = mJKUnionAd;
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdRevenuePaid(mJKUnionAd);
        }
    }

    @Override
    public void onAdLoadFailed(int errorCode, String desc) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + desc);
        if (isTimeOut) {
            return;
        }
        cancelCountDown();
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdLoadFailed(errorCode, desc);
        }
        adReport(20, desc);
    }

    @Override
    public void onAdDisplayed(AdInfo mJKUnionAd) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (mRewardVideoAdListener != null) {
            // The listener sees only the first exposure, but code 50 is reported on every call; a
            // display after an earlier click is reported yet not forwarded.
            if (!adExposure) {
                mRewardVideoAdListener.onAdDisplayed(mJKUnionAd);
            }
        }
        adExposure = true;
        adReport(50, "");
    }

    @Override
    public void onAdDisplayFailed(int errorCode, String desc) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + desc);

        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdDisplayFailed(errorCode, desc);
        }
        // A display failure counts as exposure, so the show timeout will not send a second failure
        // for the same show.
        adExposure = true;
        adReport(40, desc);
    }

    @Override
    public void onAdClicked() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A click is treated as proof of exposure, even if no display callback arrived first.
        adExposure = true;
        if (mRewardVideoAdListener != null) {
            mRewardVideoAdListener.onAdClicked();
        }
        adReport(110, "");
    }

    @Override
    public void onAdHidden() {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        adExposure = true;
        if (mRewardVideoAdListener != null) {
            // The report sits inside the listener check, so with a null listener nothing is
            // reported and adClosed stays false.
            if (!adClosed) {
                adClosed = true;
                mRewardVideoAdListener.onAdHidden();
                adReport(70, "");
            }
        }
    }

    @Override
    public void onUserRewarded(String label, int amount) {
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + label + StringDecoder.decode("", "") + amount);
        if (mRewardVideoAdListener != null) {
            // The reward is forwarded and reported once; a second onUserRewarded with a different
            // label or amount is ignored.
            if (!adRewardVideo) {
                adRewardVideo = true;
                mRewardVideoAdListener.onUserRewarded(label, amount);
                adReport(90, "");
            }
        }
    }

    @Override
    public void optDataReport(AdMetaData adMetaData, int postEvent, HttpCallback<AdReportResult> extMapPURRING) {
        // This delegates unchanged to the inherited adReportOpt, exactly as the banner wrapper
        // does.
        adReportOpt(adMetaData, postEvent, extMapPURRING);
    }

}
