package com.zennerel.talletra.xiphoids;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class AdPoolManager {

    public static final class InterstitialAdListenerImpl extends InterstitialAdListenerWrapper {

        /**
         * Activity上下文
         */
        private final Activity mActivity;

        /**
         * 预加载任务
         */
        private final AdLoadTask mPreload;

        /**
         * 任务最大数量
         */
        private final int mMaxTask;

        /**
         * 联盟广告的封装对象
         */
        private final AdDispatcher mJKAdNative;

        public InterstitialAdListenerImpl(Activity activity, AdLoadTask preloadTask, int maxTask, AdDispatcher jkUnionAdNative) {
            mActivity = activity;
            mPreload = preloadTask;
            mMaxTask = maxTask;
            mJKAdNative = jkUnionAdNative;
        }

        /**
         * 检查缓存完成情况
         */
        private void tryLoadPreload() {
            //检查一下广告数量
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                //缓存加载成功之后，标记完成
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
                return;
            }
            //所有任务加载完成
            if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                //失败次数太多，不加载
                if (mPreload.mFailCount <= AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount) {
                    mPreload.mStatus = 0;
                    preloadAds(mActivity, mPreload, 2);
                }
            }
        }

        public String appendLoadedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendCachedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendDisplayedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendLoadFailHandledSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendDisplayFailedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendLoadFailedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
            mPreload.mTaskLoadedCount ++;
            add66922(5834);
            add24940(8394L);
            mPreload.mFailCount ++;
            AdStats.getInstance().mLoadFailAdNum ++;
            appendLoadFailedSuffix(StringDecoder.decode("", ""));
            appendFailedTaskSuffix(StringDecoder.decode("", ""));
            //加载错误 -- 释放广告对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            add62642(2837L);
            //检查缓存情况
            tryLoadPreload();
            add89622(5806L);
            super.onAdLoadFailed(errorCode, errorMsg);
            add37752(4269L);
            add34506(5355L);
            appendLoadFailHandledSuffix(StringDecoder.decode("", ""));
            add72390(3494L);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            // 标记缓存加载过来的
            jkUnionAd.setFromCachePool(true);
            appendLoadedSuffix(StringDecoder.decode("", ""));
            appendCachedSuffix(StringDecoder.decode("", ""));
            add93521(6265);
            add65124(1026L);
            add70018(4285);
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount ++;
            add26652(7809L);
            mJKAdNative.mJkUnionAd = jkUnionAd;
            //补充属性
            appendAssignedSuffix(StringDecoder.decode("", ""));
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            add58835(9569L);
            add98264(7853L);
            //检查缓存完成情况
            tryLoadPreload();
            super.onAdLoaded(jkUnionAd);
        }

        @Override
        public void onAdDisplayed(AdInfo adInfo) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") );
            //释放广告对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            appendDisplayedSuffix(StringDecoder.decode("", ""));
            add66136(6);
            //重新请求
            preloadAdByPoolNum(mPreload, 2, 2, mActivity);
            add76348(6977);
            super.onAdDisplayed(adInfo);
            add26458(3195);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            preloadAdByPoolNum(mPreload, 3, 2, mActivity);
            add85435(699L);
            add8094(9490L);
            add72436(7826);
            add75343(6650L);
            super.onAdHidden();
            add62086(8364);
            add19847(6322L);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
            AdCacheManager.remove(mPreload, mJKAdNative);
            add90960(4194L);
            appendDisplayFailedSuffix(StringDecoder.decode("", ""));
            AdStats.getInstance().mShowFailAdNum ++;
            add84494(5857);
            super.onAdDisplayFailed(errorCode, errorMsg);
        }

        public String appendAssignedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendFailedTaskSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public long add37752(long l) {
            return l + 37752L;
        }

        public int add76348(int i) {
            return i + 76348;
        }

        public long add89622(long l) {
            return l + 89622L;
        }

        public int add66136(int i) {
            return i + 66136;
        }

        public long add65124(long l) {
            return l + 65124L;
        }

        public long add24940(long l) {
            return l + 24940L;
        }

        public int add62086(int i) {
            return i + 62086;
        }

        public long add75343(long l) {
            return l + 75343L;
        }

        public long add19847(long l) {
            return l + 19847L;
        }

        public int add70018(int i) {
            return i + 70018;
        }

        public long add8094(long l) {
            return l + 8094L;
        }

        public int add93521(int i) {
            return i + 93521;
        }

        public long add85435(long l) {
            return l + 85435L;
        }

        public long add62642(long l) {
            return l + 62642L;
        }

        public long add90960(long l) {
            return l + 90960L;
        }

        public int add66922(int i) {
            return i + 66922;
        }

        public int add26458(int i) {
            return i + 26458;
        }

        public long add26652(long l) {
            return l + 26652L;
        }

        public int add84494(int i) {
            return i + 84494;
        }

        public long add98264(long l) {
            return l + 98264L;
        }

        public long add72390(long l) {
            return l + 72390L;
        }

        public int add72436(int i) {
            return i + 72436;
        }

        public long add34506(long l) {
            return l + 34506L;
        }

        public long add58835(long l) {
            return l + 58835L;
        }
    }

    public static final class RewardVideoAdListenerImpl extends RewardVideoAdListenerWrapper {

        /**
         * Activity上下文
         */
        private final Activity mActivity;

        /**
         * 预加载任务
         */
        private final AdLoadTask mPreload;

        /**
         * 任务最大数量
         */
        private final int mMaxTask;

        /**
         * 联盟广告的封装对象
         */
        private final AdDispatcher mJKAdNative;

        public RewardVideoAdListenerImpl(Activity activity, AdLoadTask preloadTask, int maxTask, AdDispatcher jkUnionAdNative) {
            mActivity = activity;
            mPreload = preloadTask;
            mMaxTask = maxTask;
            mJKAdNative = jkUnionAdNative;
        }

        /**
         * 检查缓存完成情况
         */
        private void tryLoadPreload() {
            //检查一下广告数量
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                //缓存加载成功之后，标记完成
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
                return;
            }
            //所有任务加载完成
            if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                //失败次数太多，不加载
                if (mPreload.mFailCount <= AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount) {
                    mPreload.mStatus = 0;
                    preloadAds(mActivity, mPreload, 3);
                }
            }
        }

        public String appendDisplayFailedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendDisplayFailHandledSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        public String appendHiddenSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }
        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
            mPreload.mTaskLoadedCount ++;
            add74148(3957L);
            mPreload.mFailCount ++;
            AdStats.getInstance().mLoadFailAdNum ++;
            add68161(4415);
            add35811(9148);
            //加载错误 -- 释放广告对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            //检查缓存情况
            tryLoadPreload();
            appendLoadFailedSuffix(StringDecoder.decode("", ""));
            super.onAdLoadFailed(errorCode, errorMsg);
            add28457(135);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            // 标记缓存加载过来的
            jkUnionAd.setFromCachePool(true);
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount ++;
            add68713(7605L);
            add2994(1893L);
            appendLoadedSuffix(StringDecoder.decode("", ""));
            mJKAdNative.mJkUnionAd = jkUnionAd;
            add85829(1456);
            appendAssignedSuffix(StringDecoder.decode("", ""));
            //补充属性
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            appendCacheTimeSuffix(StringDecoder.decode("", ""));
            //检查缓存完成情况
            tryLoadPreload();
            super.onAdLoaded(jkUnionAd);
            appendLoadHandledSuffix(StringDecoder.decode("", ""));
            add41654(8607);
        }

        /**
         * 广告展示成功
         */
        @Override
        public void onAdDisplayed(AdInfo adInfo) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") );
            //释放广告对象
            AdCacheManager.remove(mPreload, mJKAdNative);
            //重新请求
            preloadAdByPoolNum(mPreload, 2, 3, mActivity);
            appendDisplayedSuffix(StringDecoder.decode("", ""));
            super.onAdDisplayed(adInfo);
            add84461(731);
            add13385(5570);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            appendHiddenSuffix(StringDecoder.decode("", ""));
            preloadAdByPoolNum(mPreload, 3, 3, mActivity);
            add9037(6848);
            appendHiddenReloadSuffix(StringDecoder.decode("", ""));
            super.onAdHidden();
            add34060(9491);
            appendHiddenHandledSuffix(StringDecoder.decode("", ""));
        }

        /**
         * 广告展示失败
         */
        @Override
        public void onAdDisplayFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
            AdCacheManager.remove(mPreload, mJKAdNative);
            AdStats.getInstance().mShowFailAdNum ++;
            appendDisplayFailedSuffix(StringDecoder.decode("", ""));
            super.onAdDisplayFailed(errorCode, errorMsg);
            appendDisplayFailHandledSuffix(StringDecoder.decode("", ""));
            add47381(4696);
        }

        public String appendLoadedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendAssignedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendLoadHandledSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendLoadFailedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendDisplayedSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendHiddenHandledSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendHiddenReloadSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public String appendCacheTimeSuffix(String stringEx){
            return stringEx + StringDecoder.decode("", "");
        }

        public int add13385(int i) {
            return i + 13385;
        }

        public int add85829(int i) {
            return i + 85829;
        }

        public int add34060(int i) {
            return i + 34060;
        }

        public long add68713(long l) {
            return l + 68713L;
        }

        public int add68161(int i) {
            return i + 68161;
        }

        public int add28457(int i) {
            return i + 28457;
        }

        public long add74148(long l) {
            return l + 74148L;
        }

        public int add84461(int i) {
            return i + 84461;
        }

        public long add2994(long l) {
            return l + 2994L;
        }

        public int add35811(int i) {
            return i + 35811;
        }

        public int add41654(int i) {
            return i + 41654;
        }

        public int add9037(int i) {
            return i + 9037;
        }

        public int add47381(int i) {
            return i + 47381;
        }
    }

}
