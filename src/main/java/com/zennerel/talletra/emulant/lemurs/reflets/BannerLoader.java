/*
 * Loads one banner ad for a position and reports it to a BannerAdListener that must be set first.
 * load checks the Activity, the request and its position id, then tries the shared cache; a cached
 * dispatcher that has both a view and a union ad is taken out of the cache and delivered at once.
 * Otherwise requestServerConfig posts an AdsHttpRequest through ResponseParser, whose callbacks
 * run on the main thread, and either the server's AdsData or one built from the local position
 * config goes to loadUnionAd, which starts a fresh AdDispatcher. destroy, isReady and the
 * auto-refresh calls act on whichever dispatcher was set last.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.GlobalAdPreloader;
import com.zennerel.talletra.xiphoids.PoolAdPreloader;

import strings.StringDecoder;

/**
 * <p>
 * 描述：横幅广告
 */
public class BannerLoader {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * 广告页面
     */
    private Activity activity;
    /**
     * 广告位ID
     */
    private String positionId;

    /**
     * Kept so loadUnionAd can copy the muted flag and ad slot from the caller's request.
     */
    private AdRequest adRequest;

    /**
     * Starts from the global setting; requestServerConfig replaces it with the position's own
     * value when the local config knows the position.
     */
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;
    /**
     * 广告供应商
     */
    private AdDispatcher adDispatcher;

    /** 请求配置任务 */
    private AdLoadTask adLoadTask;

    /**
     * Required: load returns without any callback while this is still null.
     */
    private AdContract.BannerAdListener bannerAdListener;

    /**
     * Does nothing before a dispatcher exists; the field keeps its value after destroy.
     */
    public void destroy() {
        if (adDispatcher == null) {
            return;
        }
        adDispatcher.destroy();
    }

    /**
     * False until load has set a dispatcher, from the cache or from loadUnionAd.
     */
    public boolean isReady() {
        if (adDispatcher == null) {
            return false;
        }
        return adDispatcher.isReady();
    }

    /**
     * 请求横幅广告，页面和请求应该不为空
     *
     * @param activity  页面
     * @param adRequest 请求
     */
    public void load(Activity activity, AdRequest adRequest) {

        //确认上下文
        Activity topActivity = ActivityStack.getInstance().peek();
        // A missing or closing Activity is swapped for the top of the activity stack; with an
        // empty stack a null Activity stays invalid, while a finishing one is kept and used.
        if ((null == activity || activity.isFinishing() || activity.isDestroyed()) && null != topActivity) {
            activity = topActivity;
            LogFacade.e(TAG, StringDecoder.decode("", "") + topActivity);
        }
        this.activity = activity;
        boolean isValidActivity = true;
        if (this.activity == null) {
            isValidActivity = false;
            LogFacade.e(TAG, StringDecoder.decode("", ""));
        }
        // 检查请求参数
        this.adRequest = adRequest;

        // Both input checks run and log before the listener check below, so every problem is
        // logged.
        boolean isValidAdRequest = true;
        if (adRequest == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            isValidAdRequest = false;
        } else {
            this.positionId = adRequest.getPositionId();
            if (TextUtils.isEmpty(this.positionId)) {
                LogFacade.e(TAG, StringDecoder.decode("", ""));
                isValidAdRequest = false;
            }
        }
        // A missing listener is only logged, since there is nothing to report the failure to.
        if (this.bannerAdListener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!isValidActivity || !isValidAdRequest) {
            // Error 10006 covers a missing Activity, a missing request and an empty position id
            // alike.
            this.bannerAdListener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }

        // 查找缓存命中
        AdCacheManager.AdsCore core = AdCacheManager.searchCache(this.positionId);
        if (core != null) {
            final AdDispatcher adDispatcher = AdCacheManager.searchJkAdNativeByCore(core);
            this.adDispatcher = adDispatcher;
            if (adDispatcher != null) {
                // A cache hit is used only when its dispatcher has both a view and a union ad;
                // otherwise the server is asked, and this field holds the cached dispatcher until
                // loadUnionAd replaces it.
                if (!(adDispatcher.mView == null) && !(adDispatcher.mJkUnionAd == null)) {
                    // Taken out of the cache before delivery, so the same cached ad is not handed
                    // out again.
                    AdCacheManager.remove(core.mAdPreload, adDispatcher);
                    callbackAdLoad(this.adDispatcher);
                    return;
                }
            }
        }

        // 缓存未命中，发起广告请求
        requestServerConfig();
    }

