/*
 * Keeps a cache of ready ads filled from configured preload tasks. A config update and each
 * activity resume run excutePreloadTask. Parallel mode starts every task; serial mode starts one
 * idle task and a repeating timer that rescans on each tick. preloadAds works out how many ads to
 * request, registers one AdDispatcher per ad in AdCacheManager and posts loadMediationAd, which
 * picks a loader by ad type. The nested listeners update the shared AdLoadTask counters and either
 * mark the task complete (mStatus 3) or reset it to 0 and call preloadAds again for the next
 * batch.
 */
package com.zennerel.talletra.xiphoids;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.arbor.diodont.LogConfig;
import com.zennerel.talletra.arbor.diodont.AppLogManager;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.DoubleInterstitialAdLoader;
import com.zennerel.talletra.erection.khakied.malarias.ActivityLifecycleAdapter;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.spinalis.prorates.daubes.AdSdkListener;
import com.zennerel.talletra.thrust.AdStats;

import java.util.List;

import decoder.StringDecoder;

/**
 * One instance serves both as the SDK config listener and as the activity lifecycle callback, and
 * the nested listeners keep a reference to it so they can start the next batch.
 */
public class GlobalAdPreloader extends ActivityLifecycleAdapter implements AdSdkListener {
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Stays false until the first update(); until then excutePreloadTask returns at once, so
     * activity resumes before the config arrives load nothing.
     */
    private boolean configUpdated = false;
/** 定时重试的总时长和间隔(毫秒) */
public int mMaxTime = 180 * 1000;
    /**
     * tryRefreshLoad creates the retry timer only when both values are above zero. With the
     * defaults it is set up to run for 180000 ms with ticks every 10000 ms.
     */
    public int mInterval = 10 * 1000;
/**
 * Null whenever no retry cycle is running. tryRefreshLoad only builds one while this is null, so
 * at most one timer exists; stopRefresh cancels it and sets it back to null.
 */
private CountDownTimer2 countDownTimer;
    @Override
    public void update(AdSdkConfig adConfig) {
        // Set before the scan, otherwise the guard in excutePreloadTask would return without doing
        // anything.
        configUpdated = true;
        maybeUpdateLog(StringDecoder.decode("", ""));
        // The stack may be empty, giving null; preloadAds then finds no activity to use and
        // returns without loading.
        Activity activity = ActivityStack.getInstance().peek();
        excutePreloadTask(activity);
    }

    private void excutePreloadTask(@NonNull Activity activity) {
        if (!configUpdated) {
            return;
        }
        int mSyncLoad = AdSdkConfig.getInstance().mAdConfig.mSyncLoad;
        List<AdLoadTask> adsPreload = AdSdkConfig.getInstance().mAdConfig.adsPreload;
        // A missing or empty task list returns before the timer is touched, so a timer that is
        // already running keeps ticking.
        if (adsPreload == null || adsPreload.isEmpty()) {
            return;
        }
        //如果所有Task都加载成功了，停止定时刷新
        boolean allSuccess = true;
        // mStatus 3 is set only by a listener's tryLoadPreload once a task's success count reaches
        // its preload count. The scan below still runs after the timer is stopped.
        for (AdLoadTask adLoadTask : adsPreload) {
            if (adLoadTask.mStatus != 3) {
                allSuccess = false;
                break;
            }
        }
        if (allSuccess) {
            stopRefresh(StringDecoder.decode("", ""));
        }

        // In parallel mode every task goes through preloadAds, which skips any task whose status
        // is already 1 or more, so a task that is loading is not started twice.
        if (mSyncLoad == 2) {
            //代表并行，每个Task都开始缓存
            for (AdLoadTask adLoadTask : adsPreload) {
                preloadAds(activity, adLoadTask);
            }
            return;
        }
        //代表串行
        AdLoadTask adLoadTaskItem = null;
        // Any task with status 1 or 2 blocks the whole pass, even one already picked. For example,
        // with tasks [A idle and eligible, B status 2], A is picked and then B clears the choice,
        // so nothing loads.
        for (AdLoadTask adLoadTask : adsPreload) {
            if (adLoadTask.mStatus >= 1 && adLoadTask.mStatus < 3) {
                //有Task正在缓存中，拦截
                adLoadTaskItem = null;
                break;
            }
            //预加载数量或并发数量 小于等于0不预加载
            if (adLoadTask.mStrategy != null
                    && (adLoadTask.mStrategy.mPreloadCount <= 0 || adLoadTask.mStrategy.mConcurrentCount <= 0)) {
                continue;
            }
            //按顺序取第一个可缓存的Task（未缓存完成、策略类型为1、失败次数未达阈值）
            if (adLoadTaskItem == null && adLoadTask.mStatus == 0 && adLoadTask.mStrategy != null && adLoadTask.mStrategy.mStrategyType == 1
                    && adLoadTask.mFailCount < AdSdkConfig.getInstance().mInitAdFailNum) {
                adLoadTaskItem = adLoadTask;
            }
        }
        // The timer starts only in serial mode, after a task is started. Each tick rescans, so the
        // next task is picked once this one returns to 0 or reaches 3.
        if (adLoadTaskItem != null) {
            preloadAds(activity, adLoadTaskItem);
            tryRefreshLoad(StringDecoder.decode("", ""), 437565, StringDecoder.decode("", ""));
        }

    }

