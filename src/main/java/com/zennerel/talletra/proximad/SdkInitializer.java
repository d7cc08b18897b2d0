/*
 * Brings up the ad SDK from configuration. On first launch init applies an encrypted config
 * bundled in assets, and every launch then requests the config from the server through cacheLoad.
 * Each successful response is merged into the AdSdkConfig singleton and starts the platform
 * initializer through reflection. The first success also starts a periodic refresh, one delayed
 * upload of stored reports and an install report. Static fields hold the shared state, and failed
 * requests are retried up to three times before the callback is told.
 */
package com.zennerel.talletra.proximad;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.ApiResponse;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.embarrel.tampur.PackageList;
import com.zennerel.talletra.fluted.baches.LibraryInitializer;
import com.zennerel.talletra.fluted.baches.SdkConstants;
import com.zennerel.talletra.lavolta.GsonHolder;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.overteem.AdPlatformInitializer;
import com.zennerel.talletra.pentite.sowlth.avarices.AssetReader;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;
import com.zennerel.talletra.spinalis.prorates.daubes.AdSdkListener;
import com.zennerel.talletra.subcutes.unal.ATAVISM;
import com.zennerel.talletra.subcutes.unal.ConfigApi;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.GlobalContext;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.AppHolder;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.AppUtils;
import com.zennerel.talletra.wainage.salably.ReflectionUtils;
import com.zennerel.talletra.woom.duetted.CryptoUtils;
import com.zennerel.talletra.woom.duetted.AppInstallTracker;

import java.lang.reflect.Type;

import decoder.StringDecoder;

/**
 * 初始化SDK
 */
public final class SdkInitializer {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * 首次启动标记
     */
    private static final String firstOpenKey = StringDecoder.decode("", "");
    /**
     * While true, a final request failure is dropped without reporting onSdkInitFail.
     */
    private static boolean usingLocalConfig;
    /**
     * Set on the first successful response and never cleared here, so the refresh loop and install
     * report start only once.
     */
    private static boolean configLoaded;
    // 标记拉取全局配置 失败次数
    private static int retryCount;
    /**
     * Created lazily by getFirstOpen; holds the first-launch flag under firstOpenKey.
     */
    public static PrefsStore firstOpen;
    /**
     * Becomes true once reportFailData has scheduled the stored-report upload, which limits that
     * upload to one schedule per process.
     */
    public static boolean mIsReportDataNow;

    /**
     * Goes straight to the server request and skips the asset path taken by init.
     */
    public static void loadConfig(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        cacheLoad(context, sdkInitConfig, initListener);
    }

    /**
     * Starts the platform initializer without loading any config first.
     */
    public static void startSdkInit(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        initSDK(context, sdkInitConfig, initListener);
    }

