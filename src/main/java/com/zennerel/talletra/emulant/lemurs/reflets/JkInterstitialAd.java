/*
 * Loads and shows one interstitial ad for a position id, trying cached results first and asking
 * the server only when the cache has nothing usable. load picks a usable activity and checks the
 * request and listener, then takes one of three paths. A cached dispatcher that already holds an
 * ad is reported at once. A cached core with natives still loading is polled by a countdown timer.
 * Otherwise requestServerConfig registers a new AdDispatcher in AdCacheManager and posts an HTTP
 * request, whose success or failure feeds loadUnionAd. jkAd, adsCore, jkAdNatives and
 * countDownTimer are shared between these paths and the timer callbacks; setInterstitialListener
 * must come before load, and showAd and isReady act on whatever dispatcher the last load left in
 * jkAd.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.AdCallbackHelper;

import java.util.List;

import decoder.StringDecoder;

public final class JkInterstitialAd {
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Starts from the global SDK setting; requestServerConfig replaces it with the position's own
     * mSyncLoad when the position is configured, and the current value is copied into every HTTP
     * request.
     */
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;

    private String positionId;

    private Activity activity;

    /**
     * Dispatcher in use: set by a cache hit, by each timer tick's cache search, or created fresh
     * in requestServerConfig; null until load reaches one of those steps.
     */
    private AdDispatcher jkAd;
    private AdRequest requestParams;
    private AdSlotConfig adSlot;
    /**
     * Non-null only while a cache poll runs; stopSearch cancels and clears it, so
     * refreshCurrentLoadingAd never starts a second poll on top of a running one.
     */
    private CountDownTimer2 countDownTimer;
    private AdContract.JkInterstitialAdListener listener;
    private List<AdDispatcher> jkAdNatives;
    private AdCacheManager.AdsCore adsCore;

    /**
     * Stops any running cache poll before destroying the dispatcher, so the timer is not left
     * searching the cache for this object afterwards.
     */
    public void destroy() {
        stopSearch();
        if (jkAd == null) {
            return;
        }
        jkAd.destroy();
    }

    /**
     * False until load has produced a dispatcher; after that the dispatcher's own readiness
     * decides.
     */
    public boolean isReady() {
        if (jkAd == null) {
            return false;
        }
        return jkAd.isReady();
    }

    public void load(final Activity cxt, final AdRequest setParams) {
        boolean canLoad = true;

        // A null, finishing or destroyed caller activity is replaced by the top of the activity
        // stack. When the stack is empty, the caller's activity is kept as is, so a finishing one
        // still passes the null check below and only a null one fails.
        Activity mTopActivity = ActivityStack.getInstance().peek();
        if ((cxt == null || cxt.isFinishing() || cxt.isDestroyed()) && mTopActivity != null) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + mTopActivity);
            this.activity = mTopActivity;
        } else {
            this.activity = cxt;
        }

        if (this.activity == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        }

        // Each failed check only clears canLoad, so every problem is logged before deciding.
        // positionId is assigned inside the condition, so it holds the request's id whenever
        // requestParams is non-null; with a null request it keeps its previous value.
        this.requestParams = setParams;

        if (requestParams == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        } else if (TextUtils.isEmpty((positionId = requestParams.getPositionId()))) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            canLoad = false;
        }

        // Without a listener there is nowhere to report a result, so load returns silently here,
        // even when every input was valid.
        if (listener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (!canLoad) {
            listener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }

        // Fast path: if the cached core's dispatcher already holds mJkUnionAd, success is reported
        // at once with no poll and no network call.
        adsCore = AdCacheManager.searchCache(positionId);
        if (adsCore != null) {
            jkAd = AdCacheManager.searchJkAdNativeByCore(adsCore);
            if (jkAd != null && jkAd.mJkUnionAd != null) {
                AdCallbackHelper.callbackAdLoad(jkAd, null, listener, 2, 1);
                return;
            }
        }

        // Second path: the cached core has natives but none is ready yet, so they are polled
        // instead of requesting again. jkAd may have been set to null by the search above.
        if (adsCore != null && adsCore.mJKAdNative != null && !adsCore.mJKAdNative.isEmpty()) {
            this.jkAdNatives = this.adsCore.mJKAdNative;
            LogFacade.d(TAG, StringDecoder.decode("", ""));
            refreshCurrentLoadingAd();
            return;
        }

        requestServerConfig();
    }

    /**
     * Reports code 10003 when load never produced a dispatcher; otherwise showing is delegated
     * with a null first argument and an empty second one.
     */
    public void showAd() {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        if (jkAd == null) {
            listener.onAdDisplayFailed(10003,
                    StringDecoder.decode("", ""));
            return;
        }
        jkAd.showAd(null, "");
    }

    public void setInterstitialListener(final AdContract.JkInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the cache task: a configured position and strategy are used as given, and missing
     * ones get defaults built from positionId. The default position uses positionId as both pid
     * and mediation pid, with type 8; the default strategy has preload count 1 and type 2. adSlot
     * must already be set, as requestServerConfig does just before calling this. Status is always
     * 2.
     */
    private AdLoadTask createAdPreload(AdPosition mAdPosition, AdStrategy mStrategy) {
        AdLoadTask mAdLoadTask = new AdLoadTask();
        if (mAdPosition != null) {
            mAdLoadTask.mAdPosition = mAdPosition;
        } else {
            AdPosition lAdPosition = new AdPosition();
            lAdPosition.mPid = positionId;
            lAdPosition.mAdType = 8;
            lAdPosition.mMediationPid = positionId;
            mAdLoadTask.mAdPosition = lAdPosition;
        }

        if (mStrategy != null) {
            mAdLoadTask.mStrategy = mStrategy;
        } else {
            AdStrategy lStrategy = new AdStrategy();
            lStrategy.mPreloadCount = 1;
            lStrategy.mStrategyType = 2;
            mAdLoadTask.mStrategy = lStrategy;
        }
        mAdLoadTask.mAdSlot = adSlot;

        mAdLoadTask.mStatus = 2;
        return mAdLoadTask;
    }

    /**
     * Builds a fresh AdRequest with positionId, the original request's muted flag and the server
     * data, then copies position and strategy from that data into the cache task before the
     * dispatcher loads. A null task or a null dispatcher both end in code 10005. requestParams
     * must be non-null; the only caller, requestServerConfig, has already dereferenced it.
     */
    private void loadUnionAd(AdLoadTask mAdPreload, final AdsData mAdsData) {
        final AdRequest mRequestParams = new AdRequest.Builder().setPositionId(positionId)
                .setMuted(requestParams.isMuted()).setAdsData(mAdsData).build();

        if (mAdPreload != null) {
            mAdPreload.mAdPosition = mAdsData.mAdPosition;
            mAdPreload.mStrategy = mAdsData.mAdData.mStrategy;
            mAdPreload.mStatus = 2;
            LogFacade.d(TAG, StringDecoder.decode("", "")
                    + mAdsData.mRequestId);
            if (jkAd != null) {
                jkAd.loadMTGInterstitialAd(activity, mRequestParams,
                        new AdCallbackHelper.MtgInterstitialAdListenerNormalImpl(activity, listener, mAdPreload, jkAd));
            } else {
                if (listener != null) {
                    listener.onAdLoadFailed(10005,
                            StringDecoder.decode("", ""));
                }
            }
        } else {
            if (listener != null) {
                listener.onAdLoadFailed(10005,
                        StringDecoder.decode("", ""));

            }
        }
    }

    /**
     * Polls once every 1000 ms for at most mCacheLoadingTimeOutTime ms. Each tick re-sorts and
     * searches the cached natives, and the first one holding a loaded ad stops the poll and is
     * reported as loaded. If the natives list is null or empty, or the countdown ends, the poll
     * stops and a server request is made instead.
     */
    private void refreshCurrentLoadingAd() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer2();
            countDownTimer.setMillisInFuture(AdSdkConfig.getInstance().mCacheLoadingTimeOutTime);
            countDownTimer.setCountdownInterval(1000);
            countDownTimer.setCountDownListener(new CountDownListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (adsCore != null && jkAdNatives != null && !jkAdNatives.isEmpty()) {
                        // jkAd is overwritten on every tick, so a tick that finds nothing usable
                        // leaves jkAd with that result and isReady reflects the latest search.
                        jkAd = AdCacheManager.sortAndSearchCacheJKNative(adsCore, jkAdNatives);
                        if (jkAd != null && jkAd.mJkUnionAd != null) {
                            LogFacade.d(TAG, StringDecoder.decode("", ""));
                            // The timer is stopped before the callback, so the success report
                            // comes from this tick only.
                            stopSearch();
                            AdCallbackHelper.callbackAdLoad(jkAd, null, listener, 2, 1);
                        }
                    } else {
                        LogFacade.d(TAG, StringDecoder.decode("", ""));
                        stopSearch();
                        requestServerConfig();
                    }
                }

                @Override
                public void onFinish() {
                    LogFacade.d(TAG, StringDecoder.decode("", ""));
                    stopSearch();
                    requestServerConfig();
                }
            });
            countDownTimer.start();
        }
    }

    /**
     * Looks up the local position and strategy for positionId; either may be null. The new
     * dispatcher and its task are put into the cache before the request is sent, so the entry
     * exists while loading, and every failure path below removes that same pair. requestParams
     * must be non-null because toAdSlot is called on it.
     */
    private void requestServerConfig() {
        LogFacade.d(TAG, StringDecoder.decode("", ""));

        final AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(positionId);
        AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);

        if (adPosition != null) {
            // A configured position overrides syncLoad for this request and for any later one made
            // through this object.
            syncLoad = adPosition.mSyncLoad;
            LogFacade.e(TAG, StringDecoder.decode("", ""));
        }

        if (strategy == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
        }

        jkAd = new AdDispatcher();
        this.adSlot = requestParams.toAdSlot();
        final AdLoadTask adPreload = createAdPreload(adPosition, strategy);

        AdCacheManager.put(adPreload, jkAd);

        AdsHttpRequest adsHttpApi = new AdsHttpRequest();
        adsHttpApi.mSyncLoad = syncLoad;
        adsHttpApi.ads.pid91 = positionId;
        // Type 8 matches the default position built in createAdPreload.
        adsHttpApi.ads.adType = 8;
        ResponseParser postRequest = (ResponseParser) HttpClient.post().api(adsHttpApi);
        postRequest.request(new HttpCallback<AdsData>() {
            @Override
            public void onHttpSuccess(AdsData adsData) {
                try {
                    // An empty server answer is fatal only when no local position exists.
                    // Otherwise the local position is used, and a missing strategy is taken from
                    // the local config, with type 1 changed to 2 on the object searchStrategy
                    // returned.
                    if (adsData.isEmptyPosition()) {
                        if (adPosition == null) {
                            AdCacheManager.remove(adPreload, jkAd);
                            if (listener != null) {
                                listener.onAdLoadFailed(10004,
                                        StringDecoder.decode("", "")
                                                + positionId);
                            }
                            return;
                        }

                        adsData.mAdPosition = adPosition;//请求服务器后，返回为空时，返回配置文件修改后数据
                        if (adsData.mAdData.mStrategy == null) {
                            AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                            if (strategy != null && strategy.mStrategyType == 1) {//策略类型 1 改为 2
                                strategy.mStrategyType = 2;
                            }
                            adsData.mAdData.mStrategy = strategy;
                        }
                        LogFacade.w(TAG, StringDecoder.decode("", "")
                                        + adsData.mRequestId);
                    }
                    LogFacade.d(TAG, StringDecoder.decode("", "")
                                    + adsData.mRequestId);
                    // The id kept for loading comes from the HTTP request object, replacing the
                    // response's id that the log line above printed.
                    adsData.mRequestId = adsHttpApi.mRequestId;
                    plus10722(3769L);
                    plus33665(620L);
                    plus91012(1332L);
                    loadUnionAd(adPreload, adsData);
                } catch (Throwable e) {
                    LogFacade.e(TAG, e);
                    AdCacheManager.remove(adPreload, jkAd);
                    if (listener != null) {
                        listener.onAdLoadFailed(10004,
                                StringDecoder.decode("", "")
                                        + positionId);
                    }
                }
            }

            @Override
            public void onHttpFail(Throwable e) {
                // A network failure can still load when the position is configured locally.
                // AdsData is then built from the local position and this request's id, and given
                // the same strategy type change from 1 to 2. With no local position, the entry is
                // removed and code 10004 is reported.
                if (adPosition != null) {
                    AdsData adsData = new AdsData();
                    adsData.mAdPosition = adPosition;
                    adsData.mRequestId = adsHttpApi.mRequestId;
                    plus46029(3024);
                    appendMarker(StringDecoder.decode("", ""));
                    plus39204(9762);
                    AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(positionId);
                    if (strategy != null && strategy.mStrategyType == 1) {
                        strategy.mStrategyType = 2;
                    }
                    adsData.mAdData.mStrategy = strategy;
                    LogFacade.e(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                                    + adsHttpApi.mRequestId);
                    appendTag(StringDecoder.decode("", ""));
                    appendLabel(StringDecoder.decode("", ""));
                    plus10514(9654L);

                    loadUnionAd(adPreload, adsData);
                    plus37216(1439L);
                    appendTrailer(StringDecoder.decode("", ""));
                    plus31752(2663L);
                } else {
                    LogFacade.e(TAG, e);
                    AdCacheManager.remove(adPreload, jkAd);
                    if (listener != null) {
                        listener.onAdLoadFailed(10004,
                                StringDecoder.decode("", "")
                                        + positionId);
                    }
                }
            }

            // 以下方法的返回值未被使用
            public String appendTrailer(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendMarker(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendLabel(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendTag(String s) {
                return s + StringDecoder.decode("", "");
            }

            public long plus33665(long l) {
                return l + 33665L;
            }

            public long plus37216(long l) {
                return l + 37216L;
            }

            public long plus31752(long l) {
                return l + 31752L;
            }

            public long plus10514(long l) {
                return l + 10514L;
            }

            public long plus10722(long l) {
                return l + 10722L;
            }

            public long plus91012(long l) {
                return l + 91012L;
            }

            public int plus46029(int i) {
                return i + 46029;
            }

            public int plus39204(int i) {
                return i + 39204;
            }
        });
    }

    /**
     * Does nothing when no poll runs; clearing the field lets the next refreshCurrentLoadingAd
     * build a new timer.
     */
    private void stopSearch() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