    private void callbackAdLoad(AdDispatcher adDispatcher) {
        AdContract.BannerAdListener bannerAdListener = adDispatcher.mBannerAdListener;
        LogFacade.d(TAG, StringDecoder.decode("", "") + adDispatcher.getRevenue());
        // The cached ad carries a preloader's listener wrapper; pointing it at this loader's
        // listener makes that wrapper report to the caller from now on. Any other listener type is
        // left as it is, and onAdLoaded still fires.
        if (bannerAdListener instanceof GlobalAdPreloader.BannerAdListenerImpl) {
            ((GlobalAdPreloader.BannerAdListenerImpl)bannerAdListener).setBannerAdListener(this.bannerAdListener);
        } else if (bannerAdListener instanceof PoolAdPreloader.BannerAdListenerImpl) {
            ((PoolAdPreloader.BannerAdListenerImpl)bannerAdListener).setBannerAdListener(this.bannerAdListener);
        } else if (bannerAdListener instanceof PoolAdPreloader.BannerAdListenerNormalImpl) {
            ((PoolAdPreloader.BannerAdListenerNormalImpl)bannerAdListener).setBannerAdListener(this.bannerAdListener);
        }
        LogFacade.e(TAG, StringDecoder.decode("", "") + adDispatcher.isReady());
        // Marks the ad as served from the cache before the listener sees it.
        adDispatcher.mJkUnionAd.setFromCachePool(true);
        this.bannerAdListener.onAdLoaded(adDispatcher.mView, adDispatcher.mJkUnionAd);
    }

