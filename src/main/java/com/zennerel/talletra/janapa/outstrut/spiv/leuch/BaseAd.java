/*
 * Holds the shared state of one ad instance (type, position id, request id, ad data, material and
 * one listener per ad kind) and sends event reports for it. A load timeout is armed with
 * startCountDown and disarmed with cancelCountDown; if it fires, timeOutRunnable sets isTimeOut,
 * reports event 21 and sends failure code 10002 to the listener that matches adType. Every report
 * goes through the five-argument adReport, which builds a ReportHttpApi from the AdsData, request
 * ids, load source, material and union ad, then posts it. When the post fails, the report is
 * appended on a background thread to a serialized list kept in PrefsStore. mAdsData must be set,
 * for example through checkBeanByPlatFormType, before reporting, because reports are dropped while
 * it is null.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import android.text.TextUtils;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.subcutes.unal.ReportHttpApi;

import java.util.ArrayList;

import strings.StringDecoder;

/**
 * Base class for concrete ad kinds; subclasses fill the protected fields and call the report and
 * countdown methods.
 */
public abstract class BaseAd {
    protected final String TAG = StringDecoder.decode("", "");
    /**
     * Set only by the two-argument constructor; with the no-argument constructor it stays 0, which
     * falls into the default branch of the timeout switch, so no listener is told.
     */
    private int adType;
    protected String mPositionId;
    protected boolean adCanShow = true;
    /**
     * Copied into annotation.mReqid of every report, separate from AdsData.mRequestId, which
     * becomes the report's reqId.
     */
    protected String mReqId;
    protected AdsData mAdsData;
    /**
     * When non-null, supplies unionId, unionName and ecpm for every report.
     */
    protected AdInfo mJKUnionAd;
    /**
     * On timeout only the listener matching adType is called, so a subclass must set the field for
     * its own type.
     */
    protected AdContract.JkAdListener mRewardVideoAdListener;
    protected AdContract.JkAdListener mInterstitialADListener;
    protected AdContract.JkInterstitialAdListener mJkInterstitialAdListener;
    protected AdContract.BannerAdListener mBannerAdListener;
    protected AdContract.NativeAdListener mNativeAdListener;
    protected AdContract.JkAdListener mSplashADListener;
    protected AdContract.JkAdListener mOpenADListener;
    /**
     * Passed to setFrom on every report.
     */
    protected int mAdLoadFrom;
    /**
     * Default extraInfo for adReport(int, String); replaced by updateMetaData and adReportOpt.
     */
    protected AdMetaData material;
    protected boolean adClosed = false;
    protected boolean adExposure = false;
    protected boolean adRewardVideo = false;
    /**
     * Volatile so a read on any thread sees the latest write made by the timeout runnable or the
     * countdown methods.
     */
    protected volatile boolean isTimeOut = false;

    public BaseAd() {
    }

    public BaseAd(int adType, String mPositionId) {
        this.adType = adType;
        this.mPositionId = mPositionId;
    }

    public void cancelCountDown() {
        // The flag is cleared even if the timeout already fired, so after a cancel isTimeOut reads
        // false.
        isTimeOut = false;
        TaskExecutor.getInstance().getMainHandler().removeCallbacks(timeOutRunnable);
    }

    public void startCountDown() {
        isTimeOut = false;
        // The delay is AdSdkConfig's mRequestTimeOutTime; posting the same runnable instance lets
        // cancelCountDown remove it with removeCallbacks.
        TaskExecutor.getInstance().postToMainThreadDelayed(timeOutRunnable, AdSdkConfig.getInstance().mRequestTimeOutTime);
    }

