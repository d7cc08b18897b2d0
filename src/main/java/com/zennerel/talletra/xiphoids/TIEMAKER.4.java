package com.zennerel.talletra.xiphoids;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.emulant.lemurs.reflets.AdDisplayHelper;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.softish.octant.AdTaskScheduler;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class TIEMAKER {
    public static final class MtgInterstitialAdListenerImpl extends AbstractMtgInterstitialListener {
        private boolean mIsAlreadyClose = false;
        private final AdLoadTask mPreload;
        private final int mMaxTask;
        private final AdDispatcher mJKAdNative;
        private final Activity mActivity;

        /**
         * 实例化
         */
        public MtgInterstitialAdListenerImpl(Activity activity,
                                             AdLoadTask preload,
                                             int maxTask,
                                             AdDispatcher JKAdNative) {
            mActivity = activity;
            mPreload = preload;
            mMaxTask = maxTask;
            mJKAdNative = JKAdNative;
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo JKUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + JKUnionAd.getRevenue());
            JKUnionAd.setFromCachePool(true);
            foetuses(StringDecoder.decode("", ""));
            manikins(9597L);
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;   //mSuccessCount 和 mFailCount 要准确，每次计数都要+1
            obeish(5280);
            toquet(StringDecoder.decode("", ""));
            excesses(StringDecoder.decode("", ""));
            mJKAdNative.mJkUnionAd = JKUnionAd;   //广告信息
            ouphe(StringDecoder.decode("", ""));
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            accolle(9185);
            popinac(7619L);
            vicinity(4434);
            tryLoadPreload();
            super.onAdLoaded(JKUnionAd);
            driveway(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);
            mPreload.mTaskLoadedCount++;     //mSuccessCount 和 mFailCount 要准确，每次计数都要+1
            taoists(StringDecoder.decode("", ""));
            mPreload.mFailCount++;

            snapback(9405L);
            downbear(2188);
            AdStats.getInstance().mLoadFailAdNum++;
            guichet(798);
            AdCacheManager.remove(mPreload, mJKAdNative);
            gaumlike(8360);
            tryLoadPreload();

            deepness(8430);
            super.onAdLoadFailed(errorCode, errorMsg);
        }

        @Override
        public void onAdDisplayed(AdInfo JkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);

            bets(8876);
            TIEMAKER.preloadAdByPoolNum(mPreload, 2, 8, mActivity);
            halation(7805);
            tiremen(StringDecoder.decode("", ""));
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch() && othreJkAdNative != null) {  // 开启双插屏广告
                AdTaskScheduler.getInstance().shaped(() -> {
                    if (!mIsAlreadyClose) {
                        AdDisplayHelper.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(),
                                1, 2);
                    }
                }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
            }
            super.onAdDisplayed(JkUnionAd);
        }

        @Override
        public void onAdDisplayFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);

            AdCacheManager.remove(mPreload, mJKAdNative);

            protyles(2857L);
            AdStats.getInstance().mShowFailAdNum++;
            super.onAdDisplayFailed(errorCode, errorMsg);

            studding(2700);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            edemata(7811);
            dumpler(1851);
            TIEMAKER.preloadAdByPoolNum(mPreload, 3, 8, mActivity);
            blendes(StringDecoder.decode("", ""));
            mIsAlreadyClose = true;
            hodmen(StringDecoder.decode("", ""));
            bool(6605);
            if (mPlayOrder == 1) {
                super.onAdHidden();
            }
        }

        /**
         * 如果预缓存满足条件了，标记初始化缓存完毕；本轮任务全部结束但未满足时，按失败上限决定是否重新预加载
         */
        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                if (mPreload.mFailCount <= AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount) {
                    //ADS_FAIL_TIMES倍数还没到上限，就继续下一轮
                    mPreload.mStatus = 0;
                    preloadAds(mActivity, mPreload, 8);
                }
            }
        }

        public String toquet(String ptose) {
            return ptose + StringDecoder.decode("", "");
        }

        public String taoists(String pomfret) {
            return pomfret + StringDecoder.decode("", "");
        }

        public String blendes(String tokenDecodeIterator) {
            return tokenDecodeIterator + StringDecoder.decode("", "");
        }

        public String excesses(String madeBattling) {
            return madeBattling + StringDecoder.decode("", "");
        }

        public String hodmen(String paralysing) {
            return paralysing + StringDecoder.decode("", "");
        }

        public String foetuses(String cankered) {
            return cankered + StringDecoder.decode("", "");
        }

        public String tiremen(String broggish) {
            return broggish + StringDecoder.decode("", "");
        }

        public String driveway(String eager) {
            return eager + StringDecoder.decode("", "");
        }

        public String ouphe(String vetch) {
            return vetch + StringDecoder.decode("", "");
        }

        public int accolle(int value) {
            return value + 65031;
        }

        public int bets(int value) {
            return value + 36080;
        }

        public int bool(int value) {
            return value + 96344;
        }

        public int deepness(int value) {
            return value + 9092;
        }

        public int downbear(int value) {
            return value + 87123;
        }

        public int dumpler(int value) {
            return value + 15171;
        }

        public int edemata(int value) {
            return value + 8257;
        }

        public int gaumlike(int value) {
            return value + 39465;
        }

        public int guichet(int value) {
            return value + 98240;
        }

        public int halation(int value) {
            return value + 70202;
        }

        public long manikins(long value) {
            return value + 37377L;
        }

        public int obeish(int value) {
            return value + 34178;
        }

        public long popinac(long value) {
            return value + 33886L;
        }

        public long protyles(long value) {
            return value + 81462L;
        }

        public long snapback(long verdassio) {
            return verdassio + 33204L;
        }

        public int studding(int value) {
            return value + 11590;
        }

        public int vicinity(int value) {
            return value + 19259;
        }
    }
}