    /**
     * 初始化具体的异步请求对象
     */
    private void loadUnionAd(AdsData adsData) {

        // The new request keeps the caller's position id and muted flag and carries the AdsData
        // from the server or from the local config.
        AdRequest bannerRequest = new AdRequest.Builder().setPositionId(this.positionId)
                .setMuted(this.adRequest.isMuted()).setAdsData(adsData).build();

        this.adDispatcher = new AdDispatcher();

        // 请求配置任务
        adLoadTask =  new AdLoadTask();
        // The task records the position, strategy and slot, and travels into the listener wrapper
        // along with the dispatcher.
        adLoadTask.mAdPosition = adsData.mAdPosition;
        adLoadTask.mStrategy = adsData.mAdData.mStrategy;
        adLoadTask.mAdSlot = this.adRequest.toAdSlot();
        adLoadTask.mStatus = 2;

        LogFacade.d(TAG, StringDecoder.decode("", "") + adsData.mRequestId);

        if (this.adDispatcher != null) {

            // Results come through a PoolAdPreloader.BannerAdListenerNormalImpl that wraps this
            // loader's listener with the Activity, task and dispatcher.
            this.adDispatcher.loadBannerAd(this.activity, bannerRequest,
                    new PoolAdPreloader.BannerAdListenerNormalImpl(activity, this.bannerAdListener, this.adLoadTask,
                            this.adDispatcher));
        } else {
            if (this.bannerAdListener != null) {
                this.bannerAdListener.onAdLoadFailed(
                        10005,
                        StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * 请求广告位配置，成功或失败后加载联盟广告
     */
    private void requestServerConfig() {

        // 获取本地配置
        final AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(positionId);
        // Local position config, when present, decides syncLoad and serves as the fallback for an
        // empty or failed server answer.
        if (adPosition != null) {
            syncLoad = adPosition.mSyncLoad;
        }
        // 封装请求
        final AdsHttpRequest adsHttpApi = new AdsHttpRequest();

        adsHttpApi.mSyncLoad = syncLoad;//是否同步请求
        adsHttpApi.ads.pid91 = this.positionId;
        // The bean carries the position id, the sync flag and a fixed ad type as its fields.
        adsHttpApi.ads.adType = 5;
        // 请求，设置请求成功监听器
        ResponseParser thornlet = (ResponseParser) HttpClient.post().api(adsHttpApi);
        thornlet.request(new HttpCallback<AdsData>() {
            @Override
            public void onHttpSuccess(AdsData result) {
                // Runs on the main thread, posted by ResponseParser.
                try {
                    //空广告位
                    if (result.isEmptyPosition()) {
                        // For an empty position the local config fills in; with no local config
                        // the load fails with 10004 and loadUnionAd is not called.
                        if (adPosition != null) {
                            result.mAdPosition = adPosition;
                            // 策略
                            if (result.mAdData.mStrategy == null) {
                                // Only when the server gave no strategy; a local strategy of type
                                // 1 is changed in place to type 2 before it is attached.
                                AdStrategy confStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                                if (confStrategy != null && confStrategy.mStrategyType == 1) {
                                    confStrategy.mStrategyType = 2;
                                }
                                result.mAdData.mStrategy = confStrategy;
                            }
                            LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result.mRequestId);
                        } else {
                            if (BannerLoader.this.bannerAdListener != null) {
                                BannerLoader.this.bannerAdListener.onAdLoadFailed(
                                        10004,StringDecoder.decode("", "") + BannerLoader.this.positionId);
                            }
                            return;
                        }
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    // The request id is taken from the request bean, replacing whatever the answer
                    // carried.
                    result.mRequestId = adsHttpApi.mRequestId;
                    loadUnionAd(result);
                    pretaped(8227L);
                } catch (Throwable e) {
                    // Any error while preparing or starting the load, such as a null result, is
                    // reported as 10004.
                    LogFacade.e(StringDecoder.decode("", ""), e);
                    if (BannerLoader.this.bannerAdListener != null) {
                        BannerLoader.this.bannerAdListener.onAdLoadFailed(10004,
                                StringDecoder.decode("", "") + BannerLoader.this.positionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // With local config a failed request still loads an ad, from an empty AdsData
                // carrying the local position, request id and strategy; without it the load fails
                // with 10004.
                if (adPosition != null) {

                    AdsData emptyAdsData = new AdsData();
                    emptyAdsData.mAdPosition = adPosition;
                    emptyAdsData.mRequestId = adsHttpApi.mRequestId;
                    aplanat(9537);
                    elves(576L);
                    brooders(3084);

                    // 配置策略
                    AdStrategy confStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                    // The same in-place change of type 1 to type 2 as in the success path.
                    if (confStrategy != null && confStrategy.mStrategyType == 1) {
                        confStrategy.mStrategyType = 2;
                    }
                    emptyAdsData.mAdData.mStrategy = confStrategy;

                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    reflow(6703);
                    acholia(5677);
                    metaboly(8757L);
                    loadUnionAd(emptyAdsData);
                    siphac(9982L);
                    picong(5671);

                } else {
                    LogFacade.e(StringDecoder.decode("", ""), throwable);
                    if (BannerLoader.this.bannerAdListener != null) {
                        BannerLoader.this.bannerAdListener.onAdLoadFailed(
                                10004, StringDecoder.decode("", "") + BannerLoader.this.positionId);
                    }
                }
            }

            public int acholia(int i) {
                return i + 71351;
            }

            public int aplanat(int i) {
                return i + 57125;
            }

            public int brooders(int i) {
                return i + 61645;
            }

            public long elves(long l) {
                return l + 40927L;
            }

            public long metaboly(long l) {
                return l + 81375L;
            }

            public int picong(int i) {
                return i + 95321;
            }

            public long pretaped(long l) {
                return l + 23969L;
            }

            public int reflow(int i) {
                return i + 54539;
            }

            public long siphac(long l) {
                return l + 73447L;
            }
        });
    }

    /**
     * Must be called before load, which checks it.
     */
    public void setBannerAdListener(AdContract.BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    /**
     * Does nothing until a dispatcher has been set.
     */
    public void startAutoRefresh() {
        if (null != this.adDispatcher) {
            this.adDispatcher.startAutoRefresh();
        }
    }

    /**
     * Same precondition as startAutoRefresh.
     */
    public void stopAutoRefresh() {
        if (null != this.adDispatcher) {
            this.adDispatcher.stopAutoRefresh();
        }
    }




}