    /**
     * 加载缓存 & 拉取广告配置信息
     */
    private static void cacheLoad(
            Application context,
            InitConfig sdkInitConfig,
            InitCallback initListener) {
        // Only non-empty values overwrite the AdStats fields, so a config with a missing id keeps
        // whatever AdStats already holds.
        String gaId = sdkInitConfig.getGaId();
        String userId = sdkInitConfig.getUserId();
        String appId = sdkInitConfig.getAppId();
        String channel = sdkInitConfig.getChannel();
        if (!TextUtils.isEmpty(gaId)) {
            AdStats.getInstance().gaId = gaId;
        }

        if (!TextUtils.isEmpty(userId)) {
            AdStats.getInstance().userId = userId;
        }

        if (!TextUtils.isEmpty(appId)) {
            AdStats.getInstance().appId = appId;
        }

        if (!TextUtils.isEmpty(channel)) {
            AdStats.getInstance().channel = channel;
        }

        // The request is sent as a POST, and its result arrives on one of the two callbacks below.
        ConfigApi request = new ConfigApi();
        ResponseParser call = (ResponseParser) HttpClient.post().api(request);
        call.request(new HttpCallback<AdSdkConfig>() {

            public String appendSuffix(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendPostfix(String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void onHttpFail(Throwable e) {
                LogFacade.e(StringDecoder.decode("", ""), e);
                // The counter sets both the limit and the delay: failures 1, 2 and 3 retry after
                // 2000, 4000 and 6000 ms, and the fourth exceeds 3 and stops. Only init and a
                // success reset it.
                setRetryCount(getRetryCount() + 1);
                if (getRetryCount() <= 3) {
                    GlobalContext.getGlobalHandler().postDelayed(() -> {
                        cacheLoad(context, sdkInitConfig, initListener);
                    }, getRetryCount() * 2000L);
                } else {
                    // On the bundled config the final failure stays silent; otherwise the listener
                    // receives error code 10001.
                    if (isUsingLocalConfig()) {
                        return;
                    } else if (initListener != null) {
                        initListener.onSdkInitFail(
                                10001,
                                StringDecoder.decode("",
                                        ""));
                    }
                }
            }

            @Override
            public void onHttpSuccess(AdSdkConfig sdkInitResult) {
                if (isUsingLocalConfig()) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sdkInitResult.mAppId);
                } else {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sdkInitResult.mAppId);
                }

                // A success resets the counter so a later failure again gets the full three
                // retries.
                setRetryCount(0);

                // updateData returns a flag, and an AdSdkListener receives update only when that
                // flag is true.
                boolean isChanged = AdSdkConfig.getInstance().updateData(sdkInitResult);
                plus9380(3912);
                // The platform initializer is started again on every successful response,
                // refreshes included.
                startSdkInit(context, sdkInitConfig, initListener);
                if (isChanged && initListener instanceof AdSdkListener) {
                    ((AdSdkListener) initListener).update(sdkInitResult);
                    plus74513(9907);
                    plus765(7025L);
                    plus3711(6575);
                    plus81010(3758);
                    plus40053(8129L);
                }
                // The first success schedules the stored-report upload; reportFail sets
                // mIsReportDataNow, so later successes skip this.
                if (!mIsReportDataNow) {
                    reportFail();
                }

                // Work that runs on the first success only: mark the config loaded, start the
                // periodic refresh and send the install report.
                if (!isConfigLoaded()) {
                    // 设置缓存标记
                    setConfigLoaded(true);
                    scheduleConfigRefresh(context, sdkInitConfig, initListener);
                    appendPostfix(StringDecoder.decode("", ""));
                    plus20219(3640);
                    appendSuffix(StringDecoder.decode("", ""));
                    reportInstall();
                    plus96628(4437);
                }
            }

            public int plus81010(int i) {
                return i + 81010;
            }

            public int plus96628(int i) {
                return i + 96628;
            }

            public int plus3711(int i) {
                return i + 3711;
            }

            public int plus74513(int i) {
                return i + 74513;
            }

            public int plus20219(int i) {
                return i + 20219;
            }

            public long plus40053(long l) {
                return l + 40053L;
            }

            public int plus9380(int i) {
                return i + 9380;
            }

            public long plus765(long l) {
                return l + 765L;
            }
        });
    }

    private static String createAssetsFileName(Context context) {
        // The package name is split on a decoded delimiter and its segments are appended in
        // reverse order with nothing between them; for segments [a, b, c] the result is "cba".
        // This forms the base name of the per-package asset file.
        String[] names = context.getPackageName().split(StringDecoder.decode("", ""));
        StringBuilder sb = new StringBuilder();
        for (int i = names.length - 1; i >= 0; i--) {
            sb.append(names[i]);
        }
        return sb.toString();
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static PrefsStore getFirstOpen() {
        if (firstOpen == null) {
            firstOpen = PrefsStore.get(StringDecoder.decode("", ""));
        }
        return firstOpen;
    }

    public static void init(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        // Libraries and the AdStats global parameters are set up before any config is loaded.
        LibraryInitializer.init(context);
        AdStats.initGlobalParam(sdkInitConfig);

        // 重置错误次数
        setRetryCount(0);
        // The flag defaults to true, so a fresh install takes the asset path, and localLoad clears
        // it only after the bundled config has loaded.
        if (getFirstOpen().getBoolean(firstOpenKey, true)) {
            //第一次启动，读取初始config数据
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            localLoad(context, sdkInitConfig, initListener);
        } else {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            // Off the local path, a final request failure is reported to the listener.
            usingLocalConfig = false;
            cacheLoad(context, sdkInitConfig, initListener);
        }
    }

    /**
     * 启动初始化SDK
     */
    private static void initSDK(Application app, InitConfig config, InitCallback callback) {
        try {
            // The initializer class is found by name and created through reflection. Any
            // exception, such as a missing class or a failed cast, is only logged, and the
            // callback is not told.
            AdPlatformInitializer max =
                    (AdPlatformInitializer) ReflectionUtils.getClassInstance(SdkConstants.ClassName.INIT_MAX);
            max.initSdk(app, config, callback);
        } catch (Exception ex) {
            LogFacade.e(ex);
        }
    }

    private static void localLoad(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        // Asset reading and decryption run on a background thread.
        TaskExecutor.getInstance().executeOnBackground(() -> {

            if (readAssetsFile(context)) {
                // On success the platform starts at once with the bundled config, and the server
                // request still runs afterwards. The first-launch flag is written with commit,
                // which blocks until it is saved.
                TaskExecutor.getInstance().executeOnMainThread(() -> {
                    // 初始化SDK
                    initSDK(context, sdkInitConfig, initListener);

                    usingLocalConfig = true;
                    cacheLoad(context, sdkInitConfig, initListener);
                    getFirstOpen().edit().putBoolean(firstOpenKey, false).commit();
                });
            } else {
                LogFacade.e(TAG, StringDecoder.decode("", ""));
                // On failure the flag stays true, so the next launch tries the assets again; here
                // cacheLoad is called from the background thread.
                usingLocalConfig = false;
                cacheLoad(context, sdkInitConfig, initListener);
            }
        });
    }

    public static void setConfigLoaded(boolean configLoaded) {
        SdkInitializer.configLoaded = configLoaded;
    }

    public static boolean isConfigLoaded() {
        return configLoaded;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int retryCount) {
        SdkInitializer.retryCount = retryCount;
    }


    /**
     * Starts the refresh loop; the first successful response calls this once.
     */
    public static void scheduleConfigRefresh(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        refreshGlobalConfig(context, sdkInitConfig, initListener);
    }

    /**
     * Uses the same read path as readAssetsFile but only returns the app id and leaves AdSdkConfig
     * untouched; it returns null on any failure.
     */
    public static String readAppIdByAsset(Context context) {
        try {
            String fileName = createAssetsFileName(context);
            LogFacade.d(TAG, StringDecoder.decode("", "") + fileName);
            String s = AssetReader.readFromAssets(fileName +
                    StringDecoder.decode("", ""), context);

            // An empty per-package file falls back to a default asset file.
            if (TextUtils.isEmpty(s)) {
                //加载默认的配置文件
                s = AssetReader.readFromAssets(StringDecoder.decode("", ""), context);
            }

            // The asset text is AES-decrypted before it is parsed as an ApiResponse that wraps an
            // AdSdkConfig.
            s = CryptoUtils.decryptAES(s);
            Type type = new TypeToken<ApiResponse<AdSdkConfig>>() {
            }.getType();
            ApiResponse<AdSdkConfig> response = GsonHolder.gson.fromJson(s, type);
            AdSdkConfig initResult = response.getData();
            if (initResult != null) {
                LogFacade.d(TAG, StringDecoder.decode("", "") + initResult.mAppId);
                return initResult.mAppId;
            }
        } catch (Exception e) {
            // Any exception, such as a missing file or a null Gson result, ends here and leads to
            // null.
            LogFacade.e(e);
        }
        return null;
    }

    /**
     * Returns true only when a non-null config was parsed and merged into the singleton; an
     * exception or empty data gives false.
     */
    public static boolean readAssetsFile(Context context) {
        try {
            String fileName = createAssetsFileName(context);
            LogFacade.d(TAG, StringDecoder.decode("", "") + fileName);
            String s = AssetReader.readFromAssets(fileName +
                    StringDecoder.decode("", ""), context);

            if (TextUtils.isEmpty(s)) {
                //加载默认的配置文件
                s = AssetReader.readFromAssets(StringDecoder.decode("", ""), context);
            }

            s = CryptoUtils.decryptAES(s);
            Type type = new TypeToken<ApiResponse<AdSdkConfig>>() {
            }.getType();
            ApiResponse<AdSdkConfig> response = GsonHolder.gson.fromJson(s, type);
            AdSdkConfig initResult = response.getData();
            if (initResult != null) {
                LogFacade.d(TAG, StringDecoder.decode("", "") + initResult.mAppId);
                AdSdkConfig.getInstance().updateData(initResult);
                return true;
            }
        } catch (Exception e) {
            LogFacade.e(e);
        }
        return false;
    }

    private static void refreshGlobalConfig(Application context, InitConfig sdkInitConfig, InitCallback initListener) {
        // The first run waits mRefreshTime. Each run requests the config again, refreshes device
        // info, makes sure the report upload is scheduled and then reposts itself.
        TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdSdkConfig.getInstance().mRefreshTime);

                //最开始加载本地，后面定时任务从网络请求
                SdkInitializer.cacheLoad(context, sdkInitConfig, initListener);
                appendSuffix(StringDecoder.decode("", ""));

                AdStats.getInstance().updateDeviceInfo();
                plus86486(6182);
                appendPostfix(StringDecoder.decode("", ""));

                if (!mIsReportDataNow) {
                    reportFail();
                }
                // The interval is read again on each run, so a refreshed config changes the next
                // delay.
                TaskExecutor.getInstance().postToMainThreadDelayed(this, AdSdkConfig.getInstance().mRefreshTime);
            }

            public String appendSuffix(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendPostfix(String s) {
                return s + StringDecoder.decode("", "");
            }

            public int plus86486(int i) {
                return i + 86486;
            }
        }, AdSdkConfig.getInstance().mRefreshTime);
    }

    /**
     * After mDelayReportTime ms, AdStats reads its stored report file.
     */
    private static void reportFailData() {
        mIsReportDataNow = true;
        int delayTime = AdSdkConfig.getInstance().mDelayReportTime;
        TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
            AdStats.getInstance().readReportFile();
        }, delayTime);
    }

    private static void reportInstallAppInfo() {
        //收集package并上报
        AdSdkConfig adSdkConfig = AdSdkConfig.getInstance();
        // Skipped entirely unless the config's mCVRDataLookOpen switch is on.
        if (!adSdkConfig.mCVRDataLookOpen) {
            return;
        }
        TaskExecutor.getInstance().executeOnDiskThread(() -> {
            PackageList packageList = null;
            try {
                // A read or deserialization failure leaves packageList null.
                packageList = (PackageList) PrefsStore.get(StringDecoder.decode("", "")).getSerializable(StringDecoder.decode("", ""), null);
            } catch (Exception e) {
            }
            // The stored list is removed right after it is read, usable or not, so each saved list
            // is handled at most once.
            PrefsStore.get(StringDecoder.decode("", "")).edit().remove(StringDecoder.decode("", "")).apply();

            if (packageList == null || packageList.getPackageList() == null) {
                return;
            }
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            // The list is walked from last to first, and entries with no report or whose package
            // is not installed are skipped.
            for (int i = packageList.getPackageList().size() - 1; i >= 0; i--) {
                ATAVISM adReportData = null;
                try {
                    adReportData = packageList.getPackageList().get(i);
                } catch (Exception e) {
                }
                if (adReportData != null && adReportData.report != null) {
                    String packageName = adReportData.report.metaPackageName;
                    if (AppUtils.isAppInstalled(AppHolder.getApp(), packageName)) {
                        LogFacade.d(TAG, StringDecoder.decode("", "") + packageName);
                        ATAVISM report = adReportData;
                        // Each report for an installed package is sent on the main thread, and any
                        // exception it throws is swallowed.
                        TaskExecutor.getInstance().executeOnMainThread(() -> {
                            try {
                                AppInstallTracker.adReport(report);
                            } catch (Exception e) {
                            }
                        });
                    }
                }
            }
        });
    }


    public static void reportInstall() {
        reportInstallAppInfo();
    }

    public static void reportFail() {
        reportFailData();
    }

    public static boolean isUsingLocalConfig() {
        return usingLocalConfig;
    }

}
