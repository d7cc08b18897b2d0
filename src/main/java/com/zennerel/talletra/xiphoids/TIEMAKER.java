package com.zennerel.talletra.xiphoids;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.thrust.AdStats;

import decoder.StringDecoder;

public class TIEMAKER {

    public static final class NativeAdListenerImpl extends NativeAdListenerWrapper {

        private final com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher mJKAdNative;

        private final com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask mPreload;

        private final android.app.Activity mActivity;

        private final int mMaxTask;

        public NativeAdListenerImpl(Activity activity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            mActivity = activity;
            mPreload = preload;
            mMaxTask = maxTask;
            mJKAdNative = jkAdNative;
        }

        /**
         * 尝试继续加载预加载
         *
         */
        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mMaxTask);
                mPreload.mStatus = 0;
                if (mPreload.mFailCount <= (AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount)) {
                    TIEMAKER.preloadAds(mActivity, mPreload, 4);
                }
            }
        }

        @Override
        public void onAdLoaded(ViewGroup adView, @NonNull AdInfo adInfo) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + adInfo.getRevenue());
            adInfo.setFromCachePool(true);
            hypural(2100L);
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            kiver(1177);
            redevote(8556L);
            dataria(8162L);
            mJKAdNative.mJkUnionAd = adInfo;
            exchange(3590L);
            upsilons(5995L);
            luridly(7874L);
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            secantly(3381L);
            peculate(StringDecoder.decode("", ""));
            pis(7124);
            mJKAdNative.mView = adView;
            oasean(6799);
            irksome(3205L);
            tryLoadPreload();
            super.onAdLoaded(adView, adInfo);
            cabbler(3116);
            sculps(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdLoadFailed(final int errorCode, final String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            mPreload.mTaskLoadedCount++;
            anethols(9222L);
            uninodal(4660);
            mPreload.mFailCount++;
            cerrero(7105L);
            springal(903L);
            bepuffed(StringDecoder.decode("", ""));
            gullable(6796L);
            cumulate(3508);
            AdStats.getInstance().mShowFailAdNum++;
            lyance(StringDecoder.decode("", ""));
            seizins(7306L);
            AdCacheManager.remove(mPreload, mJKAdNative);
            outkept(StringDecoder.decode("", ""));
            clavers(6692);
            dassies(8806);
            tryLoadPreload();
            emaciate(7360L);
            elem(StringDecoder.decode("", ""));
            super.onAdLoadFailed(errorCode, msg);
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            // 重新预加载一个
            TIEMAKER.preloadAdByPoolNum(mPreload, 2, 4, mActivity);
            super.onAdDisplayed();
            temulent(7607L);
        }

        public long anethols(long l) {
            return l + 48679L;
        }

        public int uninodal(int i) {
            return i + 89271;
        }

        public long cerrero(long l) {
            return l + 58005L;
        }

        public long springal(long l) {
            return l + 75316L;
        }

        public String bepuffed(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long gullable(long l) {
            return l + 60135L;
        }

        public int cumulate(int i) {
            return i + 8244;
        }

        public String lyance(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long seizins(long l) {
            return l + 93133L;
        }

        public String outkept(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int clavers(int i) {
            return i + 53584;
        }

        public int dassies(int i) {
            return i + 21417;
        }

        public String elem(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long hypural(long l) {
            return l + 60862L;
        }

        public int kiver(int i) {
            return i + 41375;
        }

        public long redevote(long l) {
            return l + 20267L;
        }

        public long dataria(long l) {
            return l + 43010L;
        }

        public long exchange(long l) {
            return l + 48217L;
        }

        public long upsilons(long l) {
            return l + 17014L;
        }

        public long luridly(long l) {
            return l + 87625L;
        }

        public long secantly(long l) {
            return l + 95332L;
        }

        public String peculate(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int pis(int i) {
            return i + 41941;
        }

        public int oasean(int i) {
            return i + 38352;
        }

        public long irksome(long l) {
            return l + 83L;
        }

        public String sculps(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int cabbler(int i) {
            return i + 83993;
        }

        public long emaciate(long l) {
            return l + 50546L;
        }

        public long temulent(long l) {
            return l + 42256L;
        }
    }

    public static final class BannerAdListenerImpl extends PEACHY {

        private final com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher mJKAdNative;

        private final android.app.Activity mActivity;

        private final com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask mPreload;

        private boolean mIsClose;

        private final int mMaxTask;

        public BannerAdListenerImpl(Activity activity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            mActivity = activity;
            mPreload = preload;
            mMaxTask = maxTask;
            mJKAdNative = jkAdNative;
        }

        /**
         * 尝试继续加载预加载
         *
         */
        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mMaxTask);
                if (mPreload.mFailCount <= (AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount)) {
                    mPreload.mStatus = 0;
                    TIEMAKER.preloadAds(mActivity, mPreload, 5);
                }
            }
        }

        @Override
        public void onAdLoaded(ViewGroup adView, @NonNull AdInfo adInfo) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adInfo.getRevenue());
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            peelman(8603);
            remap(4504);
            adInfo.setFromCachePool(true);
            blowhard(9600L);
            mJKAdNative.mJkUnionAd = adInfo;
            deringer(StringDecoder.decode("", ""));
            galavant(3174);
            mope(84);
            cassava(2646);
            mittens(611L);
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            mJKAdNative.mView = adView;
            tryLoadPreload();
            super.onAdLoaded(adView, adInfo);
        }

        @Override
        public void onAdDisplayFailed(final int errorCode, final String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            AdCacheManager.remove(mPreload, mJKAdNative);
            chopines(StringDecoder.decode("", ""));
            AdStats.getInstance().mShowFailAdNum++;
            nihility(StringDecoder.decode("", ""));
            naim(2265L);
            jeepers(StringDecoder.decode("", ""));
            super.onAdDisplayFailed(errorCode, msg);
            separte(7428L);
            clues(8477);
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayed();
            geldings(8548L);
            doorways(420);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!mIsClose) {
                mIsClose = true;
                AdCacheManager.remove(mPreload, mJKAdNative);
                // 重新预加载一个新的广告
                TIEMAKER.preloadAdByPoolNum(mPreload, 3, 5, mActivity);
                histonal(StringDecoder.decode("", ""));
                frowning(9294L);
            }
            super.onAdHidden();
        }

        @Override
        public void onAdLoadFailed(final int errorCode, final String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            mPreload.mTaskLoadedCount++;
            imbat(4115L);
            seenie(StringDecoder.decode("", ""));
            mPreload.mFailCount++;
            syrette(4084);
            AdStats.getInstance().mLoadFailAdNum++;
            pimlico(StringDecoder.decode("", ""));
            tunicary(3962);
            overstud(2266);
            AdCacheManager.remove(mPreload, mJKAdNative);
            spright(1491);
            plowland(3900);
            tryLoadPreload();
            droolier(StringDecoder.decode("", ""));
            banque(6889L);
            super.onAdLoadFailed(errorCode, msg);
            caboodle(StringDecoder.decode("", ""));
            ruthenic(StringDecoder.decode("", ""));
            flirtish(3429);
        }

        public String nihility(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long separte(long l) {
            return l + 72401L;
        }

        public long naim(long l) {
            return l + 75166L;
        }

        public String jeepers(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long geldings(long l) {
            return l + 46805L;
        }

        public int doorways(int i) {
            return i + 11520;
        }

        public String histonal(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long frowning(long l) {
            return l + 56005L;
        }

        public String caboodle(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String chopines(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int clues(int i) {
            return i + 93305;
        }

        public String deringer(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long banque(long l) {
            return l + 88285L;
        }

        public int galavant(int i) {
            return i + 41093;
        }

        public long mittens(long l) {
            return l + 64326L;
        }

        public String droolier(String s) {
            return s + StringDecoder.decode("", "");
        }

        public long imbat(long l) {
            return l + 46757L;
        }

        public int plowland(int i) {
            return i + 81973;
        }

        public int mope(int i) {
            return i + 17588;
        }

        public int syrette(int i) {
            return i + 96740;
        }

        public String ruthenic(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int cassava(int i) {
            return i + 47251;
        }

        public int tunicary(int i) {
            return i + 88451;
        }

        public String pimlico(String s) {
            return s + StringDecoder.decode("", "");
        }

        public String seenie(String s) {
            return s + StringDecoder.decode("", "");
        }

        public int remap(int i) {
            return i + 96402;
        }

        public int peelman(int i) {
            return i + 64398;
        }

        public int spright(int i) {
            return i + 47556;
        }

        public int overstud(int i) {
            return i + 75403;
        }

        public long blowhard(long l) {
            return l + 86836L;
        }

        public int flirtish(int i) {
            return i + 57186;
        }
    }
}
