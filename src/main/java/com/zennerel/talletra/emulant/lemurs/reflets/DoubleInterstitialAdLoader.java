/*
 * Loads one interstitial ad for a position id and reports the chosen ad to the listener through
 * PoolAdPreloader.callbackAdLoad. When the cached ad has its double-interstitial switch on, load
 * tries to pair it with a second ad, either from another network in the same cache entry or from a
 * global third-party position. When the cache has nothing usable, it either polls cached entries
 * on a timer or posts a config request whose response drives loadUnionAd. It may also top up a
 * third-party pool through checkThirdAd. The outcome lives in currentAd, its playType and its
 * thirdAdNative, which isReady, showAd and destroy read later. setInterstitialListener must be
 * called before load, and one countDownTimer is shared by both waiting paths and cancelled only
 * through stopSearch.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.GlobalAdPreloader;
import com.zennerel.talletra.xiphoids.PoolAdPreloader;

import java.util.List;

import decoder.StringDecoder;

/**
 * Each instance keeps the state of one load and show cycle. Fields written by one load call, such
 * as differenceAd, cacheAds and adsCore, stay in place for the next call on the same instance.
 */
public final class DoubleInterstitialAdLoader {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * A network name that contains this keyword gets a plain price comparison in load, even when
     * the partner ad is from a different network, so the revenues are not summed.
     */
    private static final String excludedKeyword = StringDecoder.decode("", "");

    /**
     * playType 1 means currentAd itself is shown, destroyed and checked for readiness. playType 2
     * means currentAd.thirdAdNative is used instead. PLAY_ORDER_FIRST and PLAY_TYPE_MAX share the
     * value 1, so priceComparison passing PLAY_TYPE_MAX reports the same type as the other paths
     * that pass PLAY_ORDER_FIRST.
     */
    public static final int PLAY_ORDER_FIRST = 1; //优先播放
    public static final int PLAY_TYPE_MAX = 1; //取最大价值播放
    public static final int PLAY_TYPE_THIRD = 2; //第三方广告平台播放
    private Activity activity;
    private AdRequest adRequest;
    private String positionId;
    private AdSlotConfig adSlotConfig;
    /**
     * The ad whose playType decides what isReady, showAd and destroy act on. Depending on the
     * path, it is replaced by the cached dispatcher, by a new dispatcher in requestServerConfig,
     * or by whatever the polling timer selects.
     */
    private AdDispatcher currentAd;
    private AdDispatcher differenceAd;
    private AdLoadTask adPreload;
    private AdCacheManager.AdsCore adsCore;
    /**
     * The list taken from adsCore.mJKAdNative when the cache entry has entries. The polling timer
     * and searchPoolInterstitialUnSuccessNum both read it.
     */
    private List<AdDispatcher> cacheAds;
    private AdContract.JkInterstitialAdListener interstitialListener;
    /**
     * At most one timer exists at a time. refreshCurrentLoadingAd only creates a timer when this
     * is null, and stopSearch nulls it again after cancelling.
     */
    private CountDownTimer2 countDownTimer;
    /**
     * Starts from the SDK-wide setting. requestServerConfig overwrites it with the locally
     * configured position's mSyncLoad before sending the request.
     */
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;
    /**
     * The polling wait in milliseconds. searchPoolInterstitialUnSuccessNum recomputes it before
     * each polling timer is built.
     */
    public int mInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;

