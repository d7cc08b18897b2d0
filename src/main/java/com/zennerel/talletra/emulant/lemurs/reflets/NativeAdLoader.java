/*
 * Loads one native (template) ad for a position and reports the outcome to a listener that must be
 * set with setNativeListener before load. load checks the activity, request and position id, then
 * first looks in AdCacheManager for a cached dispatcher that has both a view and an ad, and hands
 * it over at once. On a cache miss it posts an ad request to the server; the response, or the
 * local position config if the response is empty or the request fails, is turned into a new
 * AdDispatcher that loads the ad. The dispatcher, request, position id and activity are fields
 * shared between load and these asynchronous callbacks, and destroy and isReady act on the
 * dispatcher left by the latest load.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.GlobalAdPreloader;
import com.zennerel.talletra.xiphoids.PoolAdPreloader;

import strings.StringDecoder;

public class NativeAdLoader {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Starts from the SDK-wide value and is replaced by the position's own value in
     * requestServerConfig before it is sent with the HTTP request.
     */
    private int syncLoad;
    private AdDispatcher dispatcher;
    private AdRequest adRequest;
    private AdSlotConfig adSlotConfig;
    private AdContract.NativeAdListener nativeAdListener;
    private String positionId;
    private Activity activity;
    /**
     * Describes the current server-driven load (position, strategy, slot) and is handed to the
     * listener wrapper together with the dispatcher.
     */
    private AdLoadTask adInfo;

    public NativeAdLoader() {
        syncLoad = AdSdkConfig.getInstance().varMSyncLoad;
    }

    /**
     * 从缓存获取adNative,回调上层
     */
    private void callbackAdLoad(AdDispatcher dispatcher) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + dispatcher.getRevenue());
        // A cached dispatcher still reports to the wrapper its preloader created; its inner
        // listener is pointed at this loader's listener. A wrapper of any other type is left
        // unchanged.
        if (dispatcher.mNativeAdListener instanceof GlobalAdPreloader.NativeAdListenerImpl) {
            ((GlobalAdPreloader.NativeAdListenerImpl) dispatcher.mNativeAdListener)
                    .setNativeAdListener(nativeAdListener);
        } else if (dispatcher.mNativeAdListener instanceof PoolAdPreloader.NativeAdListenerImpl) {
            ((PoolAdPreloader.NativeAdListenerImpl) dispatcher.mNativeAdListener)
                    .setNativeAdListener(nativeAdListener);
        } else if (dispatcher.mNativeAdListener instanceof PoolAdPreloader.NativeAdListenerNormalImpl) {
            ((PoolAdPreloader.NativeAdListenerNormalImpl) dispatcher.mNativeAdListener)
                    .setNativeAdListener(nativeAdListener);
        }

        LogFacade.e(TAG, StringDecoder.decode("", "") + dispatcher.isReady());
        // The ad is flagged as coming from the cache pool before the caller sees it.
        dispatcher.mJkUnionAd.setFromCachePool(true);
        // On a cache hit this callback runs inside load, so the caller gets onAdLoaded before load
        // returns.
        nativeAdListener.onAdLoaded(dispatcher.mView, dispatcher.mJkUnionAd);
    }

    /**
     * 广告加载
     */
    private void loadUnionAd(AdsData adsData) {
        //重新构建
        AdRequest adRequest2 = new AdRequest.Builder()
                .setPositionId(positionId)
                .setMuted(adRequest.isMuted())
                .setAdsData(adsData)
                .build();
        // Each server-driven load gets a fresh dispatcher, and destroy and isReady refer to it
        // from now on.
        dispatcher = new AdDispatcher();
        // The slot comes from the caller's original request, while the rebuilt request carries
        // only the position id, the mute flag and the server data.
        adSlotConfig = adRequest.toAdSlot();
        adInfo = new AdLoadTask();// 记录请求参数组合
        adInfo.mAdPosition = adsData.mAdPosition;
        adInfo.mStrategy = adsData.mAdData.mStrategy;
        adInfo.mAdSlot = adSlotConfig;
        adInfo.mStatus = 2;
        LogFacade.d(TAG, StringDecoder.decode("", "") + adsData.mRequestId);
        if (dispatcher != null) {
            // Loading events go through a PoolAdPreloader wrapper that also holds adInfo and this
            // dispatcher.
            dispatcher.loadTemplateAd(activity, adRequest2, new PoolAdPreloader.NativeAdListenerNormalImpl(activity, nativeAdListener, adInfo, dispatcher));
        } else {
            if (nativeAdListener != null) {
                nativeAdListener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        }
    }

    private void requestServerConfig(int wallpaperJobId, int wallpaperSwitchingModeRemove, int launcherAppNotRegisterSuffix) {
        // The local position config is the fallback when the server returns an empty position or
        // the request fails.
        AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(positionId);
        if (adPosition != null) {
            // The position's own sync flag overrides the SDK default set in the constructor.
            syncLoad = adPosition.mSyncLoad;
        }
        AdsHttpRequest adsHttpRequest = new AdsHttpRequest();
        adsHttpRequest.mSyncLoad = syncLoad;
        ReportData.Ads ads = adsHttpRequest.ads;
        ads.pid91 = positionId;
        ads.adType = 4;
        ((ResponseParser) HttpClient.post().api(adsHttpRequest)).request(new HttpCallback<AdsData>() {
            @Override
            public void onHttpSuccess(AdsData adData) {
                try {
                    // An empty position in the response is filled in from local config. With no
                    // local config the load fails with 10004 and stops.
                    if (adData.isEmptyPosition()) {
                        if (adPosition != null) {
                            adData.mAdPosition = adPosition;
                            // A strategy of type 1 is rewritten to 2 before use, the same rule the
                            // failure path applies.
                            if (adData.mAdData.mStrategy == null) { // 策略为空，使用配置里默认值
                                AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                                if (strategy != null && strategy.mStrategyType == 1) {
                                    strategy.mStrategyType = 2;
                                }
                                adData.mAdData.mStrategy = strategy;
                            }
                            LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adData.mRequestId);
                        } else {
                            if (nativeAdListener != null) {
                                nativeAdListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                            }
                            return;
                        }
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adData.mRequestId);
                    // The load carries the id of the outgoing request instead of the id the
                    // response came with.
                    adData.mRequestId = adsHttpRequest.mRequestId;
                    loadUnionAd(adData);
                    upheaps(StringDecoder.decode("", ""));
                } catch (Throwable throwable) {
                    LogFacade.e(StringDecoder.decode("", ""), throwable);
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // On network failure with local config, the load goes ahead as if the server had
                // returned an empty position. Without local config it fails with 10004.
                if (adPosition != null) {
                    AdsData adData = new AdsData();
                    adData.mAdPosition = adPosition;
                    adData.mRequestId = adsHttpRequest.mRequestId;
                    premiss(1301L);
                    autor(8762);
                    AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                    if (strategy != null && strategy.mStrategyType == 1) {
                        strategy.mStrategyType = 2;
                    }
                    adData.mAdData.mStrategy = strategy;
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpRequest.mRequestId);
                    balangay(1714);
                    cachetic(StringDecoder.decode("", ""));
                    loadUnionAd(adData);
                    nuances(4438);
                    mariou(3389L);
                    waving(8473);
                    really(StringDecoder.decode("", ""));
                    alkali(3468);
                } else {
                    LogFacade.e(StringDecoder.decode("", ""), throwable);
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                    }
                }
            }

            public String cachetic(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String really(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String upheaps(String s) {
                return s + StringDecoder.decode("", "");
            }

            public int alkali(int i) {
                return i + 26654;
            }

            public int autor(int i) {
                return i + 83843;
            }

            public int balangay(int i) {
                return i + 41973;
            }

            public long mariou(long l) {
                return l + 35820L;
            }

            public int nuances(int i) {
                return i + 4963;
            }

            public long premiss(long l) {
                return l + 77836L;
            }

            public int waving(int i) {
                return i + 28333;
            }
        });
    }

    /**
     * Destroy nativeAd object
     */
    public void destroy() {
        // Before any server load or cache hit there is no dispatcher, so this does nothing.
        if (dispatcher == null) {
            return;
        }
        dispatcher.destroy();
    }

    /**
     * Return adNative object is ready
     */
    public boolean isReady() {
        // False until a load has set a dispatcher.
        if (dispatcher == null) {
            return false;
        }
        return dispatcher.isReady();
    }

    /**
     * Load native ad, callback {@link AdContract.NativeAdListener}
     *
     * @param adRequest 广告请求
     */
    public void load(Activity activity, AdRequest adRequest) {
        final Activity previousTopActivity = ActivityStack.getInstance().peek();
        // An unusable activity (null, finishing or destroyed) is swapped for the top of
        // ActivityStack. For example, if the passed activity is finishing and B is on top, the ad
        // loads on B. If the stack is empty, the activity stays unusable and the load fails with
        // 10006.
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && (previousTopActivity != null)) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + previousTopActivity);
            activity = previousTopActivity;
        }
        this.activity = activity;
        boolean canLoad = true;
        if (this.activity == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        }

        this.adRequest = adRequest;
        if (this.adRequest == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        } else if (TextUtils.isEmpty(positionId = this.adRequest.getPositionId())) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        }
        // Checked after validation so that input errors are still logged. With no listener,
        // nothing can be reported and the load is abandoned even when the inputs are valid.
        if (nativeAdListener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!canLoad) {
            // One code, 10006, covers a missing activity, a missing request and an empty position
            // id alike.
            nativeAdListener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }
        // 首先读取内存里是否已经存在,并且是否有效
        AdCacheManager.AdsCore adCore = AdCacheManager.searchCache(positionId);
        if (adCore != null) {
            // This yields the unexpired, ready cached ad of highest revenue for the position, or
            // null.
            dispatcher = AdCacheManager.searchJkAdNativeByCore(adCore);
            if (dispatcher != null && dispatcher.mView != null && dispatcher.mJkUnionAd != null) {
                // The cached dispatcher is taken out of the cache before the callback, so another
                // loader cannot hand out the same ad.
                AdCacheManager.remove(adCore.mAdPreload, dispatcher);
                callbackAdLoad(dispatcher);
                return;
            }
        }

        // Request "native template" ads
        requestServerConfig(390098,389016,666045);
    }

    /**
     * Set native ad listener
     */
    public void setNativeListener(AdContract.NativeAdListener adListener) {
        // Must be called before load, which otherwise returns without any callback.
        this.nativeAdListener = adListener;
    }
}
