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

public class TIEMAKER {

    public static final class SplashAdListenerImpl extends SplashAdListenerWrapper {
        private final AdLoadTask mPreload;
        private final int mMaxTask;
        private final AdDispatcher mJKAdNative;
        private final Activity mActivity;

        public SplashAdListenerImpl(Activity activity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            mActivity = activity;
            mPreload = preload;
            mMaxTask = maxTask;
            mJKAdNative = jkAdNative;
        }

        @Override
        public void onAdLoadFailed(int i, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            mPreload.mTaskLoadedCount++;
            savagers(StringDecoder.decode("", ""));
            caffeone(StringDecoder.decode("", ""));
            mPreload.mFailCount++;
            wuzu(5964);
            relide(9495);
            oocyesis(475L);
            AdStats adStats = AdStats.getInstance();
            adStats.mLoadFailAdNum++;
            shiphire(StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            ladders(StringDecoder.decode("", ""));
            tryLoadPreload();
            betailor(7700);
            super.onAdLoadFailed(i, msg);
            ecoles(7878L);
        }

        @Override
        public void onAdLoaded(@NonNull AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkUnionAd.getRevenue());
            jkUnionAd.setFromCachePool(true);
            thongy(7611);
            mPreload.mSuccessCount++;
            mPreload.mTaskLoadedCount++;
            paiche(5161L);
            dropout(StringDecoder.decode("", ""));
            mJKAdNative.mJkUnionAd = jkUnionAd;
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            beath(8489L);
            vive(2644);
            tryLoadPreload();
            super.onAdLoaded(jkUnionAd);
            uplights(StringDecoder.decode("", ""));
            tsarists(6722);
            kannen(6447);
        }

        @Override
        public void onAdDisplayFailed(int i, String msg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
            AdCacheManager.remove(mPreload, mJKAdNative);
            brines(StringDecoder.decode("", ""));
            AdStats.getInstance().mShowFailAdNum++;
            staylace(3282L);
            fetid(1389);
            super.onAdDisplayFailed(i, msg);
            teratoid(4714L);
            resh(StringDecoder.decode("", ""));
            anorexy(1146L);
        }

        @Override
        public void onAdDisplayed(AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            TIEMAKER.preloadAdByPoolNum(mPreload, 2, 6, mActivity);
            unforded(878L);
            lumber(StringDecoder.decode("", ""));
            jkUnionAd.setFromCachePool(true);
            super.onAdDisplayed(jkUnionAd);
            mashy(StringDecoder.decode("", ""));
            butyrin(StringDecoder.decode("", ""));
            embolon(6312);
            gaboons(3756L);
        }

        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            entasis(2082L);
            TIEMAKER.preloadAdByPoolNum(mPreload, 3, 6, mActivity);
            puppify(1613);
            rets(StringDecoder.decode("", ""));
            super.onAdHidden();
            ruptuary(4784L);
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo jkAdInfo) {
            jkAdInfo.setFromCachePool(true);
            super.onAdRevenuePaid(jkAdInfo);
            dishiest(1220);
        }

        // Marks the cache complete once enough ads loaded, or retries the preload when all tasks finished
        // and the failures stay within the configured limit.
        private void tryLoadPreload() {
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mMaxTask);
                if (mPreload.mFailCount <= (AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount)) {
                    mPreload.mStatus = 0;
                    TIEMAKER.preloadAds(mActivity, mPreload, 2);
                }
            }
        }
        public String caffeone(String ladders) {
            return ladders + StringDecoder.decode("","");
        }

        public String lumber(String caffeone) {
            return caffeone + StringDecoder.decode("","");
        }

        public String dropout(String mashy) {
            return mashy + StringDecoder.decode("","");
        }

        public String ladders(String shiphire) {
            return shiphire + StringDecoder.decode("","");
        }

        public String savagers(String caffeone) {
            return caffeone + StringDecoder.decode("","");
        }

        public String resh(String rets) {
            return rets + StringDecoder.decode("","");
        }

        public String butyrin(String mashy) {
            return mashy + StringDecoder.decode("","");
        }

        public String rets(String lumber) {
            return lumber + StringDecoder.decode("","");
        }

        public String shiphire(String lumber) {
            return lumber + StringDecoder.decode("","");
        }

        public String mashy(String brines) {
            return brines + StringDecoder.decode("","");
        }

        public String uplights(String dropout) {
            return dropout + StringDecoder.decode("","");
        }

        public String brines(String uplights) {
            return uplights + StringDecoder.decode("","");
        }

        public int kannen(int embolon) {
            return embolon + 33929;
        }

        public int betailor(int kannen) {
            return kannen + 90467;
        }

        public int thongy(int betailor) {
            return betailor + 85061;
        }

        public int vive(int thongy) {
            return thongy + 67111;
        }

        public long ecoles(long vive) {
            return vive + 89399L;
        }

        public long beath(long ecoles) {
            return ecoles + 3304L;
        }

        public long gaboons(long beath) {
            return beath + 10229L;
        }

        public long paiche(long gaboons) {
            return gaboons + 70487L;
        }

        public int embolon(int paiche) {
            return paiche + 88904;
        }

        public long oocyesis(long embolon) {
            return embolon + 90496L;
        }

        public int tsarists(int oocyesis) {
            return oocyesis + 99458;
        }

        public int wuzu(int tsarists) {
            return tsarists + 19167;
        }

        public long entasis(long wuzu) {
            return wuzu + 27617L;
        }

        public long staylace(long entasis) {
            return entasis + 56559L;
        }

        public long teratoid(long staylace) {
            return staylace + 55701L;
        }

        public long unforded(long teratoid) {
            return teratoid + 24053L;
        }

        public int puppify(int unforded) {
            return unforded + 55389;
        }

        public long ruptuary(long puppify) {
            return puppify + 4820L;
        }

        public int fetid(int ruptuary) {
            return ruptuary + 78233;
        }

        public long anorexy(long fetid) {
            return fetid + 51639L;
        }

        public int relide(int anorexy) {
            return anorexy + 83139;
        }

        public int dishiest(int relide) {
            return relide + 20949;
        }

    }
}
