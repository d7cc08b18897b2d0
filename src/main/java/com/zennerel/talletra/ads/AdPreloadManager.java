package com.zennerel.talletra.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.adload.preload.model.AdStrategy;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.adcache.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

/**
 * Ad loading; the listeners below clear used ads from the cache and preload again by strategy type.
 */
public class AdPreloadManager {

    public static final class RewardVideoAdNormalListenerImpl extends RewardVideoAdListenerWrapper {
        private final AdDispatcher mJKAdNative;
        private final Activity mActivity;
        private final AdLoadTask mAdPreload;

        public RewardVideoAdNormalListenerImpl(Activity activity, AdContract.JkAdListener adlistener, AdLoadTask adPreload, AdDispatcher jkAdNative) {
            this.mRewardVideoAdListener = adlistener;
            this.mAdPreload = adPreload;
            this.mJKAdNative = jkAdNative;
            this.mActivity = activity;
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + kbAd.getRevenue());
            kbAd.setFromCachePool(false);
            appendMarker13(StringDecoder.decode("", ""));
            appendMarker9(StringDecoder.decode("", ""));
            mJKAdNative.mJkUnionAd = kbAd;
            shiftDeadline6(2741L);
            shiftCount7(8293);
            appendMarker4(StringDecoder.decode("", ""));
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            mAdPreload.mStatus = 3;
            appendMarker10(StringDecoder.decode("", ""));
            appendMarker8(StringDecoder.decode("", ""));
            super.onAdLoaded(kbAd);
            shiftDeadline1(9854L);
            shiftDeadline12(6323L);
        }

        public long shiftDeadline1(long seed){
            return seed+49097L;
        }

        public long shiftDeadline2(long seed){
            return seed+95779L;
        }

        public long shiftDeadline3(long seed){
            return seed+36494L;
        }

        public int shiftCount1(int seed){
            return seed+87566;
        }

        public long shiftDeadline4(long seed){
            return seed+67022L;
        }

        public long shiftDeadline5(long seed){
            return seed+16373L;
        }

        public int shiftCount2(int seed){
            return seed+43791;
        }

        public long shiftDeadline6(long seed){
            return seed+36391L;
        }

        public long shiftDeadline7(long seed){
            return seed+71497L;
        }

        public int shiftCount3(int seed){
            return seed+42859;
        }

        public long shiftDeadline8(long seed){
            return seed+55087L;
        }

        public long shiftDeadline9(long seed){
            return seed+38173L;
        }

        public long shiftDeadline10(long seed){
            return seed+6930L;
        }

        public int shiftCount4(int seed){
            return seed+91926;
        }

        public int shiftCount5(int seed){
            return seed+94373;
        }

        public long shiftDeadline11(long seed){
            return seed+21351L;
        }

        public long shiftDeadline12(long seed){
            return seed+95251L;
        }

        public long shiftDeadline13(long seed){
            return seed+27115L;
        }

        public int shiftCount6(int seed){
            return seed+40314;
        }

        public long shiftDeadline14(long seed){
            return seed+59625L;
        }

        public int shiftCount7(int seed){
            return seed+77651;
        }

        public int shiftCount8(int seed){
            return seed+29059;
        }

        public int shiftCount9(int seed){
            return seed+86295;
        }

