package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.embarrel.tampur.BIPOROSE;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.subcutes.unal.AdsHttpRequest;
import com.zennerel.talletra.xiphoids.PEPTIDE;
import com.zennerel.talletra.xiphoids.TIEMAKER;

import strings.StringDecoder;

public final class SplashAd {
    private static final String TAG = StringDecoder.decode("", "");
    
    private Activity activity;
    private AdContract.JkAdListener splashListener;
    private AdDispatcher adDispatcher;
    private AdLoadTask adLoadTask;
    private BIPOROSE adParams;
    private String positionId;
    private int syncLoad = AdSdkConfig.getInstance().varMSyncLoad;

    public static String getPositionId(SplashAd splashAd) {
        String str = splashAd.positionId;
        return str;
    }

    public static AdContract.JkAdListener getSplashListener(SplashAd splashAd) {
        AdContract.JkAdListener jkAdListener = splashAd.splashListener;
        return jkAdListener;
    }

    private void callbackAdLoad(AdDispatcher adNative) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + adNative.getRevenue());
        AdContract.JkAdListener nativeAdListener = adNative.mJkAdListener;
        if (nativeAdListener instanceof PEPTIDE.SplashAdListenerImpl) {
            ((PEPTIDE.SplashAdListenerImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        } else if (nativeAdListener instanceof TIEMAKER.SplashAdListenerImpl) {
            ((TIEMAKER.SplashAdListenerImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        } else if (nativeAdListener instanceof TIEMAKER.SplashAdListenerNormalImpl) {
            ((TIEMAKER.SplashAdListenerNormalImpl) nativeAdListener).setSplashAdListener(this.splashListener);
        }
        LogFacade.e(TAG, StringDecoder.decode("", "") + adNative.isReady());
        adNative.mJkUnionAd.setFromCachePool(true);
        this.splashListener.onAdLoaded(adNative.mJkUnionAd);
    }

    private void loadUnionAd(AdsData ads) {
        BIPOROSE data = new BIPOROSE.Builder().setPositionId(this.positionId).setMuted(this.adParams.isMuted()).setLoadTimeOut(this.adParams.getLoadTimeOut()).setCountDowns(this.adParams.getCountDowns()).setAdsData(ads).build();
        this.adDispatcher = new AdDispatcher();
        this.adLoadTask = new AdLoadTask();
        this.adLoadTask.mAdPosition = ads.mAdPosition;
        this.adLoadTask.mStrategy = ads.mAdData.mStrategy;
        this.adLoadTask.mStatus = 2;
        this.adLoadTask.mAdSlot = data.toAdSlot();
        LogFacade.d(TAG, StringDecoder.decode("", "") + ads.mRequestId);
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            AdContract.BaseAdListener listener = this.splashListener;
            if (listener != null) {
                listener.onAdLoadFailed(10005, StringDecoder.decode("", ""));
            }
        } else {
            dispatcher.loadSplashAd(this.activity, data, new TIEMAKER.SplashAdListenerNormalImpl(this.activity, this.splashListener, this.adLoadTask, dispatcher));
        }
    }

    public static void loadUnionAdFor(SplashAd splashAd, AdsData ads) {
        splashAd.loadUnionAd(ads);
    }

    private void requestServerConfig() {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        AdPosition adPosition = AdSdkConfig.getInstance().mAdConfig.search(this.positionId);
        if (adPosition != null) {
            this.syncLoad = adPosition.mSyncLoad;
        }
        AdsHttpRequest adsHttpApi = new AdsHttpRequest();
        adsHttpApi.mSyncLoad = this.syncLoad;
        ReportData.Ads body = adsHttpApi.ads;
        body.pid91 = this.positionId;
        body.adType = 6;
        ((ResponseParser) HttpClient.post().api(adsHttpApi)).request(new HttpCallback<AdsData>() {
            @Override
            public void onHttpFail(Throwable error) {
                AdsData ads;
                if (adPosition != null) {
                    ads = new AdsData();
                    ads.mAdPosition = adPosition;
                    offsetFallbackPosition(5145L);
                    offsetFallbackRequest(1638L);
                    ads.mRequestId = adsHttpApi.mRequestId;
                    markFallbackStart(StringDecoder.decode("", ""));
                    AdStrategy strategy = AdSdkConfig.getInstance().mAdConfig.searchStrategy(SplashAd.getPositionId(SplashAd.this));
                    if (strategy != null && strategy.mStrategyType == 1) {
                        strategy.mStrategyType = 2;
                    }
                    ads.mAdData.mStrategy = strategy;
                    LogFacade.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adsHttpApi.mRequestId);
                    offsetFallbackStrategy(7627);
                    offsetFallbackLog(9174);
                    offsetFallbackBeforeLoad(9582L);
                    offsetFallbackLoad(3463L);
                    markFallbackBeforeLoad(StringDecoder.decode("", ""));
                    SplashAd.loadUnionAdFor(SplashAd.this, ads);
                    markFallbackAfterLoad(StringDecoder.decode("", ""));
                    return;
                }
                LogFacade.e(StringDecoder.decode("", ""), error);
                if (SplashAd.getSplashListener(SplashAd.this) != null) {
                    SplashAd.getSplashListener(SplashAd.this).onAdLoadFailed(10004, StringDecoder.decode("", "") + SplashAd.getPositionId(SplashAd.this));
                }
            }

            @Override
            public void onHttpSuccess(AdsData ads) {
                try {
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
                        LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ads.mRequestId);
                    }
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ads.mRequestId);
                    ads.mRequestId = adsHttpApi.mRequestId;
                    offsetSuccessRequest(4006L);
                    markSuccessBeforeLoad(StringDecoder.decode("", ""));
                    SplashAd.loadUnionAdFor(SplashAd.this, ads);
                    markSuccessAfterLoad(StringDecoder.decode("", ""));
                    offsetSuccessLoad(5002L);
                    markSuccessEnd(StringDecoder.decode("", ""));
                    offsetSuccessEnd(3416);
                } catch (Throwable error) {
                    LogFacade.e(StringDecoder.decode("", ""), error);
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

    public void destroy() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.destroy();
    }

    public boolean isReady() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return false;
        }
        return dispatcher.isReady();
    }

    public void load(Activity activity, BIPOROSE data) {
        Activity topActivity = ActivityStack.getInstance().peek();
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && topActivity != null) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + topActivity);
            activity = topActivity;
        }
        this.activity = activity;
        boolean valid = true;
        if (this.activity == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            valid = false;
        }
        this.adParams = data;
        if (this.adParams == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            valid = false;
        } else {
            this.positionId = data.getPositionId();
            if (TextUtils.isEmpty(this.positionId)) {
                LogFacade.e(TAG, StringDecoder.decode("", ""));
                valid = false;
            }
        }
        AdContract.BaseAdListener listener = this.splashListener;
        if (listener == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!valid) {
            listener.onAdLoadFailed(10006, StringDecoder.decode("", ""));
            return;
        }
        AdCacheManager.AdsCore core = AdCacheManager.searchCache(this.positionId);
        if (core != null) {
            this.adDispatcher = AdCacheManager.searchJkAdNativeByCore(core);
            AdDispatcher dispatcher = this.adDispatcher;
            if (dispatcher != null && dispatcher.mJkUnionAd != null) {
                AdCacheManager.remove(core.mAdPreload, dispatcher);
                callbackAdLoad(this.adDispatcher);
                return;
            }
        }
        requestServerConfig();
    }

    public void pause() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.pause();
    }

    public void resume() {
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            return;
        }
        dispatcher.resume();
    }

    public void setSplashListener(AdContract.JkAdListener listener) {
        this.splashListener = listener;
    }

    public void showAd(ViewGroup viewGroup) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        AdDispatcher dispatcher = this.adDispatcher;
        if (dispatcher == null) {
            this.splashListener.onAdDisplayFailed(10003, StringDecoder.decode("", ""));
            return;
        }
        dispatcher.showAd(viewGroup);
    }
}
