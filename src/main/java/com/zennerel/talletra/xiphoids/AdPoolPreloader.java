package com.zennerel.talletra.xiphoids;

import android.app.Activity;
import android.text.TextUtils;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.embarrel.tampur.AdRequestConfig;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.softish.octant.ThreadHelper;

import stringcodec.StringDecoder;

public class AdPoolPreloader {
    private static final String TAG = StringDecoder.decode(""
            , "");

    public static void preloadAdByPoolNum(AdLoadTask position, int strategyType, int poolType, Activity activity) {
        preloadAdByPoolNumAndStrategy(position, strategyType, poolType, activity);
    }

    public static void callbackAdLoad(AdDispatcher softUnionAdResponse, AdDispatcher dispatcherResponse, AdContract.JkInterstitialAdListener callback, int poolType, int delayTime) {

        LogFacade.d(TAG, StringDecoder.decode("", "") + softUnionAdResponse.getRevenue());
        AdContract.JkInterstitialAdListener listener = softUnionAdResponse.mJkInterstitialAdListener;
        if (poolType == 1) {
            if (listener instanceof MediationPoolLoader.DoubleInterstitialAdListenerImpl) {
                ((MediationPoolLoader.DoubleInterstitialAdListenerImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            } else if (listener instanceof DoubleInterstitialAdListenerImpl) {
                ((DoubleInterstitialAdListenerImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            } else if (listener instanceof DoubleInterstitialAdListenerNormalImpl) {
                ((DoubleInterstitialAdListenerNormalImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            }
        } else {
            if (listener instanceof MediationPoolLoader.MtgInterstitialAdListenerImpl) {
                ((MediationPoolLoader.MtgInterstitialAdListenerImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            } else if (listener instanceof MtgInterstitialAdListenerImpl) {
                ((MtgInterstitialAdListenerImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            } else if (listener instanceof MtgInterstitialAdListenerNormalImpl) {
                ((MtgInterstitialAdListenerNormalImpl) listener).setInterstitialAdListener(callback, delayTime, dispatcherResponse);
            }
        }

        LogFacade.d(TAG, StringDecoder.decode("", "") + softUnionAdResponse.isReady());
        softUnionAdResponse.mJkUnionAd.setFromCachePool(true);
        callback.onAdLoaded(softUnionAdResponse.mJkUnionAd);
    }

    public static void loadMediationAd(Activity activity, AdLoadTask position, AdDispatcher jkAdNative, int poolType, int adLoadFrom) {

        Activity latestActivity = ActivityStack.getInstance().peek();//获取最新的当前Activity
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && (latestActivity != null)) {
            activity = latestActivity;
        }

        if (activity == null) {
            return;
        }
        if (position == null) {
            return;
        }

        if (position.mStrategy == null) {
            return;
        }
        AdPosition adPosition = position.mAdPosition;
        AdSlotConfig adSlot = position.mAdSlot;
        if ((adPosition == null) || (adPosition.isErrorData()) ) {
            return;
        }

        if (adSlot == null) {
            adSlot = AdSlotConfig.defaultAdslot();
        }

        AdRequestConfig smartAdSlot = new AdRequestConfig.Builder()
                .setPositionId(adPosition.mPid)
                .setMuted(adSlot.mMuted)
                .setCountDowns(adSlot.mCountDowns)
                .setCanSkip(adSlot.mIsCanSkip)
                .setLoadTimeOut(adSlot.mLoadTimeOut)
                .setAdLoadFrom(position.mStrategy.mStrategyType)
                .build();
        String adId = adPosition.mPid;
        switch (adLoadFrom) {
            case 2:
                LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                jkAdNative.loadInterstitialAd(activity, smartAdSlot, new InterstitialAdListenerImpl(activity, position, poolType, jkAdNative));
                break;
            case 3:
                //激励视频
                LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                jkAdNative.loadRewardVideoAd(activity, smartAdSlot, new RewardVideoAdListenerImpl(activity, position, poolType, jkAdNative));
                break;
            case 4:
                //模板广告
                LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                jkAdNative.loadTemplateAd(activity, smartAdSlot, new NativeAdListenerImpl(activity, position, poolType, jkAdNative));
                break;
            case 5:
                //banner广告
                LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                jkAdNative.loadBannerAd(activity, smartAdSlot, new BannerAdListenerImpl(activity, position, poolType, jkAdNative));
                break;
            case 6:
                LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                jkAdNative.loadSplashAd(activity, smartAdSlot, new SplashAdListenerImpl(activity, position, poolType, jkAdNative));
                break;
            case 8: {
                int platform = adPosition.mMediationPlatform;
                if (platform == 80){
                    LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                    jkAdNative.loadAdvanceInterstitialAd(activity, smartAdSlot, new DoubleInterstitialAdListenerImpl(activity, position, poolType, jkAdNative));
                }else if (platform == 110){
                    LogFacade.d(TAG, StringDecoder.decode("", "") + adId);
                    jkAdNative.loadMTGInterstitialAd(activity, smartAdSlot, new MtgInterstitialAdListenerImpl(activity, position, poolType, jkAdNative));
                }
                break;
            }
            default:
                break;
        }
        position.mStatus = 2;
    }

    public static void startWaitCountDown(AdDispatcher dispatcherResponse, AdContract.JkInterstitialAdListener callback) {
        startWaitCountDownTimer(dispatcherResponse, callback);
    }

    public static void stopWaitCountDown() {
        stopWaitCountDownTimer();
    }


    private static void preloadAdByPoolNumAndStrategy(AdLoadTask task, int strategyType , int poolType, Activity activity) {

        AdPosition position = task.mAdPosition;
        if ((position == null) || TextUtils.isEmpty(position.mPid)) {
            return;
        }
        int cacheCount = searchCachePoolAdNum(task.mAdPosition.mPid);
        if ((cacheCount < task.mStrategy.mPreloadCount) && (task.mStrategy.mStrategyType == strategyType)) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + poolType);
            task.mStatus = 0;
            task.mInitCacheComplete = false;
            task.mSuccessCount--;
            preloadAds(activity, task, poolType);
        }
    }

    public static void preloadAds(Activity activity, AdLoadTask task, int adLoadFrom) {
        Activity latestActivity = ActivityStack.getInstance().peek();//获取最新的当前Activity
        if ((activity == null || activity.isFinishing() || activity.isDestroyed()) && (latestActivity != null)) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + latestActivity);
            activity = latestActivity;
        }

        if (activity == null) {
            return;
        }
        if (task == null) {
            return;
        }
        if (task.mInitCacheComplete) {
            return;
        }
        if (task.mStatus >= 1) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + task.mStatus
                    + StringDecoder.decode("", "") + adLoadFrom);
            return;
        }
        AdPosition position = task.mAdPosition;
        if ((position == null) || (task.mAdSlot == null) || (task.mStrategy == null)) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + adLoadFrom);
            return;
        }

        if ((position.isErrorData()) ||(task.mAdSlot.isErrorData()) ||(task.mStrategy.isErrorData())) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + adLoadFrom);
            return;
        }
        String startAct = task.mStrategy.mStartACTName;
        if (task.mAdPosition.mAdType == 6 && !TextUtils.isEmpty(startAct) && !startAct.equals(activity.getLocalClassName())) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + startAct);
            return;
        }


        task.mTaskLoadedCount = 0;
        int strategyType = task.mStrategy.mStrategyType;
        if (strategyType == 1) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + strategyType
                    + StringDecoder.decode("", "") + adLoadFrom);
            return;
        }
        int poolCount = task.mStrategy.mPreloadCount;
        int cacheCount = 0;
        int intervalTime = task.mStrategy.mIntervalTime;
        int maxIntervalTaskNum = task.mStrategy.mConcurrentCount;
        AdCacheManager.AdsCore adsCore = AdCacheManager.searchCache(task);
        if ((adsCore != null) && (adsCore.mJKAdNative != null) && (!adsCore.mJKAdNative.isEmpty())) {
            cacheCount = adsCore.mJKAdNative.size();
        }

        int needReloadSize = poolCount - cacheCount;
        int timerTaskNum = Math.min(needReloadSize, maxIntervalTaskNum);
        LogFacade.d(TAG, StringDecoder.decode("", "") + cacheCount
                + StringDecoder.decode("", "") + needReloadSize
                + StringDecoder.decode("", "") + timerTaskNum);
        if (timerTaskNum <= 0) {
            LogFacade.w(TAG, StringDecoder.decode("", ""));
            return;
        }
        LogFacade.d(TAG, StringDecoder.decode("", "") + timerTaskNum + StringDecoder.decode("", "")
                + cacheCount + StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + adLoadFrom);
        task.mStatus = 1;
        for (int i = 0; i < timerTaskNum; i++) {
            AdDispatcher adNative = new AdDispatcher();
            AdCacheManager.put(task, adNative);
            Activity finalActivity = activity;
            int finalTimerTaskNum = timerTaskNum;
            int finalAdLoadFrom = adLoadFrom;
            ThreadHelper.getInstance().postToMainThread(() -> {
                loadMediationAd(finalActivity, task, adNative, finalTimerTaskNum, finalAdLoadFrom);
            }, intervalTime);
        }
    }

    private static CountDownTimer2 countDownTimer;

    public static int searchCachePoolAdNum(String positionId) {
        AdCacheManager.AdsCore softCache = AdCacheManager.searchCache(positionId);
        if ((softCache != null) && (softCache.mJKAdNative != null) && (!softCache.mJKAdNative.isEmpty())) {
            return softCache.mJKAdNative.size();
        }
        return 0;
    }
}