    public void setInterstitialListener(AdContract.JkInterstitialAdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    /**
     * Preloads one more third-party interstitial only when the global third-party task, its
     * position, its pid and its strategy are all present. The pool for that pid must also hold
     * fewer ads than mPreloadCount. For example, with a preload count of 2, one pooled ad triggers
     * a new load and two pooled ads return early.
     */
    private void checkThirdAd(int i) {
        AdLoadTask mThirdTask = AdCacheManager.searchGlobalThirdAdPread();
        //判断第三方平台是否开启，以及广告位ID是否传递
        if (mThirdTask == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (mThirdTask.mAdPosition == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        String mThirdPid = mThirdTask.mAdPosition.mPid;
        if (TextUtils.isEmpty(mThirdPid)) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (mThirdTask.mStrategy == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        int searchCachePoolAdNum = PoolAdPreloader.searchCachePoolAdNum(mThirdTask.mAdPosition.mPid);
        LogFacade.d(TAG, StringDecoder.decode("", "") + searchCachePoolAdNum + StringDecoder.decode("", "") + mThirdTask.mStrategy.mPreloadCount);
        if (searchCachePoolAdNum >= mThirdTask.mStrategy.mPreloadCount) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + searchCachePoolAdNum);
            return;
        }
        // load only calls this after making sure activity is set, but this falls back to the top
        // of the activity stack in case it is still null.
        if (activity == null) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            requestThirdInterstitial(ActivityStack.getInstance().peek(), mThirdTask.mAdPosition.mPid);
        } else {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            requestThirdInterstitial(activity, mThirdTask.mAdPosition.mPid);
        }
    }

    /**
     * Builds the cache task that requestServerConfig registers before its request. A missing local
     * position becomes one for positionId with ad type 8, using positionId as the mediation pid
     * too. A missing strategy becomes a preload count of 1 with strategy type 3. The slot always
     * comes from adSlotConfig and the status is always 2.
     */
    private AdLoadTask createAdPreload(AdPosition mAdPosition, AdStrategy mStrategy) {
        //创建预缓存任务
        AdLoadTask mAdPreload = new AdLoadTask();
        if (mAdPosition != null) {
            mAdPreload.mAdPosition = mAdPosition;
        } else {
            AdPosition mTopAdPosition = new AdPosition();
            mTopAdPosition.mPid = positionId;
            mTopAdPosition.mAdType = 8;
            mTopAdPosition.mMediationPid = positionId; //默认中介广告位
            mAdPreload.mAdPosition = mTopAdPosition;
        }
        if (mStrategy != null) {
            mAdPreload.mStrategy = mStrategy;
        } else {
            AdStrategy mTopStrategy = new AdStrategy();
            mTopStrategy.mPreloadCount = 1;
            mTopStrategy.mStrategyType = 3;
            mAdPreload.mStrategy = mTopStrategy;
        }
        mAdPreload.mAdSlot = adSlotConfig;
        mAdPreload.mStatus = 2;
        return mAdPreload;
    }

    /**
     * Loads the ad described by the server data, or the local fallback data, into the dispatcher
     * that requestServerConfig created. It keeps the mute flag from the caller's request. The
     * task's position and strategy are overwritten from mAdsData, so the cached task matches what
     * was actually requested.
     */
    private void loadUnionAd(AdLoadTask mAdPreload, AdsData mAdsData) {
        AdRequest bv = new AdRequest.Builder()
                .setPositionId(positionId)
                .setMuted(adRequest.isMuted())
                .setAdsData(mAdsData)
                .build();
        if (mAdPreload != null) {
            mAdPreload.mAdPosition = mAdsData.mAdPosition;
            mAdPreload.mStrategy = mAdsData.mAdData.mStrategy;
            mAdPreload.mStatus = 2;
            LogFacade.d(TAG, StringDecoder.decode("", "") + mAdsData.mRequestId);
            if (currentAd != null) {
                // Results go to a DoubleInterstitialAdListenerNormalImpl that holds the caller's
                // listener, the task and currentAd. This loader itself receives no callback here.
                currentAd.loadAdvanceInterstitialAd(
                        activity,
                        bv,
                        new PoolAdPreloader.DoubleInterstitialAdListenerNormalImpl(activity,
                                interstitialListener,
                                mAdPreload,
                                currentAd)
                );
            } else {
                // Error 10005 is reported both when the dispatcher is missing and when the task is
                // missing.
                if (interstitialListener != null) {
                    interstitialListener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
                }
            }
        } else {
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        }
    }

    //价格比较
    private void priceComparison(AdDispatcher jkAdNative, AdDispatcher thirdAdNative) {
        if (jkAdNative.mJkUnionAd.getRevenue() >= thirdAdNative.mJkUnionAd.getRevenue()) {
            currentAd.playType = PLAY_ORDER_FIRST;
            PoolAdPreloader.callbackAdLoad(jkAdNative, null, interstitialListener, PLAY_TYPE_MAX, 1);
        } else {
            currentAd.playType = PLAY_TYPE_THIRD;
            currentAd.thirdAdNative = thirdAdNative;
            PoolAdPreloader.callbackAdLoad(thirdAdNative, null, interstitialListener, PLAY_TYPE_THIRD, 1);
        }
    }

    /**
     * A loadType of 2 waits for a third-party ad under thirdPid to pair with jkAdNative. Any other
     * value polls the position's own cached entries, and requestOnlineInterstitialAd calls it that
     * way with a null ad and an empty pid. Both modes tick every 1000 ms. If a timer is already
     * running, this call neither starts another timer nor reports anything.
     */
    private void refreshCurrentLoadingAd(AdDispatcher jkAdNative, String thirdPid, int loadType) {
        if (loadType == 2) {
            AdCacheManager.AdsCore cacheAds = AdCacheManager.searchCache(thirdPid);
            // If the third-party cache entry does not exist yet, the wait ends here and the first
            // ad is reported alone. This can happen right after requestThirdInterstitial starts.
            if (cacheAds == null) {
                currentAd.playType = PLAY_ORDER_FIRST;
                PoolAdPreloader.callbackAdLoad(jkAdNative, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                return;
            }
            String currUnionName = jkAdNative.mJkUnionAd.getNetworkName();
            List<AdDispatcher> thirdAdNatives = cacheAds.mJKAdNative;
            if (thirdAdNatives == null || thirdAdNatives.isEmpty()) {
                currentAd.playType = PLAY_ORDER_FIRST;
                PoolAdPreloader.callbackAdLoad(jkAdNative, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                return;
            }

            //添加倒计时,等待第三方广告加载
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer2();
                countDownTimer.setMillisInFuture(AdSdkConfig.getInstance().mWaitThirdUnionTimeOutTime);
                countDownTimer.setCountdownInterval(1000L);
                countDownTimer.setCountDownListener(new CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick looks for a loaded third-party ad in the captured cache entry,
                        // and ticks with nothing loaded simply pass.
                        AdDispatcher thirdAd = AdCacheManager.searchThirdJkAdNativeByCore(cacheAds);
                        if (thirdAd == null || thirdAd.mJkUnionAd == null) {
                            return;
                        }
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                        String unionName = thirdAd.mJkUnionAd.getNetworkName();
                        // With two different networks and no marker in the current name, the two
                        // revenues are summed and the total is given to whichever ad earns more.
                        // For example, 0.3 against 0.5 gives the third-party ad 0.8, sets playType
                        // 2 and passes jkAdNative as the partner. Otherwise the winner is reported
                        // alone at its own revenue.
                        if (!TextUtils.isEmpty(currUnionName) && !unionName.equals(currUnionName) && !currUnionName.contains(StringDecoder.decode("", ""))) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            double total = jkAdNative.getRevenue() + thirdAd.getRevenue();
                            leggy(9914L);
                            herbid(5799L);
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdAd.mJkUnionAd.getRevenue()) {
                                jkAdNative.mJkUnionAd.setRevenue(total);
                                currentAd = jkAdNative;
                                currentAd.playType = PLAY_ORDER_FIRST;
                                PoolAdPreloader.callbackAdLoad(jkAdNative, thirdAd, interstitialListener, PLAY_ORDER_FIRST, 1);
                            } else {
                                thirdAd.mJkUnionAd.setRevenue(total);
                                currentAd.playType = PLAY_TYPE_THIRD;
                                currentAd.thirdAdNative = thirdAd;
                                PoolAdPreloader.callbackAdLoad(thirdAd, jkAdNative, interstitialListener, PLAY_TYPE_THIRD, 1);
                            }
                        } else {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdAd.mJkUnionAd.getRevenue()) {
                                currentAd = jkAdNative;
                                currentAd.playType = PLAY_ORDER_FIRST;
                                PoolAdPreloader.callbackAdLoad(jkAdNative, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                            } else {
                                currentAd.playType = PLAY_TYPE_THIRD;
                                currentAd.thirdAdNative = thirdAd;
                                PoolAdPreloader.callbackAdLoad(thirdAd, null, interstitialListener, PLAY_TYPE_THIRD, 1);
                            }
                        }
                        //停止倒计时
                        stopSearch(StringDecoder.decode("", ""), 132624);
                    }

                    public long leggy(long l) {
                        return l + 6639L;
                    }

                    public long herbid(long l) {
                        return l + 28094L;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        // The wait ran out with no third-party ad, so the first ad is reported
                        // alone.
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        stopSearch(StringDecoder.decode("", ""), 481776);
                        currentAd.playType = PLAY_ORDER_FIRST;
                        PoolAdPreloader.callbackAdLoad(jkAdNative, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                    }

                });
                countDownTimer.start();
            }
        } else {
            // This recomputes mInterstitialLoadingTime from how many cached entries still have no
            // loaded ad, so a slow cache gets a longer wait.
            searchPoolInterstitialUnSuccessNum(StringDecoder.decode("", ""), 133714, StringDecoder.decode("", ""));
            if (countDownTimer == null) {
                LogFacade.d(TAG, StringDecoder.decode("", "") + mInterstitialLoadingTime);
                countDownTimer = new CountDownTimer2();
                // The wait is never shorter than the configured cache loading timeout.
                countDownTimer.setMillisInFuture(Math.max(mInterstitialLoadingTime, AdSdkConfig.getInstance().mCacheLoadingTimeOutTime));
                countDownTimer.setCountdownInterval(1000L);
                countDownTimer.setCountDownListener(new CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // If at least one cached entry holds a loaded ad, the sorted pick is
                        // reported at once. Ticks where none is loaded keep waiting.
                        if (adsCore != null && cacheAds != null && !cacheAds.isEmpty()) {
                            currentAd = AdCacheManager.sortAndSearchCacheJKNative(adsCore, cacheAds);
                            if (currentAd != null && currentAd.mJkUnionAd != null) {
                                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                stopSearch(StringDecoder.decode("", ""), 460515);
                                currentAd.playType = PLAY_ORDER_FIRST;
                                PoolAdPreloader.callbackAdLoad(currentAd, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                            }
                        } else {
                            //没有缓存：重新获取网络
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            // With no cached entries left to wait on, the timer is stopped and a
                            // fresh server request starts immediately instead of waiting out the
                            // timeout.
                            stopSearch(StringDecoder.decode("", ""), 345213);
                            requestServerConfig(345213);
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {
                        // The cache never produced a loaded ad in time, so the ad is requested
                        // from the server.
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        stopSearch(StringDecoder.decode("", ""), 140854);
                        requestServerConfig(446334);
                    }

                });
                countDownTimer.start();
            }
        }
    }

