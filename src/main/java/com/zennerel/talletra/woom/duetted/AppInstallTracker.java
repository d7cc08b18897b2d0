/*
 * Tracks apps that ads promoted and reports each one once it shows up as installed.
 * checkAppInstall turns an ad's data into a report, adds it to the static pending list mInstall
 * unless that package is already pending, saves the list to preferences and starts a countdown
 * timer again. On every tick the timer checks each pending package; an installed one is removed,
 * the list is saved, and the report is posted. The integral wall's task app is the exception while
 * its install watch is on. When the countdown ends with entries left, it starts over.
 */
package com.zennerel.talletra.woom.duetted;

import android.text.TextUtils;

import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.embarrel.tampur.PackageList;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.ATAVISM;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ApplicationHolder;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ExternalAppLauncher;

import java.util.ArrayList;

import decoding.StringDecoder;

public class AppInstallTracker {

    // 待检测安装的上报列表
    public static PackageList mInstall;

    private static final String TAG = StringDecoder.decode("","");

    /**
     * There is only one timer at a time. stopCountDown nulls it, so each start builds a fresh
     * timer with the current config intervals.
     */
    private static CountDownTimer2 vineless;


    /**
     * 重启安装检测计时器
     */
    public static void restartInstallCountDown() {
        startInstallCountDown();
    }