    public Runnable timeOutRunnable = new Runnable() {
        // 以下辅助方法的返回值未被使用
        public String appendOpenTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendNativeTag(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendOpenLabel(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendNativeLabel(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String appendRewardLabel(String s) {
            return s + StringDecoder.decode("", "");
        }

        @Override
        public void run() {
            // Set before any callback so that listener code running in this call already sees the
            // timeout.
            isTimeOut = true;
            // Uses the current mAdsData and material; if mAdsData is null the report is dropped
            // but listeners are still called.
            adReport(21, StringDecoder.decode("", ""));
            // Type 6 goes to the splash listener, 2 and 8 to the interstitial listener, 5 to
            // banner, 4 to native, 3 to reward video, 100 to the Jk interstitial listener and 1 to
            // the open listener; each gets code 10002.
            switch (adType) {
                case 6:
                    if (mSplashADListener != null) {
                        mSplashADListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    offsetSplashTime(8593L);
                    break;
                case 2:
                case 8:
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    break;
                case 5:
                    if (mBannerAdListener != null) {
                        mBannerAdListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    offsetBannerTime(1454L);
                    break;
                case 4:
                    if (mNativeAdListener != null) {
                        mNativeAdListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    appendNativeLabel(StringDecoder.decode("", ""));
                    appendNativeTag(StringDecoder.decode("", ""));
                    offsetNativeTime(6543L);
                    break;
                case 3:
                    if (mRewardVideoAdListener != null) {
                        mRewardVideoAdListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    appendRewardLabel(StringDecoder.decode("", ""));
                    offsetRewardCode(2758);
                    break;
                case 100:
                    if (mJkInterstitialAdListener != null) {
                        mJkInterstitialAdListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    break;
                case 1:
                    if (mOpenADListener != null) {
                        mOpenADListener.onAdLoadFailed(10002, StringDecoder.decode("", ""));
                    }
                    appendOpenLabel(StringDecoder.decode("", ""));
                    appendOpenTag(StringDecoder.decode("", ""));
                    break;
                default:
                    break;
            }
        }

        public long offsetSplashTime(long l) {
            return l + 54147L;
        }

        public int offsetRewardCode(int i) {
            return i + 8826;
        }

        public long offsetNativeTime(long l) {
            return l + 75806L;
        }

        public long offsetBannerTime(long l) {
            return l + 56191L;
        }
    };

    public void updateMetaData(AdMetaData metaData) {
        this.material = metaData;
    }

    /**
     * 上报当前广告数据的事件，errMsg非空时打印日志
     *
     * @param eventType 事件
     * @param errMsg    错误信息
     */
    public void adReport(int eventType, String errMsg) {
        // Logs only when errMsg is non-empty; the report is sent either way, with no result
        // callback.
        if (!TextUtils.isEmpty(errMsg)) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + errMsg);
        }
        adReport(mAdsData, eventType, material, errMsg, null);
    }

    /**
     * 保存素材并用其上报事件
     *
     * @param material       素材
     * @param eventType      事件
     * @param remindListener 上报结果回调
     */
    public void adReportOpt(AdMetaData material, int eventType, HttpCallback<AdReportResult> remindListener) {
        // Kept so later adReport(int, String) calls reuse this material; errMsg is sent as an
        // empty string.
        this.material = material;
        adReport(mAdsData, eventType, material, "", remindListener);
    }

    /**
     * 对象为AdsData类型时，保存为当前广告数据
     *
     * @param mAdsBean 广告数据对象
     */
    public void checkBeanByPlatFormType(Object mAdsBean, int p) {
        // Objects of any other type leave mAdsData unchanged.
        if (mAdsBean instanceof AdsData) {
            this.mAdsData = (AdsData) mAdsBean;
        }
    }

    private static void saveFailData(ReportHttpApi mApolloReportHttpApi) {
        // Runs on a background thread, so the preferences read and write stay off the caller's
        // thread.
        TaskExecutor.getInstance().executeOnBackground(() -> {
            ReportData.Report report = mApolloReportHttpApi.report;
            // Attaches the annotation so the stored report keeps its mReqid.
            report.annotation = mApolloReportHttpApi.annotation;
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + report.reqId);
            try {
                // Reads the stored list, or a new empty one, appends the report and writes the
                // whole list back; any exception is logged and that report is not stored.
                ArrayList<ReportData.Report> mReportFailData = (ArrayList<ReportData.Report>) PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), new ArrayList<>());
                mReportFailData.add(report);
                PrefsStore.get(StringDecoder.decode("", "")).edit().putSerializable(StringDecoder.decode("", ""), mReportFailData).apply();
            } catch (Exception e) {
                LogFacade.e(e);
            }
        });
    }

    /**
     * Static accessor because adType is private and has no instance getter.
     */
    public static int getAdType(BaseAd ad) {
        return ad.adType;
    }

    public static void saveFailReport(ReportHttpApi mApolloReportHttpApi) {
        saveFailData(mApolloReportHttpApi);
    }

    /**
     * Per instance; only affects banner event 50, where the first report keeps the plain request
     * id.
     */
    private boolean firstReport = true;

    public void adReport(final AdsData adsData, final int eventType, AdMetaData extraInfo, String errMsg, HttpCallback<AdReportResult> remindListener) {
        // With null adsData nothing is sent and remindListener is never called.
        if (adsData == null) {
            return;
        }
        final ReportHttpApi reportHttpApi = new ReportHttpApi();
        //填充广告信息
        if (adsData.mAdPosition != null) {
            ReportData.Ads ads = new ReportData.Ads();
            ads.pid91 = adsData.mAdPosition.mPid;
            ads.positionId = adsData.mAdPosition.mMediationPid;
            ads.adType = adsData.mAdPosition.mAdType;
            ads.mediationPlatform = adsData.mAdPosition.mMediationPlatform;
            reportHttpApi.report.ads = ads;
            reportHttpApi.ads = ads;
        }
        reportHttpApi.annotation.mReqid = mReqId;
        reportHttpApi.mABRule = adsData.mABRule;
        // For a banner position (mAdType 5) with event 50, the first report uses mRequestId as is;
        // each later one appends the current millis, so request id "abc" becomes "abc" followed by
        // those digits, making each id distinct.
        if (adsData.mAdPosition != null && adsData.mAdPosition.mAdType == 5 && eventType == 50) {
            if (firstReport) {
                firstReport = false;
                reportHttpApi.mRequestId = adsData.mRequestId;
                 reportHttpApi.report.reqId = adsData.mRequestId;
            } else {
                reportHttpApi.mRequestId = adsData.mRequestId + System.currentTimeMillis();
                reportHttpApi.report.reqId = reportHttpApi.mRequestId;
            }
        } else {
            reportHttpApi.mRequestId = adsData.mRequestId;
            reportHttpApi.report.reqId = adsData.mRequestId;
        }
        reportHttpApi.setFrom(mAdLoadFrom);
        reportHttpApi.report.mABRule = adsData.mABRule;
        reportHttpApi.report.annotation = reportHttpApi.annotation;
        reportHttpApi.report.eventType = eventType;
        reportHttpApi.report.errMsg = errMsg;
        // Material is sent only for events above 90: event 21 sends none, event 95 sends it with
        // mRawData cleared, event 100 keeps mRawData. Clearing changes the passed object itself,
        // which may be this.material.
        if (eventType > 90) {
            if (extraInfo != null) {
                reportHttpApi.report.extraInfo = extraInfo;
                if (eventType != 100) {
                    extraInfo.mRawData = "";
                }
            } else {
                reportHttpApi.report.extraInfo = null;
            }
        } else {
            reportHttpApi.report.extraInfo = null;
        }
        // Union fields are filled only when a union ad is attached; unionName is set even when the
        // network name is empty.
        if (mJKUnionAd != null) {
            String networkName = mJKUnionAd.getNetworkName();
            if (!TextUtils.isEmpty(networkName)) {
                // For the two network names checked here, unionId is the ad unit id; for every
                // other name it is the network placement.
                if (networkName.equals(StringDecoder.decode("", "")) || networkName.equals(StringDecoder.decode("", ""))) {
                    reportHttpApi.report.unionId = mJKUnionAd.getAdUnitId();
                } else {
                    reportHttpApi.report.unionId = mJKUnionAd.getNetworkPlacement();
                }
            }
            reportHttpApi.report.unionName = networkName;
            reportHttpApi.report.ecpm = mJKUnionAd.getRevenue();
        }
        ((ResponseParser) HttpClient.post().api(reportHttpApi)).request(new HttpCallback<AdReportResult>() {
            // 以下辅助方法的返回值未被使用
            public String appendFailTag(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendFailLabel(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void onHttpSuccess(AdReportResult data) {
                // An event 110 response carries optimisation settings, so they are merged into
                // adsData.mAdOptData.
                if (110 == eventType && data != null) {//广告优化请求,需要更新下,广告数据中包含相关的优化配置
                    adsData.mAdOptData.update(data);
                }
                // Log content differs only by whether a position and a union name are present.
                if (adsData.mAdPosition != null) {
                    if (reportHttpApi.report != null && !TextUtils.isEmpty(reportHttpApi.report.unionName)) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + reportHttpApi.mRequestId
                                + StringDecoder.decode("", "") + reportHttpApi.report.unionName + StringDecoder.decode("", "") + mPositionId + StringDecoder.decode("", "") + mAdsData.mAdPosition.mMediationPid + StringDecoder.decode("", "") + adsData.mAdPosition.mAdType);
                    } else {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + reportHttpApi.mRequestId
                                + StringDecoder.decode("", "") + mPositionId + StringDecoder.decode("", "") + mAdsData.mAdPosition.mMediationPid + StringDecoder.decode("", "") + adsData.mAdPosition.mAdType);
                    }
                } else {
                    if (reportHttpApi.report != null && !TextUtils.isEmpty(reportHttpApi.report.unionName)) {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + reportHttpApi.mRequestId + StringDecoder.decode("", "") + reportHttpApi.report.unionName + StringDecoder.decode("", "") + mPositionId);
                    } else {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + reportHttpApi.mRequestId + StringDecoder.decode("", "") + mPositionId);
                    }
                }
                // Success is forwarded only after the local update and logging.
                if (remindListener != null) {
                    remindListener.onHttpSuccess(data);
                }
            }

            @Override
            public void onHttpFail(Throwable e) {
                // Logs the error and event, forwards the failure, then keeps the report for
                // storage.
                LogFacade.e(StringDecoder.decode("", ""), e);
                LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + reportHttpApi.mRequestId);
                appendFailLabel(StringDecoder.decode("", ""));
                appendFailTag(StringDecoder.decode("", ""));
                offsetFailTime(3959L);
                offsetRetryTime(1653L);
                if (remindListener != null) {
                    remindListener.onHttpFail(e);
                }
                // An existing errMsg is kept; the exception message is used only when it is empty
                // or null.
                if (TextUtils.isEmpty(reportHttpApi.report.errMsg)) {
                    reportHttpApi.report.errMsg = e.getMessage();
                }
                // Stored asynchronously, so the report is not yet written when this callback
                // returns.
                saveFailReport(reportHttpApi);
            }

            public long offsetRetryTime(long l) {
                return l + 58070L;
            }

            public long offsetFailTime(long l) {
                return l + 64685L;
            }
        });
    }
}