    /**
     * A cache entry with entries means those entries may still be loading, so this waits on them.
     * An absent or empty entry means nothing is loading, so this goes to the server. load calls
     * this when no loaded ad is cached.
     */
    private void requestOnlineInterstitialAd(int i, String tag) {
        if (adsCore != null && adsCore.mJKAdNative != null && !adsCore.mJKAdNative.isEmpty()) {
            //存在缓存,刷新当前等待广告
            cacheAds = adsCore.mJKAdNative;
            LogFacade.d(TAG, StringDecoder.decode("", "") + this.hashCode());
            refreshCurrentLoadingAd(null, "", 1);
        } else {
            //不存在缓存,重新获取网络【预缓存】
            LogFacade.d(TAG, StringDecoder.decode("", "") + this.hashCode());
            requestServerConfig(141369);
        }

    }

    /**
     * Starts a server request for positionId and routes both outcomes into loadUnionAd. It first
     * creates a new currentAd and registers it with a new task in AdCacheManager. That is why
     * every failure path below removes that pair again before reporting error 10004.
     */
    private void requestServerConfig(int i) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(positionId);
        AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
        // The locally configured position overrides the sync mode for this request and for later
        // ones on this instance.
        if (adPosition != null) { //设置全局同步异步策略
            syncLoad = adPosition.mSyncLoad;
        }
        currentAd = new AdDispatcher();
        adSlotConfig = adRequest.toAdSlot();
        adPreload = createAdPreload(adPosition, strategy);
        // The task is registered before the response arrives, so the task and dispatcher can be
        // found in the cache while the load is pending.
        AdCacheManager.put(adPreload, currentAd); //添加一个任务