    /**
     * 准备缓存
     */
    private void preloadAds(Activity activity, AdLoadTask oldAdLoadTask) {
        Activity topActivity = ActivityStack.getInstance().peek();
        // A finished or destroyed activity is swapped for the top of the stack when one exists;
        // otherwise the stale activity is kept and used below.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (topActivity != null) {
                LogFacade.e(StringDecoder.decode("", "") + topActivity);
                activity = topActivity;
            }
        }

        if (activity == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }

        if (oldAdLoadTask == null) {
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }

        AdLoadTask adLoadTask = oldAdLoadTask;
        // Position, slot and strategy must all be present; any null field only logs at the end of
        // the method.
        if ((adLoadTask.mAdPosition != null && adLoadTask.mAdSlot != null) && adLoadTask.mStrategy != null) {
            //预加载数量 小于等于0不预加载
            if (adLoadTask.mStrategy.mPreloadCount <= 0) {
                LogFacade.w(TAG, StringDecoder.decode("", "") + adLoadTask.mAdPosition.mPid);
                return;
            }
            //表明当前已经初始化缓存 完成了
            if (adLoadTask.mInitCacheComplete) {
                LogFacade.w(TAG, StringDecoder.decode("", "") + adLoadTask.mAdPosition.mPid);
                return;
            }
            //如果失败次数达到阈值，则就不在加载
            if (adLoadTask.mFailCount >= AdSdkConfig.getInstance().mInitAdFailNum) {
                LogFacade.w(TAG, StringDecoder.decode("", "") + AdSdkConfig.getInstance().mInitAdFailNum);
                return;
            }
            //表明当前已经正在缓存中了
            if (adLoadTask.mStatus >= 1) {
                LogFacade.w(TAG, StringDecoder.decode("", ""));
                return;
            }
            if (!adLoadTask.mAdPosition.isErrorData() && !adLoadTask.mAdSlot.isErrorData() && !adLoadTask.mStrategy.isErrorData()) {
                // Each batch counts its finished loads from zero, because tryLoadPreload compares
                // this counter with the batch size. mSuccessCount is not reset and keeps adding up
                // across batches.
                adLoadTask.mTaskLoadedCount = 0;
                //先判断策略类型
                AdStrategy mStrategy = adLoadTask.mStrategy;
                int mStrategyType = mStrategy.mStrategyType;
                if (mStrategyType != 1) {
                    LogFacade.e(TAG, StringDecoder.decode("", "") + mStrategyType);
                    return;
                }
                //再判断是否是当前的Activity
                String mStartACTName = mStrategy.mStartACTName;
                // An empty name allows any activity; otherwise the task loads only while the
                // activity whose getLocalClassName matches is in use.
                if (!TextUtils.isEmpty(mStartACTName) && !mStartACTName.equals(activity.getLocalClassName())) {
                    LogFacade.e(TAG, StringDecoder.decode("", "") + mStartACTName);
                    return;
                }
                LogFacade.d(TAG, StringDecoder.decode("", "") + adLoadTask.mAdPosition.mPid + StringDecoder.decode("", "") + adLoadTask.mAdPosition.mAdType);
                AdStrategy mapStrategy = adLoadTask.mStrategy;
                //总预加载 数量
                int preloadCount = mapStrategy.mPreloadCount;
                //每次预加载的间隔时间
                int intervalTime = mapStrategy.mIntervalTime;
                //每批次 max 并发数量
                int concurrentCount = mapStrategy.mConcurrentCount;
                // Dispatchers for this task that are already in the cache, whether loaded or still
                // loading, count toward the preload target.
                AdCacheManager.AdsCore adsCore = AdCacheManager.searchCache(adLoadTask);
                int currentCacheCount = 0;
                if (adsCore != null) {
                    if (adsCore.mJKAdNative != null && !adsCore.mJKAdNative.isEmpty()) {
                        currentCacheCount = adsCore.mJKAdNative.size();
                    }
                }

                //本次缓存数量
                int count = Math.min(preloadCount - currentCacheCount, concurrentCount);
                if (count <= 0) {
                    LogFacade.w(TAG, StringDecoder.decode("", "") + adLoadTask.mAdPosition.mAdType);
                    return;
                }

                AdPosition mAdPosition = adLoadTask.mAdPosition;
                LogFacade.d(TAG, StringDecoder.decode("", "") + count + StringDecoder.decode("", "") + currentCacheCount + StringDecoder.decode("", "") + mAdPosition + StringDecoder.decode("", "") + mAdPosition.mAdType);
                // Marked before any load is posted, so the serial scan and the guard above block
                // re-entry straight away.
                adLoadTask.mStatus = 1;
                // activity may have been reassigned above, so the lambda captures this effectively
                // final copy.
                Activity finalActivity = activity;
                for (int m = 0; m < count; ++m) {
                    AdDispatcher mJKAdNative = new AdDispatcher();
                    // Put into the cache before its load runs, so later cache counts include
                    // in-flight dispatchers; the listeners remove them on failure, display or
                    // hide.
                    AdCacheManager.put(adLoadTask, mJKAdNative);
                    // Every load in the batch is posted with the same delay, so they run at about
                    // the same time rather than spread intervalTime apart.
                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> loadMediationAd(finalActivity, adLoadTask, mJKAdNative, count), intervalTime);
                }
                return;
            }
            LogFacade.e(TAG, StringDecoder.decode("", ""));
            return;
        }
        LogFacade.e(TAG, StringDecoder.decode("", ""));
    }

    /**
     * 加载聚合广告接口
     */
    private void loadMediationAd(Activity activity, AdLoadTask adLoadTask, AdDispatcher mJKAdNative, int count) {

        Activity newActivity = ActivityStack.getInstance().peek();
        // Same fallback as preloadAds, because the posted delay may outlive the activity that was
        // captured.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (newActivity != null) {
                activity = newActivity;
            }
        }
        if (activity == null) {
            return;
        }
        if (adLoadTask == null) {
            return;
        }
        AdPosition mAdPosition = adLoadTask.mAdPosition;
        AdSlotConfig mAdSlot = adLoadTask.mAdSlot;
        // An errored position skips the load, and the status is left at 1 as set by preloadAds.
        if (mAdPosition != null && !mAdPosition.isErrorData()) {
            if (mAdSlot == null) {
                // A missing slot is filled in with defaultAdslot so the request builder always has
                // muting, countdown, skip and timeout values.
                mAdSlot = AdSlotConfig.defaultAdslot();
            }
            String mPid = mAdPosition.mPid;
            int adType = mAdPosition.mAdType;

            AdRequest mJkAdSlot = new AdRequest.Builder()
                    .setPositionId(mPid)
                    .setMuted(mAdSlot.mMuted)
                    .setCountDowns(mAdSlot.mCountDowns)
                    .setCanSkip(mAdSlot.mIsCanSkip)
                    .setLoadTimeOut(mAdSlot.mLoadTimeOut)
                    .setAdLoadFrom(1)
                    .build();

            // Each ad type gets its own loader and listener. The listener receives the batch size
            // as mMaxTask and the dispatcher it must fill or remove.
            switch (adType) {
                case 5:
                    mJKAdNative.loadBannerAd(activity, mJkAdSlot, new BannerAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    break;
                case 6:
                    mJKAdNative.loadSplashAd(activity, mJkAdSlot, new SplashAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    break;
                case 4:
                    mJKAdNative.loadTemplateAd(activity, mJkAdSlot, new NativeAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));

                    break;
                case 3:
                    mJKAdNative.loadRewardVideoAd(activity, mJkAdSlot, new RewardVideoAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    break;
                case 2:
                    mJKAdNative.loadInterstitialAd(activity, mJkAdSlot, new InterstitialAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    break;
                case 8:
                    // Type 8 is loaded only for mediation platforms 80 and 110; for any other
                    // platform the case loads nothing.
                    if (mAdPosition.mMediationPlatform == 80) {
                        mJKAdNative.loadAdvanceInterstitialAd(activity, mJkAdSlot, new DoubleInterstitialAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    } else if (mAdPosition.mMediationPlatform == 110) {
                        mJKAdNative.loadMTGInterstitialAd(activity, mJkAdSlot, new MtgInterstitialAdListenerImpl(activity, this, adLoadTask, count, mJKAdNative));
                    }
                default:
                    break;
            }
            // Set after the switch whether or not a load call was made. It keeps the task marked
            // as loading until a listener's tryLoadPreload sets it to 3 or 0.
            adLoadTask.mStatus = 2;
        }

    }

    /**
     * Brings the logcat and HTTP log switches in line with the SDK config. The logger is
     * re-initialised only when the logcat setting actually differs.
     */
    private void maybeUpdateLog(String tag) {
        LogConfig logConfig = AppLogManager.getAppLogConfig();
        if (logConfig == null) {
            return;
        }
        boolean logcatLogEnable = logConfig.isEnableLogcatLog();
        // logcat log 和Sdk不同的时候再更新
        if (AdSdkConfig.getInstance().mLogEnable != logcatLogEnable) {
            logConfig.setEnableLogcatLog(AdSdkConfig.getInstance().mLogEnable);
            AppLogManager.reInit(logConfig);
            LogFacade.i(StringDecoder.decode("", ""));
        }
        if (HttpClientManager.getInstance().isLogEnabled() != AdSdkConfig.getInstance().mHttpLogEnable) {
            HttpClientManager.getInstance().setLogEnabled(AdSdkConfig.getInstance().mHttpLogEnable);
            LogFacade.i(StringDecoder.decode("", ""));
        }
    }

    /**
     * The listener for one interstitial load in a batch. It shares the AdLoadTask counters with
     * the other listeners of the same batch and owns the cache entry for its single dispatcher.
     */
    public static final class InterstitialAdListenerImpl extends InterstitialAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        @NonNull
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;

        public InterstitialAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        /**
         * Checks completion against the whole target first, then against the batch. For example,
         * with preloadCount 3 and concurrentCount 2, two successes finish batch one (2 ==
         * mMaxTask), so status goes to 0 and preloadAds requests one more; that success makes
         * mSuccessCount 3 and the task is complete.
         */
        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                // Nothing in this file clears this flag, so once it is set preloadAds returns
                // early for this task from then on.
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                // Goes back through preloadAds, so all of its guards apply again, including the
                // failure limit and the activity-name check.
                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            // A failure counts toward the batch as well as the failure limit, so a batch made only
            // of failures still ends and can start a new one.
            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;


            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            // Runs after the removal, so the cache count that preloadAds reads for the next batch
            // no longer includes this failed dispatcher.
            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            // The loaded ad stays in the cache on its dispatcher and becomes a usable entry; the
            // time of load is recorded with it.
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            tryLoadPreload();
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdDisplayed(AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // A shown ad is taken out of the cache. This does not start a refill by itself; later
            // batches, timer ticks and resumes do.
            AdCacheManager.remove(mPreload, mJKAdNative);
            ad.setFromCachePool(true);
            super.onAdDisplayed(ad);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            // Display failures add to mFailCount but not to mTaskLoadedCount, so they never end a
            // batch.
            mPreload.mFailCount++;

            super.onAdDisplayFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            super.onAdHidden();

        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }


    }


    /**
     * Works like InterstitialAdListenerImpl and can also schedule a second interstitial after the
     * first is shown. othreJkAdNative, mInterstitialAdListener and mPlayOrder are inherited
     * fields, not declared here.
     */
    public static final class DoubleInterstitialAdListenerImpl extends JkInterstitialAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        @NonNull
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;
/**
 * Set to true in onAdHidden; the delayed second show checks it so that nothing is shown after the
 * first ad has closed.
 */
private boolean mIsAlreadyClose;
        public DoubleInterstitialAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;


            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            tryLoadPreload();
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdDisplayed(AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            ad.setFromCachePool(true);

            // Schedules the second ad only when the shown ad enables it and another dispatcher is
            // present; the delay comes from the SDK config.
            if (ad.isDoubleInterstitialSwitch() && othreJkAdNative != null){
                int waitTime = AdSdkConfig.getInstance().mSecondInterstitialWaitTime;
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (!mIsAlreadyClose){
                        // Reads mJkUnionAd from this dispatcher when the delay ends; onAdLoaded
                        // set it before the ad could be shown.
                        DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 2,2);
                    }
                }, waitTime);
            }

            super.onAdDisplayed(ad);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            mPreload.mFailCount++;

            super.onAdDisplayFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            mIsAlreadyClose = true;
            // The close is passed on to the superclass only when mPlayOrder is 1; otherwise it
            // goes no further than here.
            if (mPlayOrder == 1) {
                super.onAdHidden();
            }

        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }


    }

    /**
     * Same flow as DoubleInterstitialAdListenerImpl, except that its delayed second show passes 1
     * rather than 2 as the fourth argument, and its close is logged only when it is forwarded.
     */
    public static final class MtgInterstitialAdListenerImpl extends JkInterstitialAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        @NonNull
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;
        private boolean mIsAlreadyClose;

        public MtgInterstitialAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;


            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            tryLoadPreload();
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdDisplayed(AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            ad.setFromCachePool(true);

            if (ad.isDoubleInterstitialSwitch() && othreJkAdNative != null){
                int waitTime = AdSdkConfig.getInstance().mSecondInterstitialWaitTime;
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (!mIsAlreadyClose){
                        DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 1,2);
                    }
                }, waitTime);
            }
            super.onAdDisplayed(ad);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            mPreload.mFailCount++;

            super.onAdDisplayFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdHidden() {
            // Removes the entry and sets the close flag before the mPlayOrder check, so a pending
            // second show is cancelled even when the close is not forwarded.
            AdCacheManager.remove(mPreload, mJKAdNative);
            mIsAlreadyClose = true;
            if (mPlayOrder == 1) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                super.onAdHidden();
            }

        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }


    }

    /**
     * Listener for template ads. On load it also stores the rendered view on the dispatcher so it
     * can be shown from the cache later. It overrides neither hide nor display failure, so only
     * the display event takes its entry out of the cache.
     */
    public static final class NativeAdListenerImpl extends NativeAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        @NonNull
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;

        public NativeAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;


            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdLoaded(ViewGroup view, @NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            // The view is stored beside the ad so that a later user of the cache gets both from
            // one dispatcher.
            mJKAdNative.mView = view;
            tryLoadPreload();
            super.onAdLoaded(view, ad);
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            super.onAdDisplayed();

        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }
    }

    /**
     * Listener for rewarded video. Unlike the others, its display failure also adds to
     * mTaskLoadedCount, while still not calling tryLoadPreload.
     */
    public static final class RewardVideoAdListenerImpl extends RewardVideoAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;

        public RewardVideoAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                //缓存完毕循环停止
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                //缓存失败了，重新尝试预加载
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;

            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            tryLoadPreload();
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            // remove失败的对象
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            // The removal comes before the counters and tryLoadPreload, so a next batch started
            // there sees the reduced cache count.
            AdCacheManager.remove(mPreload, mJKAdNative);

            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;

            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);

            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            // This increase can bring the batch counter to mMaxTask without starting a new batch,
            // because tryLoadPreload is not called here; the next check happens in a later load
            // callback of the same task.
            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            super.onAdDisplayFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdDisplayed(AdInfo ad) {
            AdCacheManager.remove(mPreload, mJKAdNative);
            ad.setFromCachePool(true);
            super.onAdDisplayed(ad);
        }

        @Override
        public void onAdHidden() {
            AdCacheManager.remove(mPreload, mJKAdNative);
            super.onAdHidden();
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);
        }

    }

    /**
     * Listener for splash ads. Load results update the shared task as in the other listeners, and
     * the entry leaves the cache once the ad is shown, fails to show or is hidden.
     */
    public static final class SplashAdListenerImpl extends SplashAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;

        public SplashAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                //缓存完毕循环停止
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                //缓存失败了，重新尝试预加载
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;

                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            tryLoadPreload();
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;
            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);

            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdDisplayed(AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            ad.setFromCachePool(true);
            super.onAdDisplayed(ad);

        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            mPreload.mFailCount++;
            super.onAdDisplayFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            super.onAdHidden();

        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }



    }


    /**
     * Listener for banners. Unlike the others, a display does not remove the entry, so a banner
     * stays in the cache while shown and leaves only when hidden or when a load or display fails.
     */
    public static final class BannerAdListenerImpl extends BannerAdListenerWrapper {
        private final Activity mActivity;
        @NonNull
        private final GlobalAdPreloader mG1GlobalListener;
        /**
         * 预加载任务
         */
        @NonNull
        private final AdLoadTask mPreload;
        /**
         * 最大任务数
         */
        private final int mMaxTask;
        /**
         * 某一个预加载维度
         */
        private final AdDispatcher mJKAdNative;

        public BannerAdListenerImpl(Activity activity, @NonNull GlobalAdPreloader globalListener, @NonNull AdLoadTask adLoadTask, int maxTask, AdDispatcher smartNative) {
            mActivity = activity;
            mG1GlobalListener = globalListener;
            mPreload = adLoadTask;
            mMaxTask = maxTask;
            mJKAdNative = smartNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                mPreload.mStatus = 0;
                GlobalAdPreloader.preloadAdsFromListener(mG1GlobalListener, mActivity, mPreload);
            }
        }

        @Override
        public void onAdLoaded(ViewGroup view, @NonNull AdInfo ad) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ad.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            ad.setFromCachePool(true);
            mJKAdNative.mJkUnionAd = ad;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            // The banner's view is kept with its ad, as in NativeAdListenerImpl.
            mJKAdNative.mView = view;
            tryLoadPreload();
            super.onAdLoaded(view, ad);
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            mPreload.mTaskLoadedCount++;
            mPreload.mFailCount++;
            AdStats.getInstance().mLoadFailAdNum++;

            AdCacheManager.remove(mPreload, mJKAdNative);
            tryLoadPreload();
            super.onAdLoadFailed(errorCode, errorMessage);
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayed();
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            super.onAdHidden();
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo ad) {
            ad.setFromCachePool(true);
            super.onAdRevenuePaid(ad);

        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMessage) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
            // remove失败的对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum++;
            mPreload.mFailCount++;
            super.onAdDisplayFailed(errorCode, errorMessage);
        }
    }
    @Override
    public void onSdkInitSuccess() {

    }

    @Override
    public void onSdkInitFail(int i, String s) {

    }

    /**
     * Gives the nested listeners and the timer callback access to the private stopRefresh.
     */
    public static void stopRefreshFromListener(GlobalAdPreloader globalListener, String str) {
        globalListener.stopRefresh(str);
    }

    /**
     * The path the listeners use to start the next batch on the same instance that started the
     * first one.
     */
    public static void preloadAdsFromListener(GlobalAdPreloader globalListener, Activity activity, AdLoadTask adLoadTask) {
        globalListener.preloadAds(activity, adLoadTask);
    }

    /**
     * Safe to call when no timer exists; afterwards tryRefreshLoad can create a new one.
     */
    private void stopRefresh(String str) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called on each timer tick; the activity may be null, in which case preloadAds returns
     * without loading.
     */
    public static void preloadOnTick(GlobalAdPreloader globalListener, Activity activity) {
        globalListener.excutePreloadTask(activity);
    }

    private void tryRefreshLoad(String reason, int code, String description) {
        if (mMaxTime > 0 && mInterval > 0) {
                // An existing timer is left running, so repeated serial starts during a cycle
                // neither restart nor extend it.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer2();
                    countDownTimer.setMillisInFuture(mMaxTime);
                    countDownTimer.setCountdownInterval(mInterval);
                    countDownTimer.setCountDownListener(new CountDownListener() {
                        public void onStart() {
                        }

                        public void onTick(long millisUntilFinished) {
                            // Rescans with whatever activity is on top at tick time, not the one
                            // that started the timer.
                            GlobalAdPreloader.preloadOnTick(GlobalAdPreloader.this, ActivityStack.getInstance().peek());
                        }

                        public void onFinish() {
                            // Clears the finished timer so the next serial start can create a new
                            // one.
                            GlobalAdPreloader.stopRefreshFromListener(GlobalAdPreloader.this, StringDecoder.decode("",
                                    ""));
                        }
                    });
                    countDownTimer.start();
                }
        }

    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {
        super.onActivityPostResumed(activity);
        // Each resume reruns the scan with the resumed activity, which gives tasks restricted to
        // one activity a chance when that activity comes to the front.
        excutePreloadTask(activity);
    }

}