        public String appendMarker1(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker2(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker3(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker4(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker5(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker6(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker7(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker8(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker9(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker10(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker11(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker12(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker13(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker14(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker15(String seed){
            return seed+StringDecoder.decode("", "");
        }

        @Override
        public void onAdDisplayed(AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            AdStrategy mStrategy = mAdPreload.mStrategy;
            // strategy type 2: preload again as soon as the ad is shown
            if (mStrategy != null && mStrategy.mStrategyType == 2) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 3);
                shiftCount6(1574);
            }
            super.onAdDisplayed(kbAd);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            appendMarker7(StringDecoder.decode("", ""));
            appendMarker2(StringDecoder.decode("", ""));
            shiftCount8(205);
            AdStrategy mStrategy = mAdPreload.mStrategy;
            // strategy type 3: preload again once the ad is closed
            if (mStrategy != null && mStrategy.mStrategyType == 3) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 3);
            }
            super.onAdHidden();
        }

        @Override
        public void onAdLoadFailed(int code, String error) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
            AdStats.getInstance().mLoadFailAdNum += 1;
            appendMarker15(StringDecoder.decode("", ""));
            appendMarker11(StringDecoder.decode("", ""));
            shiftCount2(7892);
            shiftDeadline13(1721L);
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            appendMarker14(StringDecoder.decode("", ""));
            shiftDeadline2(5912L);
            shiftCount4(6075);
            super.onAdLoadFailed(code, error);
            shiftDeadline11(1899L);
            appendMarker3(StringDecoder.decode("", ""));
            shiftDeadline9(6578L);
        }

        @Override
        public void onUserRewarded(String diamondName, int diamondNumber) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onUserRewarded(diamondName, diamondNumber);
            shiftCount5(340);
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + kbAd);
            super.onAdRevenuePaid(kbAd);
            appendMarker1(StringDecoder.decode("", ""));
            shiftDeadline4(8650L);
            shiftDeadline7(7429L);
            appendMarker6(StringDecoder.decode("", ""));
            shiftDeadline8(1039L);
        }

        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            shiftDeadline3(9813L);
            super.onAdClicked();
            shiftDeadline10(6013L);
        }

        @Override
        public void onAdDisplayFailed(int code, String error) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
            AdStats.getInstance().mShowFailAdNum += 1;
            shiftCount9(5748);
            shiftCount3(4902);
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            shiftDeadline14(1538L);
            appendMarker5(StringDecoder.decode("", ""));
            super.onAdDisplayFailed(code, error);
            shiftCount1(2750);
            appendMarker12(StringDecoder.decode("", ""));
            shiftDeadline5(7499L);
        }

    }

    public static final class InterstitialAdListenerNormalImpl extends InterstitialAdListenerWrapper {

        @NonNull
        private final AdLoadTask mAdPreload;
        private final AdDispatcher mJKAdNative;
        private final Activity mActivity;

        public InterstitialAdListenerNormalImpl(Activity activity, AdContract.JkAdListener adlistener, @NonNull AdLoadTask adPreload, AdDispatcher jkAdNative) {
            super(adlistener);
            this.mActivity = activity;
            this.mAdPreload = adPreload;
            this.mJKAdNative = jkAdNative;
        }

        public String appendMarker16(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker17(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker18(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker19(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker20(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker21(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker22(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker23(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public String appendMarker24(String seed){
            return seed+StringDecoder.decode("", "");
        }

        public int shiftCount10(int seed){
            return seed+1284;
        }

        public long shiftDeadline15(long seed){
            return seed+1051L;
        }

        public long shiftDeadline16(long seed){
            return seed+24658L;
        }

        public int shiftCount11(int seed){
            return seed+14668;
        }

        public long shiftDeadline17(long seed){
            return seed+62886L;
        }

        public long shiftDeadline18(long seed){
            return seed+75217L;
        }

        public long shiftDeadline19(long seed){
            return seed+52448L;
        }

        public int shiftCount12(int seed){
            return seed+95453;
        }

        public long shiftDeadline20(long seed){
            return seed+16511L;
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + kbAd.getRevenue());
            kbAd.setFromCachePool(false);
            mJKAdNative.mJkUnionAd = kbAd;
            shiftCount12(6260);
            appendMarker21(StringDecoder.decode("", ""));
            shiftDeadline20(6518L);
            appendMarker16(StringDecoder.decode("", ""));
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            shiftCount10(2671);
            shiftDeadline16(3330L);
            mAdPreload.mStatus = 3;
            shiftDeadline19(3178L);
            super.onAdLoaded(kbAd);
            appendMarker24(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayed(AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            AdStrategy mStrategy = mAdPreload.mStrategy;
            // strategy type 2: preload again as soon as the ad is shown
            if (mStrategy != null && mStrategy.mStrategyType == 2) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 2);
                shiftDeadline18(719L);
            }
            super.onAdDisplayed(kbAd);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            AdStrategy mStrategy = mAdPreload.mStrategy;
            // strategy type 3: preload again once the ad is closed
            if (mStrategy != null && mStrategy.mStrategyType == 3) {
                mAdPreload.mStatus = 0;
                preloadAds(mActivity, mAdPreload, 2);
                appendMarker19(StringDecoder.decode("", ""));
                appendMarker20(StringDecoder.decode("", ""));
                appendMarker22(StringDecoder.decode("", ""));
            }
            super.onAdHidden();
        }

        @Override
        public void onAdLoadFailed(int code, String error) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
            AdStats.getInstance().mLoadFailAdNum += 1;
            shiftDeadline17(1770L);
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdLoadFailed(code, error);
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo kbAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + kbAd);
            super.onAdRevenuePaid(kbAd);
            shiftDeadline15(908L);
        }

        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdClicked();
            appendMarker18(StringDecoder.decode("", ""));
            appendMarker23(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayFailed(int code, String error) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
            AdStats.getInstance().mShowFailAdNum += 1;
            shiftCount11(664);
            //清除广告对象
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdDisplayFailed(code, error);
            appendMarker17(StringDecoder.decode("", ""));
        }

    }

}