        LogFacade.d(TAG, StringDecoder.decode("", ""));
        AdsHttpRequest adsHttpApi = new AdsHttpRequest();
        adsHttpApi.mSyncLoad = syncLoad; //加入全局同步异步策略设置
        adsHttpApi.ads.pid91 = positionId;
        adsHttpApi.ads.adType = 8;
        ResponseParser<AdsData> request = (ResponseParser) HttpClient.post().api(adsHttpApi);
        request.request(new HttpCallback<AdsData>() {
            public long reqB(long l) {
                return l + 68681L;
            }

            public int failureB(int i) {
                return i + 1573;
            }

            public int failureA(int i) {
                return i + 51086;
            }

            public String failureTwo(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String failureThree(String s) {
                return s + StringDecoder.decode("", "");
            }

            public long reqA(long l) {
                return l + 2842L;
            }

            public long failureE(long l) {
                return l + 1286L;
            }

            @Override
            public void onHttpSuccess(AdsData mResponse) {
                try {
                    // An empty position in the response falls back to the local position. Without
                    // a local position there is nothing to load, so the request fails.
                    if (mResponse.isEmptyPosition()) {
                        if (adPosition == null) {
                            AdCacheManager.remove(adPreload, currentAd);
                            if (interstitialListener != null) {
                                interstitialListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                            }
                            return;
                        }
                        mResponse.mAdPosition = adPosition;
                        // A response without a strategy takes the local one. A strategy type of 1
                        // is changed to 2 on the object that searchStrategy returned.
                        if (mResponse.mAdData.mStrategy == null) {
                            AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                            if (strategy != null && strategy.mStrategyType == 1) {
                                strategy.mStrategyType = 2;
                            }
                            mResponse.mAdData.mStrategy = strategy;
                        }
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mResponse.mRequestId);
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mResponse.mRequestId);
                    // The request id from the outgoing request replaces the one from the response,
                    // so logs and loads use the same id.
                    mResponse.mRequestId = adsHttpApi.mRequestId;
                    failureTwo(StringDecoder.decode("", ""));
                    reqA(8252L);
                    reqB(5692L);
                    loadUnionAd(adPreload, mResponse);
                } catch (Throwable e) {
                    LogFacade.e(StringDecoder.decode("", ""), e);
                    AdCacheManager.remove(adPreload, currentAd);
                    if (interstitialListener != null) {
                        interstitialListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable e) {
                // A failed request still loads the ad when the position is configured locally. The
                // ad data is built from local settings, with the same change of strategy type 1 to
                // 2 as on success.
                if (adPosition != null) {
                    AdsData mAdsData = new AdsData();
                    mAdsData.mAdPosition = adPosition;

                    //策略类型为1时改为2
                    AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                    if (strategy != null && strategy.mStrategyType == 1) {
                        strategy.mStrategyType = 2;
                    }
                    mAdsData.mAdData.mStrategy = strategy;
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    failureE(8906L);
                    failureA(2388);
                    mAdsData.mRequestId = adsHttpApi.mRequestId;
                    failureThree(StringDecoder.decode("", ""));
                    failureB(6927);
                    loadUnionAd(adPreload, mAdsData);
                } else {
                    // With no local position, a network failure ends the load with error 10004.
                    LogFacade.e(StringDecoder.decode("", ""), e);
                    AdCacheManager.remove(adPreload, currentAd);
                    if (interstitialListener != null) {
                        interstitialListener.onAdLoadFailed(10004, StringDecoder.decode("", "") + positionId);
                    }
                }
            }


        });
    }

    //请求第三方插页广告,回调只记录日志
    private void requestThirdInterstitial(final Activity activity, String mThirdPositionId) {
        // Builds an unmuted request for the third-party pid and a new JkInterstitialAd for it.
        // This loader keeps no reference to that object. The wait in refreshCurrentLoadingAd looks
        // for the resulting ad in the AdCacheManager entry for the pid instead.
        AdRequest bv = new AdRequest.Builder()
                .setPositionId(mThirdPositionId)
                .setMuted(false)
                .build();
        JkInterstitialAd thirdInterstitialAd = new JkInterstitialAd();
        thirdInterstitialAd.setInterstitialListener(new AdContract.JkInterstitialAdListener() {
            @Override
            public void onAdDisplayed(AdInfo adInfo) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onAdAgainDisplayed(AdInfo adInfo) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onAdDisplayFailed(int errorCode, String errorMsg) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMsg);
            }

            @Override
            public void onAdHidden() {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onAdLoaded(@NonNull AdInfo adInfo) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adInfo.getRevenue());
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMsg);
            }

