/*
 * Keeps the ad SDK's process-wide settings in one shared instance: app id, ad groups, option
 * config, timeouts, cache and retry limits, consent flags and debug switches, each with a default
 * and a Gson field name. updateData merges a freshly parsed config into the shared one field by
 * field and reports whether anything was copied, while search looks up an ad position through the
 * ad group. Every field except mABRule takes part in the merge.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import decoder.StringDecoder;

public class AdSdkConfig implements Serializable {
    /**
     * The instance is built when Holder is first loaded, which the JVM does once, on the first
     * getInstance call.
     */
    public static final class Holder {
        static AdSdkConfig instance = new AdSdkConfig();
    }

    public static AdSdkConfig getInstance() {
        return AdSdkConfig.Holder.instance;
    }

    @SerializedName("Mwl")
    public String mAppId;

    @SerializedName("")
    public String mABRule;

    /**
     * 广告组
     */
    @SerializedName("")
    public AdConfigGroup mAdConfig = new AdConfigGroup();

    @SerializedName("")
    public AdOptConfig mAdOptConfig = new AdOptConfig();

    //---------------------广发发放sdk------------------------------
    @SerializedName("")
    public int mUnionSDK = 80;

    //广告自动刷新时间(单位:毫秒)
    @SerializedName("")
    public int mRefreshTime = 600000;

    @SerializedName("")
    public boolean mIsDoNotSell;

    // 允许多个广告请求并发时，并发请求数
    @SerializedName("Il2QawsrTfne3Vp")
    public int varMSyncLoad = 1;

    // 广告请求设置接口(单位:毫秒)
    @SerializedName("")
    public int mRequestTimeOutTime = 300000;

    // 广告显示超时设置(单位:毫秒)
    @SerializedName("")
    public int mShowTimeOutTime = 5000;

    // 兜底接口延迟上报时间
    @SerializedName("")
    public int mDelayReportTime = 25000;

    /**
     * 等待三方聚合广告加载结果超时时间
     */
    @SerializedName("")
    public int mWaitThirdUnionTimeOutTime = 30000;


    //----------代码位配置------------

    /**
     * 联网统计模块，当无网数据存在时，网络重新连接时，多次开机的条数汇报机制
     * 建议大于等于2
     */
    @SerializedName("")
    public int mUnSuccessAdInCurrentProcess = 2;

    @SerializedName("")
    public boolean mIsOpenUnSuccessAdSwitch = true;

    @SerializedName("MTNY3OZDZ")
    public int mSecondInterstitialWaitTime = 5000;


    @SerializedName("")
    public int mInitAdFailNum = 1;

    /**
     * 开屏、插屏及原生缓存广告过期时间，单位ms
     */
    @SerializedName("")
    public long mCacheOverdueTime = 7200000L;

    @SerializedName("")
    public int mAdsFailTimes = 0;

    /**
     * 缓存广告请求超时时间
     * 建议大于等于 1分钟
     */
    @SerializedName("")
    public int mCacheLoadingTimeOutTime = 60000;//缓存广告请求超时时间 单位毫秒

    /**
     * 第二个插屏广告上报时机
     */
    @SerializedName("")
    public int mSecondInterCloseTime = 5000;

    /**
     * 第二个插屏广告上报时机
     */
    @SerializedName("")
    public double mSecondInterClosePercent = 0;

    @SerializedName("")
    public boolean mIsOpenCheckNetWorkConnection = true;

    @SerializedName("")
    public int mCheckAppInstallTotalTimeInterval = 600000; // 10分钟

    /**
     * 获取刚安装广告的检测时间（单位：ms）
     */
    @SerializedName("")
    public int mCheckAppInstallOneTimeInterval = 6000; // 6秒钟

    //-------------------debug
    @SerializedName("")
    public boolean mLogEnable = false;
    @SerializedName("")
    public boolean mHttpLogEnable = false;

    //-------------------start
    @SerializedName("")
    public boolean mHasUserConsent;
    @SerializedName("")
    public boolean mIsAgeRestrictedUserSet;
    @SerializedName("")
    public boolean mIsOpenIntegral = true;
    //-------------------数据分析报表产品，是否查看原始数据或流程图
    @SerializedName("")
    public boolean mCVRDataLookOpen = true;


    /**
     * Delegates to the ad group; updateData never replaces mAdConfig with null, so this works as
     * long as nothing assigns null to the public field directly.
     */
    public AdPosition search(String slotId) {
        return mAdConfig.search(slotId);
    }

    @Override
    public String toString() {
        // The text pieces come from StringDecoder; only mAdConfig, mAdOptConfig and mRefreshTime
        // are appended, so no other setting appears in the output.
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", "")).append(mAdConfig).append(StringDecoder.decode("", "")).append(mAdOptConfig);
        sb.append(StringDecoder.decode("", "")).append(mRefreshTime).append(StringDecoder.decode("", ""));
        return sb.toString();
    }

    /**
     * Returns true when at least one field was copied from c. Most fields are copied only when
     * they differ, but three use other tests, so true does not always mean a value actually
     * changed.
     */
    public boolean updateData(AdSdkConfig c) {
        boolean changed = false;
        // A null or empty app id in c never clears the current one.
        if (!TextUtils.isEmpty(c.mAppId) && !c.mAppId.equals(mAppId)) {
            mAppId = c.mAppId;
            changed = true;
        }
        // Zero means unset: c.mRefreshTime 0 keeps the current 600000, while 300000 is copied; any
        // non-zero value sets changed, even one equal to the current value.
        if (c.mRefreshTime != 0) {
            mRefreshTime = c.mRefreshTime;
            changed = true;
        }
        // 80 is treated as unset: with a current value of 50 and c.mUnionSDK 80 nothing is copied,
        // so a merge can never bring this field back to 80.
        if (c.mUnionSDK != 80) {
            mUnionSDK = c.mUnionSDK;
            changed = true;
        }
        // Groups are replaced by reference, not merged. A c built by the constructor gets non-null
        // groups from its initializers, so both are taken and changed becomes true unless the
        // parsed data set them to null.
        if (c.mAdConfig != null) {
            mAdConfig = c.mAdConfig;
            changed = true;
        }
        if (c.mAdOptConfig != null) {
            mAdOptConfig = c.mAdOptConfig;
            changed = true;
        }
        // From here on each field is copied whenever it differs, consent and do-not-sell flags
        // included, so c's values, even its untouched defaults, overwrite the current ones.
        if (c.mLogEnable != mLogEnable) {
            mLogEnable = c.mLogEnable;
            changed = true;
        }
        if (c.mHttpLogEnable != mHttpLogEnable) {
            mHttpLogEnable = c.mHttpLogEnable;
            changed = true;
        }
        if (c.mHasUserConsent != mHasUserConsent) {
            mHasUserConsent = c.mHasUserConsent;
            changed = true;
        }
        if (c.mIsAgeRestrictedUserSet != mIsAgeRestrictedUserSet) {
            mIsAgeRestrictedUserSet = c.mIsAgeRestrictedUserSet;
            changed = true;
        }

        if (c.mIsDoNotSell != mIsDoNotSell) {
            mIsDoNotSell = c.mIsDoNotSell;
            changed = true;
        }

        if (c.mRequestTimeOutTime != mRequestTimeOutTime) {
            mRequestTimeOutTime = c.mRequestTimeOutTime;
            changed = true;
        }
        if (c.mShowTimeOutTime != mShowTimeOutTime) {
            mShowTimeOutTime = c.mShowTimeOutTime;
            changed = true;
        }
        if (c.mDelayReportTime != mDelayReportTime) {
            mDelayReportTime = c.mDelayReportTime;
            changed = true;
        }
        if (c.varMSyncLoad != varMSyncLoad) {
            varMSyncLoad = c.varMSyncLoad;
            changed = true;
        }

        if (c.mInitAdFailNum != mInitAdFailNum) {
            mInitAdFailNum = c.mInitAdFailNum;
            changed = true;
        }
        if (c.mAdsFailTimes != mAdsFailTimes) {
            mAdsFailTimes = c.mAdsFailTimes;
            changed = true;
        }
        if (c.mCacheLoadingTimeOutTime != mCacheLoadingTimeOutTime) {
            mCacheLoadingTimeOutTime = c.mCacheLoadingTimeOutTime;
            changed = true;
        }
        if (c.mCacheOverdueTime != mCacheOverdueTime) {
            mCacheOverdueTime = c.mCacheOverdueTime;
            changed = true;
        }

        if (c.mWaitThirdUnionTimeOutTime != mWaitThirdUnionTimeOutTime) {
            mWaitThirdUnionTimeOutTime = c.mWaitThirdUnionTimeOutTime;
            changed = true;
        }

        if (c.mSecondInterstitialWaitTime != mSecondInterstitialWaitTime) {
            mSecondInterstitialWaitTime = c.mSecondInterstitialWaitTime;
            changed = true;
        }

        if (c.mSecondInterCloseTime != mSecondInterCloseTime) {
            mSecondInterCloseTime = c.mSecondInterCloseTime;
            changed = true;
        }

        // Exact double comparison: any difference, however small, counts as a change.
        if (c.mSecondInterClosePercent != mSecondInterClosePercent) {
            mSecondInterClosePercent = c.mSecondInterClosePercent;
            changed = true;
        }

        if (c.mIsOpenCheckNetWorkConnection != mIsOpenCheckNetWorkConnection) {
            mIsOpenCheckNetWorkConnection = c.mIsOpenCheckNetWorkConnection;
            changed = true;
        }

        if (c.mIsOpenIntegral != mIsOpenIntegral) {
            mIsOpenIntegral = c.mIsOpenIntegral;
            changed = true;
        }


        if (c.mUnSuccessAdInCurrentProcess != mUnSuccessAdInCurrentProcess) {
            mUnSuccessAdInCurrentProcess = c.mUnSuccessAdInCurrentProcess;
            changed = true;
        }

        if (c.mIsOpenUnSuccessAdSwitch != mIsOpenUnSuccessAdSwitch) {
            mIsOpenUnSuccessAdSwitch = c.mIsOpenUnSuccessAdSwitch;
            changed = true;
        }

        if (c.mCheckAppInstallTotalTimeInterval != mCheckAppInstallTotalTimeInterval) {
            mCheckAppInstallTotalTimeInterval = c.mCheckAppInstallTotalTimeInterval;
            changed = true;
        }
        if (c.mCheckAppInstallOneTimeInterval != mCheckAppInstallOneTimeInterval) {
            mCheckAppInstallOneTimeInterval = c.mCheckAppInstallOneTimeInterval;
            changed = true;
        }

        if (c.mCVRDataLookOpen != mCVRDataLookOpen) {
            mCVRDataLookOpen = c.mCVRDataLookOpen;
            changed = true;
        }

        return changed;
    }
}
