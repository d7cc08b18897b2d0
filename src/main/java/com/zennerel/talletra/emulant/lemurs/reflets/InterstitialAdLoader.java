/*
 * Loads one interstitial ad for a position id. It tries three sources in turn: a ready ad in a
 * shared cache, then a poll of cached entries that are still loading, then an HTTP request for ad
 * data followed by a mediated load. load validates its inputs and picks the path. The countdown
 * callbacks and the HTTP callbacks all read and replace the same fields: currentAd, unionAd,
 * cachedAds and countdownTimer. The listener must be set before load, and showAd and isReady act
 * on whatever dispatcher currentAd holds at the time.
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
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.CustomAdListeners;
import com.zennerel.talletra.xiphoids.UnionAdListeners;

import java.util.List;

import decoder.StringDecoder;

public final class InterstitialAdLoader {

    private static final String TAG = StringDecoder.decode("", "");
    private String adPositionId;
    private AdRequest adRequest;
    /**
     * Starts as the global sync flag from config. requestServerConfig overwrites it with the
     * position's own flag when that position is found in config, then copies it into the outgoing
     * request.
     */
    private int syncLoad;
    /**
     * Countdown length for the cache poll, passed to setMillisInFuture.
     * searchPoolInterstitialUnSuccessNum recomputes it before each poll, so changes made from
     * outside last only until the next poll.
     */
    public int varMInterstitialLoadingTime;
    /**
     * Non-null only while a poll is running. stopSearch cancels it and sets it back to null, which
     * lets refreshCurrentLoadingAd start a new one later.
     */
    private CountDownTimer2 countdownTimer;
    /**
     * Holds the value getJKUnionAd returns. It is replaced either by a cached dispatcher's loaded
     * ad or by a fresh AdInfo that carries only the mediation unit id.
     */
    private AdInfo unionAd;

    /**
     * The list the countdown searches on every tick. Only load assigns it, taking it from the
     * cache entry for this position.
     */
    private List<AdDispatcher> cachedAds;
    private AdCacheManager.AdsCore adsCore;
    private AdSlotConfig adSlot;
    /**
     * Must be set before load. If it is null, load logs and returns without reporting anything.
     */
    private AdContract.JkAdListener listener;
    private Activity hostActivity;
    private AdLoadTask adLoadTask;
    private AdDispatcher currentAd;

    public InterstitialAdLoader() {
        this.syncLoad = AdSdkConfig.getInstance().varMSyncLoad;
        this.varMInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
    }

    /**
     * Wires this loader's listener into the dispatcher's existing listener wrapper when the
     * wrapper is one of the three known types, so later events from that dispatcher reach the
     * caller. Wrappers of any other type are left unchanged. Callers check that ksAd.mJkUnionAd is
     * non-null before calling this.
     */
    private void callbackAdLoad(AdDispatcher ksAd) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + ksAd.getRevenue());
        // 用户自己设置的时候，使用用户的回调
        if (ksAd.mJkAdListener instanceof CustomAdListeners.InterstitialAdListenerImpl) {
            ((CustomAdListeners.InterstitialAdListenerImpl) ksAd.mJkAdListener).setInterstitialAdListener(listener);
        } else if (ksAd.mJkAdListener instanceof UnionAdListeners.InterstitialAdListenerImpl) {
            ((UnionAdListeners.InterstitialAdListenerImpl) ksAd.mJkAdListener).setInterstitialAdListener(listener);
        } else if (ksAd.mJkAdListener instanceof UnionAdListeners.InterstitialAdListenerNormalImpl) {
            ((UnionAdListeners.InterstitialAdListenerNormalImpl) ksAd.mJkAdListener).setInterstitialAdListener(listener);
        }
        LogFacade.e(TAG, StringDecoder.decode("", "") + ksAd.isReady());
        // The from-cache flag is set before onAdLoaded, so the listener already sees the ad marked
        // as coming from the cache pool.
        ksAd.mJkUnionAd.setFromCachePool(true);
        listener.onAdLoaded(ksAd.mJkUnionAd);
    }

    /**
     * Builds the task that gets registered in the cache. It uses the position and strategy found
     * in config when they exist and defaults otherwise. For example, if config has no entry for
     * "p1", both mPid and mMediationPid become "p1", with ad type 2, preload count 1 and strategy
     * type 3.
     */
    private AdLoadTask createAdPreload(AdPosition adPosition, AdStrategy strategy) {
        AdLoadTask refreshAd = new AdLoadTask();
        if (adPosition != null) {
            refreshAd.mAdPosition = adPosition;
        } else {
            AdPosition preloadPosition = new AdPosition();
            preloadPosition.mPid = adPositionId;
            preloadPosition.mAdType = 2;
            preloadPosition.mMediationPid = adPositionId;
            refreshAd.mAdPosition = preloadPosition;
        }
        if (strategy != null) {
            refreshAd.mStrategy = strategy;
        } else {
            AdStrategy strategyType = new AdStrategy();
            strategyType.mPreloadCount = 1;
            strategyType.mStrategyType = 3;
            refreshAd.mStrategy = strategyType;
        }
        // adSlot must already be set; requestServerConfig assigns it just before calling this
        // method.
        refreshAd.mAdSlot = adSlot;
        refreshAd.mStatus = 2;
        return refreshAd;
    }

    /**
     * Starts the mediated load on currentAd. The request carries the caller's muted flag and the
     * resolved ad data, and a wrapper listener holds the activity, listener, task and dispatcher.
     * If either the task or currentAd is null, a failure with code 10005 goes to the listener
     * instead. adsData.mAdPosition is dereferenced, so both callers make sure it is filled.
     */
    private void loadUnionAd(final AdLoadTask refreshAdPreload, AdsData adsData) {
        unionAd = new AdInfo();
        unionAd.setAdUnitId(adsData.mAdPosition.mMediationPid);
        AdRequest unionRequest = new AdRequest.Builder()
                .setPositionId(adPositionId)
                .setMuted(adRequest.isMuted())
                .setAdsData(adsData)
                .build();
        if (refreshAdPreload != null) {
            // The task is overwritten with the position and strategy actually used, so the cache
            // entry matches the data being loaded.
            refreshAdPreload.mAdPosition = adsData.mAdPosition;
            refreshAdPreload.mStrategy = adsData.mAdData.mStrategy;
            refreshAdPreload.mStatus = 2;
            LogFacade.d(TAG, StringDecoder.decode("", "") + adsData.mRequestId);
            if (currentAd != null) {
                currentAd.loadInterstitialAd(hostActivity, unionRequest, new UnionAdListeners.InterstitialAdListenerNormalImpl(hostActivity, listener, refreshAdPreload, currentAd));
            } else if (listener != null) {
                listener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        } else if (listener != null) {
            listener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
        }

    }

    /**
     * Recomputes the timeout, then starts a poll only if none is running, so repeated calls do not
     * stack timers. Example: 4 unfinished entries, a cache timeout of 1000 and a request timeout
     * of 3000 give min(4000, 3000) = 3000. max(3000, 1000) then keeps 3000.
     */
    private void refreshCurrentLoadingAd(String requestId) {
        searchPoolInterstitialUnSuccessNum(90842);
        if (countdownTimer == null) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + varMInterstitialLoadingTime);
            countdownTimer = new CountDownTimer2();
            // The max guarantees the poll never runs shorter than the configured cache timeout,
            // even if the computed value came out lower.
            countdownTimer.setMillisInFuture(Math.max(varMInterstitialLoadingTime, AdSdkConfig.getInstance().mCacheLoadingTimeOutTime));
            countdownTimer.setCountdownInterval(1000);
            countdownTimer.setCountDownListener(new CountDownListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick re-sorts and searches the cached list. When an entry has finished
                    // loading, the timer is stopped before callbackAdLoad, so no later tick can
                    // deliver a second onAdLoaded.
                    if (adsCore != null && cachedAds != null && !cachedAds.isEmpty()) {
                        currentAd = AdCacheManager.sortAndSearchCacheJKNative(adsCore, cachedAds);
                        if (currentAd != null && currentAd.mJkUnionAd != null) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            stopSearch(StringDecoder.decode("", ""), 769714, 996560);
                            unionAd = currentAd.mJkUnionAd;
                            callbackAdLoad(currentAd);
                        } else {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + millisUntilFinished);
                        }
                    } else {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        stopSearch(StringDecoder.decode("", ""), 432298, 513870);
                        requestServerConfig(432298);
                    }
                }

                @Override
                public void onFinish() {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    stopSearch(StringDecoder.decode("", ""), 609865, 805782);
                    requestServerConfig(248721);
                }
            });
            countdownTimer.start();
        }
    }

    /**
     * Looks up the position and strategy in global config. It creates a new dispatcher as
     * currentAd and registers it in the cache under a new task before posting the request. Each
     * failure path removes that same task and dispatcher pair and reports code 10004. When local
     * config exists, both an empty server response and an HTTP failure fall back to it.
     */
    private void requestServerConfig(int positionId) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        final AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(adPositionId);
        final AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(adPositionId);
        if (adPosition != null) {
            syncLoad = adPosition.mSyncLoad;
        }
        currentAd = new AdDispatcher();
        // adRequest is non-null here because load only reaches this call after validating it.
        adSlot = adRequest.toAdSlot();
        adLoadTask = createAdPreload(adPosition, strategy);
        AdCacheManager.put(adLoadTask, currentAd);
        AdsHttpRequest httpRequest = new AdsHttpRequest();
        httpRequest.mSyncLoad = syncLoad;
        httpRequest.ads.pid91 = adPositionId;
        httpRequest.ads.adType = 2;
        ((ResponseParser) HttpClient.post().api(httpRequest)).request(new HttpCallback<AdsData>() {
            @Override
            public void onHttpSuccess(AdsData data) {
                try {
                    // For an empty response with a local position, the local position is used. A
                    // strategy type of 1 is rewritten to 2 on the object searchStrategy returns.
                    if (data.isEmptyPosition()) {
                        if (adPosition == null) {
                            AdCacheManager.remove(adLoadTask, currentAd);
                            if (listener != null) {
                                listener.onAdLoadFailed(10004, StringDecoder.decode("", "") + adPositionId);
                            }
                            return;
                        }
                        data.mAdPosition = adPosition;
                        if (data.mAdData.mStrategy == null) {
                            AdStrategy searchStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(adPositionId);
                            if (searchStrategy != null && searchStrategy.mStrategyType == 1) {
                                searchStrategy.mStrategyType = 2;
                            }
                            data.mAdData.mStrategy = searchStrategy;
                        }
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data.mRequestId);
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + httpRequest.mRequestId);
                    // The outgoing request's id replaces the response's id. The HTTP-failure path
                    // uses the same id, so both paths tag the load identically.
                    data.mRequestId = httpRequest.mRequestId;
                    loadUnionAd(adLoadTask, data);
                } catch (Throwable throwable) {
                    LogFacade.e(StringDecoder.decode("", ""), throwable);
                    AdCacheManager.remove(adLoadTask, currentAd);
                    if (listener != null) {
                        listener.onAdLoadFailed(10004, StringDecoder.decode("", "") + adPositionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable error) {
                if (adPosition != null) {
                    // Builds a substitute response from local config so the load can continue
                    // without server data. It applies the same rewrite of strategy type 1 to 2.
                    AdsData mockData = new AdsData();
                    mockData.mAdPosition = adPosition;
                    mockData.mRequestId = httpRequest.mRequestId;
                    AdStrategy searchStrategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(adPositionId);
                    if (searchStrategy != null && searchStrategy.mStrategyType == 1) {
                        searchStrategy.mStrategyType = 2;
                    }
                    mockData.mAdData.mStrategy = searchStrategy;
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + httpRequest.mRequestId);
                    loadUnionAd(adLoadTask, mockData);
                } else {
                    LogFacade.e(StringDecoder.decode("", ""), error);
                    AdCacheManager.remove(adLoadTask, currentAd);
                    if (listener != null) {
                        listener.onAdLoadFailed(10004, StringDecoder.decode("", "") + adPositionId);
                    }
                }
            }
        });

    }

    /**
     * 按照本地缓存池数量，计算加载超时时间
     */
    private void searchPoolInterstitialUnSuccessNum(int num) {
        // With the switch on, counts cached entries whose ad is still null. A count above the
        // threshold scales the cache timeout by that count, capped at the request timeout.
        // Otherwise, and whenever the switch is off, the plain cache timeout is used.
        if (AdSdkConfig.getInstance().mIsOpenUnSuccessAdSwitch) {
            int unSuccessNum = 0;
            if (cachedAds != null && !cachedAds.isEmpty()) {
                for (int i = 0; i < cachedAds.size(); i++) {
                    AdDispatcher ksAd = cachedAds.get(i);
                    if (ksAd.mJkUnionAd == null) {
                        unSuccessNum++;
                    }
                }
            }
            LogFacade.d(TAG, StringDecoder.decode("", "") + unSuccessNum);
            if (unSuccessNum > AdSdkConfig.getInstance().mUnSuccessAdInCurrentProcess) {
                varMInterstitialLoadingTime = unSuccessNum * AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
                if (varMInterstitialLoadingTime >= AdSdkConfig.getInstance().mRequestTimeOutTime) {
                    varMInterstitialLoadingTime = AdSdkConfig.getInstance().mRequestTimeOutTime;
                }
            } else {
                varMInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
            }
            LogFacade.d(TAG, StringDecoder.decode("", "") + varMInterstitialLoadingTime);
        } else {
            varMInterstitialLoadingTime = AdSdkConfig.getInstance().mCacheLoadingTimeOutTime;
        }
    }

    /**
     * Only cancels and clears the timer. A second call does nothing because the field is already
     * null.
     */
    private void stopSearch(String task, int reason, int failedTime) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Stops any poll, then destroys the current dispatcher if there is one. currentAd keeps its
     * reference afterwards.
     */
    public void destroy() {
        stopSearch(StringDecoder.decode("", ""), 497412, 106462);
        if (currentAd == null) {
            return;
        }
        currentAd.destroy();
    }

    /**
     * Returns false until one of the load paths has set currentAd. requestServerConfig sets it at
     * once, so while a request is in flight this delegates to the new dispatcher.
     */
    public boolean isReady() {
        if (currentAd == null) {
            return false;
        }
        return currentAd.isReady();
    }

    /**
     * A null, finishing or destroyed activity is replaced by the top of the activity stack when
     * one exists. Every input problem is logged before a single failure with code 10006 is
     * reported.
     */
    public void load(Activity activity, AdRequest adSlot) {
        Activity stackActivity = ActivityStack.getInstance().peek();
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && stackActivity != null) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + stackActivity);
            activity = stackActivity;
        }
        boolean validateActivity = true;
        hostActivity = activity;
        if (null == hostActivity) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            validateActivity = false;
        }
        this.adRequest = adSlot;
        if (adSlot == null) {
            validateActivity = false;
            LogFacade.e(TAG, StringDecoder.decode("", ""));
        } else {
            adPositionId = adSlot.getPositionId();
            if (TextUtils.isEmpty(adPositionId)) {
                validateActivity = false;
                LogFacade.e(TAG, StringDecoder.decode("", ""));
            }
        }
        if (listener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!validateActivity) {
            listener.onAdLoadFailed(10006, StringDecoder.decode("", "")
            );
            return;
        }
        // A cached dispatcher whose ad is already loaded is reported right away, with no timer and
        // no request.
        adsCore = AdCacheManager.searchCache(adPositionId);
        if (adsCore != null) {
            currentAd = AdCacheManager.searchJkAdNativeByCore(adsCore);
            if (currentAd != null && currentAd.mJkUnionAd != null) {
                unionAd = currentAd.mJkUnionAd;
                callbackAdLoad(currentAd);
                return;
            }
        }
        // The cache has entries but none is loaded yet, so the loader polls them instead of
        // requesting new data.
        if (adsCore != null && adsCore.mJKAdNative != null && !adsCore.mJKAdNative.isEmpty()) {
            cachedAds = adsCore.mJKAdNative;
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            refreshCurrentLoadingAd(StringDecoder.decode("", ""));
            return;
        }
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        requestServerConfig(722196);
    }

    /**
     * When currentAd is null, the listener is called without a null check, so it must have been
     * set before this call.
     */
    public void showAd(Activity activity) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (currentAd == null) {
            listener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
            return;
        }
        currentAd.showAd(activity);
    }

    /**
     * Returns null before any load. During a server load it may return an AdInfo that so far
     * carries only the unit id.
     */
    public AdInfo getJKUnionAd() {
        return unionAd;
    }

    /**
     * Wrappers built earlier keep the listener reference they were given, so a new listener
     * reaches only callbacks wired after this call.
     */
    public void setInterstitialListener(AdContract.JkAdListener interstitialAdListener) {
        this.listener = interstitialAdListener;
    }
}