            @Override
            public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adInfo);
            }

            @Override
            public void onAdClicked() {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onUserRewarded(String adLabel, int amount) {

            }

        });
        thirdInterstitialAd.load(activity, bv);
    }

    /**
     * The third-party load starts first so the wait that follows has something to find. load calls
     * this when the third-party pid has no cache entry or no loaded ad in it.
     */
    private void requestThirdInterstitialAndWait(AdDispatcher jkAdNative, String thirdPid) {
        //请求第三方预加载
        requestThirdInterstitial(this.activity, thirdPid);
        //等待第三方广告加载结果
        refreshCurrentLoadingAd(jkAdNative, thirdPid, 2);
    }

    /**
     * When the switch is on, counts cached entries whose union ad is still null. If the count is
     * above the configured threshold, the wait is the base timeout times that count, capped at the
     * request timeout. For example, with a base of 3000, a threshold of 2, four unloaded entries
     * and a cap of 10000, the product is 12000 and the wait becomes 10000. With only two unloaded
     * entries, or with the switch off, the wait is the base 3000.
     */
    private void searchPoolInterstitialUnSuccessNum(String tag, int task, String msg) {
        //判断是否开启根据缓存过多自动调整属性
        if (!AdSdkConfig.getInstance().mIsOpenUnSuccessAdSwitch) {
            mInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
        } else {
            int unSuccessNum = 0;
            if (cacheAds != null && !cacheAds.isEmpty()) {

                for (int index = 0; index < cacheAds.size(); index++) {
                    if (cacheAds.get(index).mJkUnionAd == null) {
                        unSuccessNum += 1;
                    }
                }
            }
            LogFacade.d(TAG, StringDecoder.decode("", "") + unSuccessNum);
            //判断没有成功数量是否大于配置数量
            if (unSuccessNum > AdSdkConfig.getInstance().mUnSuccessAdInCurrentProcess) {
                mInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime * unSuccessNum;
                if (mInterstitialLoadingTime >= AdSdkConfig.getInstance().mRequestTimeOutTime) {
                    mInterstitialLoadingTime = AdSdkConfig.getInstance().mRequestTimeOutTime;
                }
            } else {
                mInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
            }
            LogFacade.d(TAG, StringDecoder.decode("", "") + mInterstitialLoadingTime);
        }
    }

    //按播放类型设置广告的回调监听,就绪则播放,否则移除未就绪的第三方广告
    public static void showG1Ad(AdDispatcher jkAdNative, AdContract.JkInterstitialAdListener listener, String scene, int playType, int playStatus) {
        if (jkAdNative == null) {
            return;
        }
        AdContract.JkInterstitialAdListener adListener = jkAdNative.mJkInterstitialAdListener;
        if (playType == 1) {
            if (adListener instanceof GlobalAdPreloader.DoubleInterstitialAdListenerImpl) {
                ((GlobalAdPreloader.DoubleInterstitialAdListenerImpl) adListener)
                        .setInterstitialAdListener(listener, playStatus, null);
            } else if (adListener instanceof PoolAdPreloader.DoubleInterstitialAdListenerImpl) {
                ((PoolAdPreloader.DoubleInterstitialAdListenerImpl) adListener)
                        .setInterstitialAdListener(listener, playStatus, null);
            } else if (adListener instanceof PoolAdPreloader.DoubleInterstitialAdListenerNormalImpl) {
                ((PoolAdPreloader.DoubleInterstitialAdListenerNormalImpl) adListener)
                        .setInterstitialAdListener(listener, playStatus, null);
            }
        } else if (adListener instanceof GlobalAdPreloader.MtgInterstitialAdListenerImpl) {
            ((GlobalAdPreloader.MtgInterstitialAdListenerImpl) adListener)
                    .setInterstitialAdListener(listener, playStatus, null);
        } else if (adListener instanceof PoolAdPreloader.MtgInterstitialAdListenerImpl) {
            ((PoolAdPreloader.MtgInterstitialAdListenerImpl) adListener)
                    .setInterstitialAdListener(listener, playStatus, null);
        } else if (adListener instanceof PoolAdPreloader.MtgInterstitialAdListenerNormalImpl) {
            ((PoolAdPreloader.MtgInterstitialAdListenerNormalImpl) adListener)
                    .setInterstitialAdListener(listener, playStatus, null);
        }
        // The network name is logged from mJkUnionAd, so the ad passed in must carry a union ad.
        LogFacade.d(TAG, StringDecoder.decode("", "") + jkAdNative.mJkUnionAd.getNetworkName());
        if (jkAdNative.isReady()) {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            jkAdNative.showAd(null, scene);
        } else {
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            // An ad that is not ready is removed from the cache and nothing is shown, and the
            // listener is not told.
            AdCacheManager.removeThirdAdNotIsReady(jkAdNative);
        }
    }

    /**
     * Nulling the timer after cancelling it lets the next refreshCurrentLoadingAd create a new
     * one.
     */
    private void stopSearch(String tag, int task) {
        if (countDownTimer != null) { //销毁计时器
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancels any pending wait, then destroys only the ad that would be shown. With playType 1
     * that is currentAd. With any other value it is thirdAdNative, and currentAd itself is left
     * alone.
     */
    public void destroy() {
        stopSearch(StringDecoder.decode("", ""), 387059);
        if (currentAd == null) {
            return;
        }
        if (currentAd.playType == PLAY_ORDER_FIRST) {
            currentAd.destroy();
        } else {
            if (currentAd.thirdAdNative == null) {
                return;
            }
            currentAd.thirdAdNative.destroy();
        }
    }

    /**
     * Uses the same choice as destroy: playType 1 checks currentAd, and any other value checks
     * thirdAdNative, which counts as not ready when it is null.
     */
    public boolean isReady() {
        if (currentAd == null) {
            return false;
        }
        if (currentAd.playType == PLAY_ORDER_FIRST) {
            return currentAd.isReady();
        } else {
            if (currentAd.thirdAdNative == null) {
                return false;
            }
            return currentAd.thirdAdNative.isReady();
        }
    }

    /**
     * Order matters here: the activity, request and position id are stored before the listener
     * check. Problems with them are reported as error 10006 only once a listener exists. The cache
     * is then consulted, and the request, wait or pairing path is chosen from what it holds.
     */
    public void load(Activity mActivity, AdRequest requestParams) {

        Activity topActivity = ActivityStack.getInstance().peek();
        //传入的活动不可用时使用栈顶活动
        if ((mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) && topActivity != null) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + topActivity);
            mActivity = topActivity;
        }
        activity = mActivity;

        boolean haveUsableActivity = true;
        if (activity == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            haveUsableActivity = false;
        }

        //广告位信息
        adRequest = requestParams;
        if (adRequest == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            haveUsableActivity = false;
        } else {
            positionId = adRequest.getPositionId();
            if (TextUtils.isEmpty(positionId)) {
                LogFacade.e(TAG, StringDecoder.decode("", ""));
                haveUsableActivity = false;
            }
        }

        //广告监听不存在,不处理任何事情
        if (interstitialListener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!haveUsableActivity) {
            interstitialListener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }

        // With no cache entry, the online path and a third-party top-up both start. The top-up
        // runs alongside the request and does not feed this load's result.
        adsCore = AdCacheManager.searchCache(positionId);
        if (adsCore == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            requestOnlineInterstitialAd(701576, StringDecoder.decode("", ""));
            checkThirdAd(951396);
        } else {
            AdDispatcher jkAdNative = AdCacheManager.searchJkAdNativeByCore(adsCore);
            // A cache entry without a loaded ad is handled like a missing one.
            if (jkAdNative == null || jkAdNative.mJkUnionAd == null) {
                LogFacade.d(TAG, StringDecoder.decode("", ""));
                requestOnlineInterstitialAd(792226, StringDecoder.decode("", ""));
                checkThirdAd(629480);
                return;
            }

            LogFacade.d(TAG, StringDecoder.decode("", "") + this.hashCode());
            currentAd = jkAdNative;
            // With the double-interstitial switch off, the cached ad is reported alone and no
            // partner is looked for.
            if (!currentAd.mJkUnionAd.isDoubleInterstitialSwitch()) {
                currentAd.playType = PLAY_ORDER_FIRST;
                PoolAdPreloader.callbackAdLoad(currentAd, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                return;
            }

            //按联盟名称查找不同联盟的缓存广告
            String adLabel = jkAdNative.mJkUnionAd.getNetworkName();
            LogFacade.d(TAG, StringDecoder.decode("", "") + adLabel);
            if (!TextUtils.isEmpty(adLabel)) {
                // This looks for a loaded ad from a different network within the same position's
                // cache entry.
                differenceAd = AdCacheManager.searchDifferenceJkAdNativeByCore(adsCore, adLabel);
            }
            if (differenceAd == null) { //找不到不同联盟的广告,查找第三方平台缓存,均不存在则直接播放现有广告
                // The third-party position id comes from the ads database. Without one, the cached
                // ad is reported alone.
                String thirdPositionId = AdCacheManager.searchGlobalPositionIdByAdsDB();
                if (TextUtils.isEmpty(thirdPositionId)) {
                    LogFacade.w(TAG, StringDecoder.decode("", ""));
                    currentAd.playType = PLAY_ORDER_FIRST;
                    PoolAdPreloader.callbackAdLoad(currentAd, null, interstitialListener, PLAY_ORDER_FIRST, 1);
                    return;
                } else {
                    LogFacade.d(TAG, StringDecoder.decode("", "") + thirdPositionId);
                }
                AdCacheManager.AdsCore thirdCore = AdCacheManager.searchCache(thirdPositionId);
                // The third-party ad is not cached yet, so a load is started for it and the result
                // is decided by the timed wait.
                if (thirdCore == null) {
                    LogFacade.w(TAG, StringDecoder.decode("", ""));
                    requestThirdInterstitialAndWait(currentAd, thirdPositionId);
                    return;
                }
                differenceAd = AdCacheManager.searchJkAdNativeByCore(thirdCore);
                if (differenceAd == null) {
                    LogFacade.w(TAG, StringDecoder.decode("", ""));
                    requestThirdInterstitialAndWait(currentAd, thirdPositionId);
                    return;
                }

                //同类型广告,普通对比,不同类型广告,积分对比
                LogFacade.d(TAG, StringDecoder.decode("", ""));

                // For the same network, or a label containing the excluded keyword, the single
                // higher-revenue ad wins. For different networks, both revenues are summed onto
                // the winner and the loser goes along as the partner. For example, 1.2 against 0.8
                // gives currentAd a revenue of 2.0 with playType 1.
                if (!TextUtils.isEmpty(adLabel)) {
                    if (differenceAd.mJkUnionAd.getNetworkName().equals(adLabel)
                            || adLabel.contains(excludedKeyword)) {
                        priceComparison(currentAd, differenceAd);
                    } else {
                        double total = currentAd.getRevenue() + differenceAd.getRevenue();
                        if (currentAd.mJkUnionAd.getRevenue() >= differenceAd.mJkUnionAd.getRevenue()) {
                            currentAd.playType = PLAY_ORDER_FIRST;
                            currentAd.mJkUnionAd.setRevenue(total);
                            PoolAdPreloader.callbackAdLoad(currentAd, differenceAd, interstitialListener, PLAY_ORDER_FIRST, 1);
                            LogFacade.d(TAG, StringDecoder.decode("", "") + total);
                        } else {
                            differenceAd.mJkUnionAd.setRevenue(total);
                            currentAd.playType = PLAY_TYPE_THIRD;
                            currentAd.thirdAdNative = differenceAd;
                            PoolAdPreloader.callbackAdLoad(currentAd.thirdAdNative, currentAd, interstitialListener, PLAY_TYPE_THIRD, 1);
                            LogFacade.d(TAG, StringDecoder.decode("", "") + total);
                        }
                    }
                } else {
                    // With no network name there is nothing to compare, so the single
                    // higher-revenue ad wins.
                    LogFacade.d(TAG, StringDecoder.decode("", ""));
                    priceComparison(currentAd, differenceAd);
                }
            } else {
                //存在不同联盟的广告,合并收益后回调
                LogFacade.d(TAG, StringDecoder.decode("", "") + differenceAd.mJkUnionAd.getNetworkName());
                currentAd.playType = PLAY_ORDER_FIRST;
                currentAd.mJkUnionAd.setRevenue(currentAd.getRevenue() + differenceAd.getRevenue());
                PoolAdPreloader.callbackAdLoad(currentAd, differenceAd, interstitialListener, PLAY_ORDER_FIRST, 1);
            }
        }
    }

    /**
     * Shows whichever ad load selected, on the given activity with an empty scene. Error 10003 is
     * only reported when no ad was selected. A playType outside 1 and 2 shows nothing.
     */
    public void showAd(Activity activity) {

        if (currentAd == null) {
            if (interstitialListener != null) {
                interstitialListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
            }
            return;
        }

        LogFacade.d(TAG, StringDecoder.decode("", "") + currentAd.playType);
        if (currentAd.playType == PLAY_ORDER_FIRST) {
            currentAd.showAd(activity, "");
        } else if (currentAd.playType == PLAY_TYPE_THIRD) {
            // With playType 2 but no third-party ad set, nothing is shown and the listener is not
            // called.
            if (currentAd.thirdAdNative == null) { //播发异常
                return;
            }
            currentAd.thirdAdNative.showAd(activity, "");
        }
    }

}
