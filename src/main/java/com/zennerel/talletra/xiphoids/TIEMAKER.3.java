package com.zennerel.talletra.xiphoids;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.emulant.lemurs.reflets.NONCASH;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.softish.octant.PULPIEST;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class TIEMAKER  {

    public static final class DoubleInterstitialAdListenerImpl extends ROOTLING {

        private boolean mIsAlreadyClose;
        private final Activity mActivity;
        private final AdLoadTask mPreload;
        private final int mMaxTask;
        private final AdDispatcher mJKAdNative;


        public DoubleInterstitialAdListenerImpl(Activity mActivity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            this.mActivity = mActivity;
            this.mPreload = preload;
            this.mMaxTask = maxTask;
            this.mJKAdNative = jkAdNative;
        }

        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                if (mPreload.mFailCount <= AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount) {
                    mPreload.mStatus = 0;
                    preloadAds(mActivity, mPreload, 8);
                }
            }
        }

        public String antapex(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String berimed(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String capnomor(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String costlier(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String discased(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String eaters(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String empight(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String hashery(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String inflict(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String mommies(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        @Override
        public void onAdDisplayFailed(int onAdFailedReason, String onAdFailedConsumer) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + onAdFailedConsumer);
            AdCacheManager.remove(mPreload, mJKAdNative);
            biff(316);
            overtoe(9286L);
            AdStats.getInstance().mShowFailAdNum++;
            unburly(6051);
            alluvio(2638);
            super.onAdDisplayFailed(onAdFailedReason, onAdFailedConsumer);
            mannide(6765);
        }

        @Override
        public void onAdDisplayed(AdInfo onAdDisplayedObj) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            theorbo(140);
            discased(StringDecoder.decode("", ""));
            TIEMAKER.preloadAdByPoolNum(mPreload, 2, 8, mActivity);
            tomia(StringDecoder.decode("", ""));
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch() && othreJkAdNative != null) {
                // Show the second interstitial after the wait, unless the first one was already closed
                PULPIEST.getInstance().shaped(() -> {
                    if (!mIsAlreadyClose) {
                        NONCASH.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 2, 2);
                    }
                }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
            }
            super.onAdDisplayed(onAdDisplayedObj);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            antapex(StringDecoder.decode("", ""));
            bombycid(3114);
            TIEMAKER.preloadAdByPoolNum(mPreload, 3, 8, mActivity);
            outbuilt(2861);
            mIsAlreadyClose = true;
            baccated(6291L);
            pirojki(5302L);
            if (mPlayOrder == 1) {
                super.onAdHidden();
            }
        }

        @Override
        public void onAdLoadFailed(int onAdFailedReason, String onAdFailedConsumer) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + onAdFailedConsumer);
            mPreload.mTaskLoadedCount++;
            costlier(StringDecoder.decode("", ""));
            trannie(StringDecoder.decode("", ""));
            laicizer(2409L);
            mPreload.mFailCount++;
            tubeman(StringDecoder.decode("", ""));
            narcotic(4010L);
            AdStats.getInstance().mLoadFailAdNum++;
            AdCacheManager.remove(mPreload, mJKAdNative);
            mommies(StringDecoder.decode("", ""));
            inflict(StringDecoder.decode("", ""));
            sebat(8091);
            tryLoadPreload();
            similize(StringDecoder.decode("", ""));
            super.onAdLoadFailed(onAdFailedReason, onAdFailedConsumer);
            eaters(StringDecoder.decode("", ""));
            swiftly(7840L);
            takin(63L);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            jkUnionAd.setFromCachePool(true);
            aparejo(1013L);
            undeck(StringDecoder.decode("", ""));
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            urology(4855L);
            mJKAdNative.mJkUnionAd = jkUnionAd;
            capnomor(StringDecoder.decode("", ""));
            hashery(StringDecoder.decode("", ""));
            discute(8472L);
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            empight(StringDecoder.decode("", ""));
            foggily(3962);
            tryLoadPreload();
            super.onAdLoaded(jkUnionAd);
            berimed(StringDecoder.decode("", ""));
            etic(1733L);
        }

        public String similize(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String tomia(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String trannie(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String tubeman(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public String undeck(String appendTextStr) {
            String value2 = StringDecoder.decode("", "");
            return appendTextStr + value2;
        }

        public int alluvio(int originNum) {
            originNum = originNum + 36471;
            return originNum;
        }

        public long aparejo(long originNum) {
            originNum = originNum + 98329L;
            return originNum;
        }

        public long baccated(long originNum) {
            originNum = originNum + 19380L;
            return originNum;
        }

        public int biff(int originNum) {
            originNum = originNum + 18723;
            return originNum;
        }

        public int bombycid(int originNum) {
            originNum = originNum + 23057;
            return originNum;
        }

        public long discute(long originNum) {
            originNum = originNum + 15260L;
            return originNum;
        }

        public long etic(long originNum) {
            originNum = originNum + 52069L;
            return originNum;
        }

        public int foggily(int originNum) {
            originNum = originNum + 60719;
            return originNum;
        }

        public long laicizer(long originNum) {
            originNum = originNum + 96509L;
            return originNum;
        }

        public int mannide(int originNum) {
            originNum = originNum + 79620;
            return originNum;
        }

        public long narcotic(long originNum) {
            originNum = originNum + 67771L;
            return originNum;
        }

        public int outbuilt(int originNum) {
            originNum = originNum + 7151;
            return originNum;
        }

        public long overtoe(long originNum) {
            originNum = originNum + 18683L;
            return originNum;
        }

        public long pirojki(long originNum) {
            originNum = originNum + 76980L;
            return originNum;
        }

        public int sebat(int originNum) {
            originNum = originNum + 17901;
            return originNum;
        }

        public long swiftly(long originNum) {
            originNum = originNum + 71250L;
            return originNum;
        }

        public long takin(long originNum) {
            originNum = originNum + 63463L;
            return originNum;
        }

        public int theorbo(int originNum) {
            originNum = originNum + 93359;
            return originNum;
        }

        public int unburly(int originNum) {
            originNum = originNum + 98307;
            return originNum;
        }

        public long urology(long originNum) {
            originNum = originNum + 33911L;
            return originNum;
        }

    }

}
