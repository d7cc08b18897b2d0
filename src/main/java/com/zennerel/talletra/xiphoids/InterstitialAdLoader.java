package com.zennerel.talletra.xiphoids;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.emulant.lemurs.reflets.InterstitialShowHelper;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.softish.octant.TaskScheduler;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class InterstitialAdLoader {

    public static final class MtgInterstitialAdListenerNormalImpl extends AbstractMtgInterstitialListener {


        private boolean mIsAlreadyClose;
        private final AdDispatcher mJKAdNative;
        @NonNull
        private final AdLoadTask mAdPreload;
        private final Activity mActivity;

        public MtgInterstitialAdListenerNormalImpl(Activity activity, AdContract.JkInterstitialAdListener jkInterstitialAdListener, @NonNull AdLoadTask adPreload, AdDispatcher jkAdNative) {
            super(jkInterstitialAdListener);
            mActivity = activity;
            mAdPreload = adPreload;
            mJKAdNative = jkAdNative;
        }

        public long addShowWaitMsAlt(long rawMs) {
            return rawMs + 7005L;
        }

        @Override
        public void onAdDisplayed(AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            if (mAdPreload.mStrategy != null && (mAdPreload.mStrategy.mStrategyType == 2)) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 8);
                addShowWaitMsAlt(5109L);
                addShowDelayMsAlt(1957L);
            }
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch()) {
                if (othreJkAdNative != null) {
                    // 延迟展示另一个插屏广告
                    TaskScheduler.getInstance().postDelayed(() -> {
                        if (!mIsAlreadyClose) {
                            InterstitialShowHelper.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 1, 2);
                        }
                    }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
                }
            }
            super.onAdDisplayed(jkUnionAd);
        }

        public long addShowDelayMsAlt(long rawMs) {
            return rawMs + 47605L;
        }

        @Override
        public void onAdLoaded(@NonNull final AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            jkUnionAd.setFromCachePool(false);
            appendCacheTag(StringDecoder.decode("", ""));
            addRequestCodeOffset(2098);
            addLoadedDelayMs(1878L);
            addLoadCodeOffset(3033);
            mJKAdNative.mJkUnionAd = jkUnionAd;
            appendRequestTag(StringDecoder.decode("", ""));
            addCacheCodeOffset(7106);
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            mAdPreload.mStatus = 3;
            appendRevenueTag(StringDecoder.decode("", ""));
            addStatusCodeOffset(8142);
            addHiddenCodeOffset(3494);
            super.onAdLoaded(jkUnionAd);
            addLoadedWaitMs(4490L);
            addLoadedCodeOffset(5028);
            appendLoadTag(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd);
            super.onAdRevenuePaid(jkUnionAd);
            appendPaidTag(StringDecoder.decode("", ""));
            addPaidCodeOffset(3217);
            appendPaidSuffix(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayFailed(int code, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);

            AdStats.getInstance().mShowFailAdNum++;
            appendDisplayFailTag(StringDecoder.decode("", ""));
            addDisplayFailCodeOffset(5654);
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdDisplayFailed(code, msg);
            appendErrorTag(StringDecoder.decode("", ""));
            addDisplayFailRetryOffset(574);
        }

        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdClicked();
        }

        @Override
        public void onAdHidden() {

            AdCacheManager.remove(mAdPreload, mJKAdNative);

            if (mAdPreload.mStrategy != null && (mAdPreload.mStrategy.mStrategyType == 3)) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 8);
            }
            mIsAlreadyClose = true;
            if (mPlayOrder == 1) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                super.onAdHidden();
            }
        }

        public int addHiddenCodeOffset(int rawCode) {
            return rawCode + 66991;
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            AdStats.getInstance().mLoadFailAdNum++;
            addLoadFailWaitMsAlt(4206L);
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdLoadFailed(code, msg);
            addLoadFailCodeOffsetAlt(1101);
            addLoadFailDelayMsAlt(8795L);
            appendLoadFailTag(StringDecoder.decode("", ""));
            addHiddenCodeOffsetAlt(8690);
        }

        public long addLoadFailWaitMsAlt(long rawMs) {
            return rawMs + 1547L;
        }

        public String appendLoadFailTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addLoadFailCodeOffsetAlt(int rawCode) {
            return rawCode + 15165;
        }

        public long addLoadFailDelayMsAlt(long rawMs) {
            return rawMs + 15581L;
        }

        public int addHiddenCodeOffsetAlt(int rawCode) {
            return rawCode + 27463;
        }

        public String appendDisplayFailTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendErrorTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addDisplayFailCodeOffset(int rawCode) {
            return rawCode + 45285;
        }

        public int addDisplayFailRetryOffset(int rawCode) {
            return rawCode + 27658;
        }

        public String appendCacheTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addRequestCodeOffset(int rawCode) {
            return rawCode + 28732;
        }

        public long addLoadedDelayMs(long rawMs) {
            return rawMs + 95371L;
        }

        public int addLoadCodeOffset(int rawCode) {
            return rawCode + 80025;
        }

        public String appendRequestTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addCacheCodeOffset(int rawCode) {
            return rawCode + 9160;
        }

        public String appendRevenueTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addStatusCodeOffset(int rawCode) {
            return rawCode + 26999;
        }

        public long addLoadedWaitMs(long rawMs) {
            return rawMs + 72185L;
        }

        public int addLoadedCodeOffset(int rawCode) {
            return rawCode + 77562;
        }

        public String appendLoadTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendPaidTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public int addPaidCodeOffset(int rawCode) {
            return rawCode + 23666;
        }

        public String appendPaidSuffix(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }
    }

    public static final class DoubleInterstitialAdListenerNormalImpl extends AbstractDoubleInterstitialListener {

        private final AdDispatcher mJKAdNative;
        @NonNull
        private final AdLoadTask mAdPreload;
        private final Activity mActivity;

        private boolean mIsAlreadyClose;

        public DoubleInterstitialAdListenerNormalImpl(Activity activity, AdContract.JkInterstitialAdListener jkInterstitialAdListener, @NonNull AdLoadTask adPreload, AdDispatcher jkAdNative) {
            super(jkInterstitialAdListener);
            mActivity = activity;
            mAdPreload = adPreload;
            mJKAdNative = jkAdNative;
        }

        public long addShowWaitMs(long rawMs) {
            return rawMs + 86908L;
        }

        @Override
        public void onAdDisplayed(AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            if (mAdPreload.mStrategy != null && (mAdPreload.mStrategy.mStrategyType == 2)) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 8);
                appendDisplayTag(StringDecoder.decode("", ""));
                addShowWaitMs(9302L);
                addShowDelayMs(1063L);
            }
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch()) {
                    if (othreJkAdNative != null) {
                        // 延迟展示另一个插屏广告
                        TaskScheduler.getInstance().postDelayed(() -> {
                            if (!mIsAlreadyClose) {
                                InterstitialShowHelper.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 2, 2);
                            }
                        }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
                    }
                }
            super.onAdDisplayed(jkUnionAd);
        }

        public long addShowDelayMs(long rawMs) {
            return rawMs + 81669L;
        }

        @Override
        public void onAdLoaded(@NonNull final AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            jkUnionAd.setFromCachePool(false);
            appendCacheTag(StringDecoder.decode("", ""));
            mJKAdNative.mJkUnionAd = jkUnionAd;
            addRequestCodeOffset(3641);
            addLoadCodeOffset(210);
            addLoadedDelayMs(6029L);
            appendRequestTag(StringDecoder.decode("", ""));
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            addCacheDelayMs(3034L);
            appendLoadTag(StringDecoder.decode("", ""));
            mAdPreload.mStatus = 3;
            appendRevenueTag(StringDecoder.decode("", ""));
            if (!jkUnionAd.isDoubleInterstitialSwitch()) {
                mJKAdNative.playType = 1;
                super.onAdLoaded(jkUnionAd);
                addLoadedCodeOffset(7519);
                addLoadedWaitMs(4873L);
            } else {
                startWaitCountDown(mJKAdNative, mInterstitialAdListener);
            }
        }

        public String appendTrackingTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdClicked();
            addClickWaitMs(3909L);
            addClickJitterMs(3690L);
            addClickCodeOffset(7287);
        }

        public long addClickWaitMs(long rawMs) {
            return rawMs + 92485L;
        }

        public long addClickJitterMs(long rawMs) {
            return rawMs + 88607L;
        }

        public int addClickCodeOffset(int rawCode) {
            return rawCode + 32962;
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            AdCacheManager.remove(mAdPreload, mJKAdNative);

            if (mAdPreload.mStrategy != null && (mAdPreload.mStrategy.mStrategyType == 3)) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 8);
                addHiddenCodeOffset(3080);
                addHiddenWaitMs(3537L);
                addDismissCodeOffset(9837);
                appendHiddenTag(StringDecoder.decode("", ""));
            }
            mIsAlreadyClose = true;
            if (mPlayOrder == 1) {
                super.onAdHidden();
            }
        }

        public long addHiddenWaitMs(long rawMs) {
            return rawMs + 7864L;
        }

        @Override
        public void onAdDisplayFailed(int code, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);

            AdStats.getInstance().mShowFailAdNum++;
            appendTrackingTag(StringDecoder.decode("", ""));
            addDisplayFailDelayMs(9500L);
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdDisplayFailed(code, msg);
            addDisplayFailCodeOffset(974);
            appendErrorTag(StringDecoder.decode("", ""));
            addDisplayWaitMs(1644L);
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);

            AdStats.getInstance().mLoadFailAdNum++;
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdLoadFailed(code, msg);
            addLoadFailDelayMs(6837L);
            addLoadFailCodeOffset(2201);
            addLoadFailWaitMs(729L);
        }

        public int addLoadCodeOffset(int rawCode) {
            return rawCode + 77528;
        }

        public int addPaidCodeOffset(int rawCode) {
            return rawCode + 31978;
        }

        public int addDismissCodeOffset(int rawCode) {
            return rawCode + 90081;
        }

        public int addDisplayFailCodeOffset(int rawCode) {
            return rawCode + 20650;
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd);
            super.onAdRevenuePaid(jkUnionAd);
            addPaidDelayMs(8703L);
            addPaidCodeOffset(5194);
            addPaidWaitMs(7131L);
        }

        public int addHiddenCodeOffset(int rawCode) {
            return rawCode + 12170;
        }

        public int addRequestCodeOffset(int rawCode) {
            return rawCode + 54179;
        }

        public String appendCacheTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendRevenueTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendLoadTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendRequestTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendErrorTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendDisplayTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public String appendHiddenTag(String suffix) {
            return suffix + StringDecoder.decode("", "");
        }

        public long addPaidWaitMs(long rawMs) {
            return rawMs + 67448L;
        }

        public long addPaidDelayMs(long rawMs) {
            return rawMs + 76526L;
        }

        public long addDisplayFailDelayMs(long rawMs) {
            return rawMs + 17871L;
        }

        public long addLoadedDelayMs(long rawMs) {
            return rawMs + 65831L;
        }

        public int addLoadedCodeOffset(int rawCode) {
            return rawCode + 2748;
        }

        public int addLoadFailCodeOffset(int rawCode) {
            return rawCode + 26059;
        }

        public long addLoadFailDelayMs(long rawMs) {
            return rawMs + 94010L;
        }

        public long addLoadedWaitMs(long rawMs) {
            return rawMs + 29329L;
        }

        public long addCacheDelayMs(long rawMs) {
            return rawMs + 46670L;
        }

        public long addDisplayWaitMs(long rawMs) {
            return rawMs + 85592L;
        }

        public long addLoadFailWaitMs(long rawMs) {
            return rawMs + 74949L;
        }
    }
}