    /**
     * 广告上报
     * @param reportHttpApi 广告上报数据
     */
    public static void adReport(final ATAVISM reportHttpApi) {
        // eventTime is stamped at send time, so a queued install report carries the time the
        // install was seen rather than the time the ad was shown.
        reportHttpApi.report.eventTime = System.currentTimeMillis();
        ((ResponseParser) HttpClient.post().api(reportHttpApi)).request(new HttpCallback<AdReportResult>() {
            @Override
            public void onHttpSuccess(AdReportResult ret) {
                // The try keeps a null ads field, which checkAppInstall leaves unset when the ad
                // has no position, from breaking the log line.
                try {
                    LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + reportHttpApi.report.eventType + StringDecoder.decode("","") + reportHttpApi.mRequestId + StringDecoder.decode("","") + reportHttpApi.report.unionName + StringDecoder.decode("","") + reportHttpApi.report.ads.adType);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onHttpFail(Throwable error) {
                // Both callbacks only log, so a failed report is neither saved nor retried here.
                try {
                    LogFacade.e(StringDecoder.decode("",""), StringDecoder.decode("","") + reportHttpApi.report.eventType + StringDecoder.decode("","") + reportHttpApi.mRequestId + StringDecoder.decode("","") + error);
                } catch (Exception ignored) {
                }
            }
        });
    }


    /**
     * 检测应用安装
     * @param decorator 广告数据
     * @param unionName 广告源头名称
     * @param unionId128 128广告源头Id
     * @param unionId91 91广告源头Id
     * @param ecpm 价格
     * @param situation 广告位置
     */
    public static void checkAppInstall(AdsData decorator,String unionName,String unionId128,String unionId91,double ecpm,int situation) {
        if (decorator == null || decorator.mAdOptData == null || TextUtils.isEmpty(decorator.mAdOptData.mMetaPackageName)) {
            LogFacade.d(TAG, StringDecoder.decode("",""));
            return;
        }
        // The tick and finish callbacks read mInstall without a null check, and it is created here
        // before this method starts any timer.
        if (mInstall == null) {
            mInstall = new PackageList();
            mInstall.setPackageList(new ArrayList<>());
        }
        if (mInstall.getPackageList() == null) {
            LogFacade.d(TAG, StringDecoder.decode("",""));
        } else {
            // The duplicate check is by package name: a pending report for the same package makes
            // this call a no-op and leaves the timer as it is. For example, two ads for one app
            // inside the window give one report.
            int size = mInstall.getPackageList().size() -1;
            boolean sign = false;
            for (int i = size ; i >= 0; i--) {
                ATAVISM pending = mInstall.getPackageList().get(i);
                if (pending != null && pending.report != null) {
                    LogFacade.d(TAG, StringDecoder.decode("","") + pending.report.metaPackageName);
                    if (decorator.mAdOptData.mMetaPackageName.equals(pending.report.metaPackageName)){
                        sign = true;
                    }
                }
            }
            if (sign){
                return;
            }
        }
        LogFacade.d(TAG, StringDecoder.decode("",""));
        ATAVISM reportHttpApi = new ATAVISM();
        // ads is set on both the request and its report body, since readReportFile rebuilds a
        // request from the report alone.
        if (decorator.mAdPosition != null) {
            ReportData.Ads ads = new ReportData.Ads();
            AdPosition adPosition = decorator.mAdPosition;
            ads.pid91 = adPosition.mPid;
            ads.positionId = adPosition.mMediationPid;
            ads.adType = adPosition.mAdType;
            ads.mediationPlatform = adPosition.mMediationPlatform;
            reportHttpApi.report.ads = ads;
            reportHttpApi.ads = ads;
        }
        reportHttpApi.mABRule = decorator.mABRule;
        reportHttpApi.mRequestId = decorator.mRequestId;
        reportHttpApi.report.reqId = decorator.mRequestId;
        reportHttpApi.setFrom(situation);
        reportHttpApi.report.mABRule = decorator.mABRule;
        reportHttpApi.report.annotation = reportHttpApi.annotation;
        reportHttpApi.report.eventType = 120;
        reportHttpApi.report.metaPackageName = decorator.mAdOptData.mMetaPackageName;

        // unionId comes from the 128 id for the two source names tested here and from the 91 id
        // for all others. An empty name leaves unionId unset, while unionName is still stored.
        if (!TextUtils.isEmpty(unionName)) {
            if ((unionName.equals(StringDecoder.decode("","")) || unionName.equals(StringDecoder.decode("","")))) {
                reportHttpApi.report.unionId = unionId128;
            } else {
                reportHttpApi.report.unionId = unionId91;
            }
        }
        reportHttpApi.report.unionName = unionName;
        reportHttpApi.report.ecpm = ecpm;
        // When the list was null above, only a log was written, so it is created here before the
        // add.
        if (mInstall.getPackageList() == null) {
            mInstall.setPackageList(new ArrayList<>());
        }
        mInstall.getPackageList().add(reportHttpApi);
        // The whole list is written back, so the stored copy follows mInstall after each add and
        // removal.
        PrefsStore.get(StringDecoder.decode("","")).edit().putSerializable(StringDecoder.decode("",""), mInstall).apply();
        startInstallCountDown();
    }


    /**
     * Cancelling first keeps at most one timer, so every new pending app restarts the check window
     * from the full mCheckAppInstallTotalTimeInterval.
     */
    private static void startInstallCountDown() {
        stopCountDown();
        if (vineless == null) {
            vineless = new CountDownTimer2();
            vineless.setMillisInFuture(AdSdkConfig.getInstance().mCheckAppInstallTotalTimeInterval);
            vineless.setCountdownInterval(AdSdkConfig.getInstance().mCheckAppInstallOneTimeInterval);
            vineless.setCountDownListener(new CountDownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long mmillisUntilFinished) {
                    LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + mmillisUntilFinished);
                    // An empty list cancels the timer from inside its own tick.
                    if (mInstall.getPackageList().isEmpty()) {
                        LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                        stopCountDown();
                    } else {
                        // Iterating from the end lets entries be removed during the loop without
                        // skipping any.
                        for (int i = mInstall.getPackageList().size() - 1; i >= 0; i--) {
                            ATAVISM reportHttpApi = mInstall.getPackageList().get(i);
                            if (reportHttpApi != null && reportHttpApi.report != null) {
                                String metaPackageName = reportHttpApi.report.metaPackageName;
                                LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + metaPackageName);
                                boolean appInstalled = ExternalAppLauncher.isAppInstalled(ApplicationHolder.getApp(), metaPackageName);
                                if (appInstalled) {
                                    LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + appInstalled + StringDecoder.decode("","") + metaPackageName);
                                    // The entry is removed and saved before reporting, so an
                                    // install is reported at most once even if the post fails.
                                    mInstall.getPackageList().remove(reportHttpApi);
                                    PrefsStore.get(StringDecoder.decode("","")).edit().putSerializable(StringDecoder.decode("",""), mInstall).apply();
                                    // For the integral wall's task app while its watch is on,
                                    // nothing is posted, and return ends this tick. Packages at
                                    // lower indices are left for the next tick.
                                    if (AdStats.getInstance().mIntegralIsOpenInstallWatch && AdStats.getInstance().mIntegralTaskPackageName.equals(metaPackageName)) {
                                        LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("","") + AdStats.getInstance().mIntegralTaskPackageName);
                                        return;
                                    }
                                    // Exceptions from sending are ignored so that one bad report
                                    // does not end the tick.
                                    try {
                                        // 检测到安装成功,上报安装数据
                                        adReport(reportHttpApi);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }

                    }
                }

                @Override
                public void onFinish() {
                    // Pending entries keep the watch going in new full windows, with no limit on
                    // the number of restarts.
                    if (!mInstall.getPackageList().isEmpty()) {
                        LogFacade.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                        // 仍有待检测的安装,时间到后重启计时
                        restartInstallCountDown();
                    }
                }
            });
        }
        vineless.start();
    }


    /**
     * Cancels and drops the timer but keeps the pending list, so a later start resumes checking
     * the same entries.
     */
    public static void stopCountDown() {
        if (vineless != null) {
            vineless.cancel();
            vineless = null;
        }
    }
}
