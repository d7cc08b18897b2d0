/*
 * Loads and shows one splash ad for a position id, first trying an ad already held in AdCache and
 * otherwise asking the ad server for that position's config. load checks the activity, request and
 * listener, then either hands a cached AdDispatcher to the listener or calls requestServerConfig.
 * The HTTP callback there builds an AdsResponse, falling back to the locally configured AdPosition
 * when the server fails or returns no position, and passes it to loadUnionAd. loadUnionAd creates
 * the AdDispatcher that showAd, isReady, pause, resume and destroy later delegate to, so those
 * calls do nothing or report failure until a load has reached that point. setSplashListener has to
 * be called before load, since load gives up without a listener.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.ads.config.model.AdsResponse;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.util.log.Logger;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.adcache.AdCache;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.ads.union.sdk.core.AdListeners;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.listeners.SdkInitCallback;
import com.zennerel.talletra.listeners.SplashAdListeners;

import strings.StringDecoder;

public final class SplashAd {
    private static final String TAG = StringDecoder.decode("", "");
    
    private Activity activity;
    private AdListeners.JkAdListener splashListener;
    private AdDispatcher adDispatcher;
    private AdLoadTask adLoadTask;
    private AdRequest adParams;
    private String positionId;
    /**
     * Starts from the global SDK setting and is replaced by the position's own mSyncLoad in
     * requestServerConfig when the position is known locally; the value is copied onto each server
     * request.
     */
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;

    /**
     * Static accessor that the anonymous HTTP callback in requestServerConfig uses to read the
     * position id of its enclosing instance.
     */
    public static String getPositionId(SplashAd splashAd) {
        String str = splashAd.positionId;
        return str;
    }

    /**
     * Static accessor the HTTP callback uses to reach the caller's listener; it may return null.
     */
    public static AdListeners.JkAdListener getSplashListener(SplashAd splashAd) {
        AdListeners.JkAdListener jkAdListener = splashAd.splashListener;
        return jkAdListener;
    }

    /**
     * Reuses a dispatcher taken from the cache, whose listener was attached when it was preloaded.
     * If that listener is one of the three known splash listener types, it gets this instance's
     * splashListener so later ad events reach the caller of load; other listener types are left
     * unchanged. The ad is flagged as coming from the cache pool and onAdLoaded fires at once, on
     * the calling thread, with no network request.
     */
    private void callbackAdLoad(AdDispatcher adNative) {
        Logger.d(TAG, StringDecoder.decode("", "") + adNative.getRevenue());
        AdListeners.JkAdListener nativeAdListener = adNative.mJkAdListener;
        if (nativeAdListener instanceof SdkInitCallback.SplashAdListenerImpl) {
            ((SdkInitCallback.SplashAdListenerImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        } else if (nativeAdListener instanceof SplashAdListeners.SplashAdListenerImpl) {
            ((SplashAdListeners.SplashAdListenerImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        } else if (nativeAdListener instanceof SplashAdListeners.SplashAdListenerNormalImpl) {
            ((SplashAdListeners.SplashAdListenerNormalImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        }
        Logger.e(TAG, StringDecoder.decode("", "") + adNative.isReady());
        adNative.mJkUnionAd.setFromCachePool(true);
        this.splashListener.onAdLoaded(adNative.mJkUnionAd);
    }

    private void loadUnionAd(AdsResponse ads) {
        // Muted, timeout and countdown come from the caller's request, while the position id comes
        // from this instance and the ad data from the server or fallback response.
        AdRequest data = new AdRequest.Builder().setPositionId(this.positionId).setMuted(this.adParams.isMuted()).setLoadTimeOut(this.adParams.getLoadTimeOut()).setCountDowns(this.adParams.getCountDowns()).setAdsData(ads).build();
        // Each load replaces the previous dispatcher, so later showAd, pause, resume and destroy
        // act on the newest one.
        this.adDispatcher = new AdDispatcher();
        this.adLoadTask = new AdLoadTask();
        // The task record carries the position and strategy from the response and is handed to the
        // listener together with the dispatcher.
        this.adLoadTask.mAdPosition = ads.mAdPosition;
        this.adLoadTask.mStrategy = ads.mAdData.mStrategy;
        this.adLoadTask.mStatus = 2;
        this.adLoadTask.mAdSlot = data.toAdSlot();
        Logger.d(TAG, StringDecoder.decode("", "") + ads.mRequestId);
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            AdListeners.BaseAdListener listener = this.splashListener;
            if (listener != null) {
                listener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        } else {
            // The normal listener wraps splashListener, so load and show results reach the caller
            // through it.
            dispatcher.loadSplashAd(this.activity, data, new SplashAdListeners.SplashAdListenerNormalImpl(this.activity, this.splashListener, this.adLoadTask, dispatcher));
        }
    }

    public static void loadUnionAdFor(SplashAd splashAd, AdsResponse ads) {
        splashAd.loadUnionAd(ads);
    }

    /**
     * Asks the server for ads at this position with adType 6. The locally known AdPosition is
     * looked up first, both to take its sync-load setting and to serve as the fallback when the
     * request fails or the response has no position; with no local position, either case ends in
     * onAdLoadFailed with code 10004.
     */
    private void requestServerConfig() {
        Logger.d(TAG, StringDecoder.decode("", ""));
        AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(this.positionId);
        if (adPosition != null) {
            this.syncLoad = adPosition.mSyncLoad;
        }
        AdsHttpRequest adsHttpApi = new AdsHttpRequest();
        adsHttpApi.mSyncLoad = this.syncLoad;
        ReportData.Ads body = adsHttpApi.ads;
        body.pid91 = this.positionId;
        body.adType = 6;
        ((ResponseParser) HttpClient.post().api(adsHttpApi)).request(new HttpCallback<AdsResponse>() {
            @Override
            public void onHttpFail(Throwable error) {
                AdsResponse ads;
                // With a locally configured position the HTTP failure is not reported: a response
                // is assembled from local config, tagged with this request's id and loaded as
                // usual.
                if (adPosition != null) {
                    ads = new AdsResponse();
                    ads.mAdPosition = adPosition;
                    offsetFallbackPosition(5145L);
                    offsetFallbackRequest(1638L);
                    ads.mRequestId = adsHttpApi.mRequestId;
                    markFallbackStart(StringDecoder.decode("", ""));
                    AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(SplashAd.getPositionId(SplashAd.this));
                    // A strategy of type 1 is switched to type 2 before use; the change is made on
                    // the object searchStrategy returned, as no copy is made here.
                    if (strategy != null && strategy.mStrategyType == 1) {
                        strategy.mStrategyType = 2;
                    }
                    ads.mAdData.mStrategy = strategy;
                    Logger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    offsetFallbackStrategy(7627);
                    offsetFallbackLog(9174);
                    offsetFallbackBeforeLoad(9582L);
                    offsetFallbackLoad(3463L);
                    markFallbackBeforeLoad(StringDecoder.decode("", ""));
                    SplashAd.loadUnionAdFor(SplashAd.this, ads);
                    markFallbackAfterLoad(StringDecoder.decode("", ""));
                    return;
                }
                // Without a local position there is nothing to fall back to, so the failure
                // reaches the listener, if one is set, with the position id appended to the
                // message.
                Logger.e(StringDecoder.decode("", ""), error);
                if (SplashAd.getSplashListener(SplashAd.this) != null) {
                    SplashAd.getSplashListener(SplashAd.this).onAdLoadFailed(10004, StringDecoder.decode("", "") + SplashAd.getPositionId(SplashAd.this));
                }
            }

            @Override
            public void onHttpSuccess(AdsResponse ads) {
                try {
                    // An empty position in the response is patched from local config when one
                    // exists; a missing strategy is filled the same way as on the failure path,
                    // including the switch from type 1 to type 2.
                    if (ads.isEmptyPosition()) {
                        if (adPosition == null) {
                            if (SplashAd.getSplashListener(SplashAd.this) != null) {
                                SplashAd.getSplashListener(SplashAd.this).onAdLoadFailed(10004, StringDecoder.decode("", "") + SplashAd.getPositionId(SplashAd.this));
                                return;
                            }
                            return;
                        }
                        ads.mAdPosition = adPosition;
                        if (ads.mAdData.mStrategy == null) {
                            AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(SplashAd.getPositionId(SplashAd.this));
                            if (strategy != null && strategy.mStrategyType == 1) {
                                strategy.mStrategyType = 2;
                            }
                            ads.mAdData.mStrategy = strategy;
                        }
                        Logger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ads.mRequestId);
                    }
                    Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ads.mRequestId);
                    // The request id from the HTTP request object overwrites the one the response
                    // carried, after the response's value has been logged.
                    ads.mRequestId = adsHttpApi.mRequestId;
                    offsetSuccessRequest(4006L);
                    markSuccessBeforeLoad(StringDecoder.decode("", ""));
                    SplashAd.loadUnionAdFor(SplashAd.this, ads);
                    markSuccessAfterLoad(StringDecoder.decode("", ""));
                    offsetSuccessLoad(5002L);
                    markSuccessEnd(StringDecoder.decode("", ""));
                    offsetSuccessEnd(3416);
                } catch (Throwable error) {
                    Logger.e(StringDecoder.decode("", ""), error);
                    if (SplashAd.getSplashListener(SplashAd.this) != null) {
                        SplashAd.getSplashListener(SplashAd.this).onAdLoadFailed(10004, StringDecoder.decode("", "") + SplashAd.getPositionId(SplashAd.this));
                    }
                }
            }

            // Helpers whose results are not used by the callbacks.
            public String markSuccessAfterLoad(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String markSuccessEnd(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String markFallbackBeforeLoad(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String markFallbackAfterLoad(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String markSuccessBeforeLoad(String s) {
                return s + StringDecoder.decode("", "");
            }

            public String markFallbackStart(String s) {
                return s + StringDecoder.decode("", "");
            }

            public long offsetFallbackLoad(long l) {
                return l + 13765L;
            }

            public long offsetSuccessLoad(long l) {
                return l + 69141L;
            }

            public long offsetSuccessRequest(long l) {
                return l + 67151L;
            }

            public long offsetFallbackBeforeLoad(long l) {
                return l + 7799L;
            }

            public int offsetFallbackStrategy(int i) {
                return i + 39044;
            }

            public int offsetSuccessEnd(int i) {
                return i + 60440;
            }

            public long offsetFallbackPosition(long l) {
                return l + 76302L;
            }

            public long offsetFallbackRequest(long l) {
                return l + 65508L;
            }

            public int offsetFallbackLog(int i) {
                return i + 60791;
            }
        });
    }

    /**
     * Does nothing before a dispatcher exists, whether from the cache or from loadUnionAd;
     * adDispatcher is not cleared, so isReady afterwards depends on what the dispatcher reports.
     */
    public void destroy() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.destroy();
    }

    /**
     * False until a dispatcher exists; after that, readiness is whatever the dispatcher reports.
     */
    public boolean isReady() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return false;
        }
        return dispatcher.isReady();
    }

    public void load(Activity activity, AdRequest data) {
        Activity topActivity = ActivityStack.getInstance().peek();
        // A missing, finishing or destroyed activity is replaced by the top of ActivityStack. If
        // the stack is empty, the given activity is kept, so a finishing one is still used while a
        // null one fails validation below.
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && topActivity != null) {
            Logger.e(TAG, StringDecoder.decode("", "") + topActivity);
            activity = topActivity;
        }
        this.activity = activity;
        // Problems are collected first so the listener check can run before any failure is
        // reported.
        boolean valid = true;
        if (this.activity == null) {
            Logger.e(TAG, StringDecoder.decode("", ""));
            valid = false;
        }
        this.adParams = data;
        if (this.adParams == null) {
            Logger.e(TAG, StringDecoder.decode("", ""));
            valid = false;
        } else {
            this.positionId = data.getPositionId();
            if (TextUtils.isEmpty(this.positionId)) {
                Logger.e(TAG, StringDecoder.decode("", ""));
                valid = false;
            }
        }
        AdListeners.BaseAdListener listener = this.splashListener;
        // With no listener there is nowhere to report, so load only logs and returns, even when
        // the input was invalid.
        if (listener == null) {
            Logger.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!valid) {
            // An invalid activity, request or position id all give the same code 10006.
            listener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }
        // A cached entry is used only if it yields a dispatcher with an ad, and it is removed from
        // the cache before the callback. Otherwise, including when the core exists but has no
        // usable dispatcher, the server is asked.
        AdCache.AdsCore core = AdCache.searchCache(this.positionId);
        if (core != null) {
            this.adDispatcher = AdCache.searchJkAdNativeByCore(core);
            AdDispatcher dispatcher = this.adDispatcher;
            if (dispatcher != null && dispatcher.mJkUnionAd != null) {
                AdCache.remove(core.mAdPreload, dispatcher);
                callbackAdLoad(this.adDispatcher);
                return;
            }
        }
        requestServerConfig();
    }

    /**
     * Forwarded only when a dispatcher exists; otherwise the call is ignored.
     */
    public void pause() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.pause();
    }

    /**
     * Forwarded only when a dispatcher exists; otherwise the call is ignored.
     */
    public void resume() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.resume();
    }

    public void setSplashListener(AdListeners.JkAdListener listener) {
        this.splashListener = listener;
    }

    /**
     * With no dispatcher yet, the failure is reported through onAdDisplayFailed with code 10003
     * instead of being thrown.
     */
    public void showAd(ViewGroup viewGroup) {
        Logger.d(TAG, StringDecoder.decode("", ""));
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            this.splashListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
            return;
        }
        dispatcher.showAd(viewGroup);
    }
}
