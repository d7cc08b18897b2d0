/*
 * Keeps per-position ad pools filled and, for double interstitials, chooses between a freshly
 * loaded ad and a cached third-party ad. preloadAds sizes a round as the preload count minus the
 * dispatchers already cached, capped by the concurrent count. It registers an empty AdDispatcher
 * for each slot and schedules loadMediationAd, which picks the loader call and the listener from
 * the load type. Pool listeners count successes, finished tasks and failures on the shared
 * AdLoadTask, then either mark it complete or start another round; display or close events drop
 * the used dispatcher and refill. preloadAds only proceeds while mStatus is below 1 and
 * mInitCacheComplete is false.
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
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownListener;
import com.zennerel.talletra.ciderist.disvelop.jacate.CountDownTimer2;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.emulant.lemurs.reflets.DoubleInterstitialAdLoader;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.adcache.AdCache;
import com.zennerel.talletra.giddily.AdsCacheManager;
import com.zennerel.talletra.arbor.diodont.LogUtil;
import com.zennerel.talletra.arbor.diodont.LogUtils;

import java.util.List;

import decoder.StringDecoder;

/**
 * All members are static. The nested listeners call back into preloadAds and preloadAdByPoolNum
 * with a load type, and that type must be the one they were created under in loadMediationAd: 2
 * for interstitial, 3 for reward video, 4 for template, 5 for banner, 6 for splash, 8 for
 * mediation-platform interstitials. Otherwise a refill would request a different kind of ad for
 * the same task.
 */
public class PoolAdPreloader {

    /**
     * Pool listener for loads started with type 4 (loadTemplateAd). Each instance serves one
     * dispatcher of one round. The AdLoadTask counters it changes are shared with every sibling
     * listener of that round and position, so each load result must raise mTaskLoadedCount exactly
     * once; otherwise tryLoadPreload never sees the round end.
     */
    public static final class NativeAdListenerImpl extends NativeAdListenerWrapper {

        /**
         * The dispatcher that preloadAds registered in AdCacheManager for this load. A successful
         * load stores the ad, its view and the cache time on it. A failure or a display removes it
         * from the cache again.
         */
        private final com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher mJKAdNative;

        /**
         * Task shared by all listeners of the position. Its success, finished-task and failure
         * counters decide when the pool is full and when a new round starts.
         */
        private final com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask mPreload;

        private final android.app.Activity mActivity;

        /**
         * Number of loads in the round that created this listener (timerTaskNum in preloadAds).
         * tryLoadPreload treats the round as finished when mTaskLoadedCount reaches this value.
         */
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
            // The pool only counts as full when mSuccessCount equals mPreloadCount exactly. Status
            // 3 and mInitCacheComplete then make preloadAds return early. Otherwise, once every
            // task of the round has reported, a new round runs as long as failures stay within
            // mAdsFailTimes times mPreloadCount. With 3 and 2 the budget is 6, so the seventh
            // failure ends the retries. Here status drops to 0 before the budget check, so the
            // task is left open for a later preloadAds call even when the retry is skipped.
            if (mPreload.mSuccessCount == mPreload.mStrategy.mPreloadCount) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mPreload.mSuccessCount);
                mPreload.mStatus = 3;
                mPreload.mInitCacheComplete = true;
            } else if (mPreload.mTaskLoadedCount == mMaxTask) {
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                        mMaxTask);
                mPreload.mStatus = 0;
                // This file only ever increments mFailCount, so the budget counts failures across
                // all rounds of the task rather than per round.
                if (mPreload.mFailCount <= (AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount)) {
                    // Passing 4 keeps the new round on the template case of loadMediationAd, which
                    // builds another listener of this class.
                    PoolAdPreloader.preloadAds(mActivity, mPreload, 4);
                }
            }
        }

        /**
         * Both counters go up before tryLoadPreload, so it sees this result: with a round of 2 and
         * mPreloadCount 2, the second success completes the task. The ad is flagged as pooled and
         * stored on the dispatcher with its view and the current time before super forwards the
         * event, so the dispatcher is already filled by the time super runs.
         */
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
            // The cache time is taken when the load succeeds, so it records when the ad entered
            // the pool, not when it is shown.
            mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            secantly(3381L);
            peculate(StringDecoder.decode("", ""));
            pis(7124);
            mJKAdNative.mView = adView;
            oasean(6799);
            irksome(3205L);
            // Runs after the dispatcher is filled. If it starts a new round, preloadAds counts
            // this dispatcher as cached, so the round only asks for the slots that are still
            // missing.
            tryLoadPreload();
            super.onAdLoaded(adView, adInfo);
            cabbler(3116);
            sculps(StringDecoder.decode("", ""));
        }

        /**
         * A failure finishes a task without adding to mSuccessCount. A round in which every task
         * fails therefore ends through the mMaxTask branch of tryLoadPreload, and it only retries
         * within the fail budget.
         */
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
            AdStats.getInstance().mLoadFailAdNum++;
            lyance(StringDecoder.decode("", ""));
            seizins(7306L);
            // preloadAds put this dispatcher into the cache before the load began, so an empty one
            // has to leave the cache. Otherwise it would still count as cached and shrink
            // needReloadSize in the next round.
            AdCacheManager.remove(mPreload, mJKAdNative);
            outkept(StringDecoder.decode("", ""));
            clavers(6692);
            dassies(8806);
            // Called after the removal so that a retry round sees the freed slot. With a pool of 2
            // and one cached ad, the new round asks for 1 load.
            tryLoadPreload();
            emaciate(7360L);
            elem(StringDecoder.decode("", ""));
            super.onAdLoadFailed(errorCode, msg);
        }

        /**
         * A shown ad is used up, so its dispatcher leaves the cache. preloadAdByPoolNum then
         * refills the pool, but only when the task's strategy type is 2. This listener refills on
         * display only; it overrides no close event.
         */
        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            // 重新预加载一个
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 2, 4, mActivity);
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

    /**
     * Pool listener for type 5 (loadBannerAd). Unlike the template listener, it refills when the
     * banner is hidden rather than when it is displayed, and a failed display also drops the
     * dispatcher from the cache.
     */
    public static final class BannerAdListenerImpl extends BannerAdListenerWrapper {

        /**
         * Dispatcher registered for this load. It receives the ad, the view and the cache time,
         * and it leaves the cache on load failure, display failure or the first hide.
         */
        private final com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher mJKAdNative;

        private final android.app.Activity mActivity;

        /**
         * Task shared with the other listeners of the round. Its counters are read by
         * tryLoadPreload.
         */
        private final com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask mPreload;

        /**
         * Set by the first hidden event, so repeated hide callbacks remove the dispatcher and
         * request a refill only once.
         */
        private boolean mIsClose;

        /**
         * Round size from preloadAds, used as the end-of-round threshold for mTaskLoadedCount.
         */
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
            // Same completion and fail-budget rule as the template listener, except that mStatus
            // is reset to 0 only when a retry actually starts. Once the budget is spent, the
            // status stays where it was, such as the 2 that loadMediationAd sets, and preloadAds
            // keeps returning early until something else resets it.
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
                    // Type 5 keeps the retry on the banner case of loadMediationAd.
                    PoolAdPreloader.preloadAds(mActivity, mPreload, 5);
                }
            }
        }

        /**
         * Counters are raised first. The pool flag, the ad, the cache time and the view are then
         * placed on the dispatcher, and only after that does tryLoadPreload decide whether the
         * pool is full. super runs last.
         */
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

        /**
         * A banner that could not be shown is taken out of the cache and counted in
         * mShowFailAdNum. No refill is requested here, so the slot is only filled again by a later
         * preloadAds round.
         */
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

        /**
         * Display leaves the dispatcher cached. For banners, the entry is released on hide
         * instead.
         */
        @Override
        public void onAdDisplayed() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayed();
            geldings(8548L);
            doorways(420);
        }

        /**
         * Only the first hide removes the dispatcher and calls preloadAdByPoolNum with strategy
         * type 3 and load type 5. If the task's strategy type is something else, that call does
         * nothing. super runs on every hide, whether or not it is the first.
         */
        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!mIsClose) {
                mIsClose = true;
                AdCacheManager.remove(mPreload, mJKAdNative);
                // 重新预加载一个新的广告
                PoolAdPreloader.preloadAdByPoolNum(mPreload, 3, 5, mActivity);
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

    /**
     * Pool listener for type 6 (loadSplashAd). Splash loads deliver ad info but no view. Display
     * and hide both remove the dispatcher and ask for a refill, one with strategy type 2 and one
     * with type 3, so only the event that matches the task's strategy actually reloads.
     */
    public static final class SplashAdListenerImpl extends SplashAdListenerWrapper {
        /**
         * Task shared with the other splash listeners of the round. Its counters drive
         * tryLoadPreload.
         */
        private final AdLoadTask mPreload;
        /**
         * Round size from preloadAds. The round ends when mTaskLoadedCount reaches it.
         */
        private final int mMaxTask;
        /**
         * Dispatcher registered for this load. It holds the ad and cache time after a success and
         * leaves the cache on failure, display or hide.
         */
        private final AdDispatcher mJKAdNative;
        /**
         * Activity handed to preloadAds for retries and refills. preloadAds may swap it for the
         * top of ActivityStack if it is finishing or destroyed.
         */
        private final Activity mActivity;

        public SplashAdListenerImpl(Activity activity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            mActivity = activity;
            mPreload = preload;
            mMaxTask = maxTask;
            mJKAdNative = jkAdNative;
        }

        /**
         * Counts the finished task and the failure, releases the empty dispatcher from the cache
         * and then lets tryLoadPreload decide. The order matters: a retry round has to see the
         * freed slot.
         */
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

        /**
         * The pool flag is set on the ad before it is stored. Counters rise before tryLoadPreload,
         * so with mPreloadCount 1 the first success marks the task complete.
         */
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

        /**
         * Releases the dispatcher and counts a show failure. Unlike display and hide, this
         * requests no refill.
         */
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

        /**
         * Removes the shown ad's dispatcher and refills for strategy type 2. The pool flag is set
         * again on the displayed ad just before super, so the object super receives carries it.
         */
        @Override
        public void onAdDisplayed(AdInfo jkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 2, 6, mActivity);
            unforded(878L);
            lumber(StringDecoder.decode("", ""));
            jkUnionAd.setFromCachePool(true);
            super.onAdDisplayed(jkUnionAd);
            mashy(StringDecoder.decode("", ""));
            butyrin(StringDecoder.decode("", ""));
            embolon(6312);
            gaboons(3756L);
        }

        /**
         * Removes the dispatcher again and refills for strategy type 3. With type 2 the display
         * already reloaded and this call finds no match; with type 3 the display did nothing. Each
         * show therefore triggers at most one refill.
         */
        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            entasis(2082L);
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 3, 6, mActivity);
            puppify(1613);
            rets(StringDecoder.decode("", ""));
            super.onAdHidden();
            ruptuary(4784L);
        }

        /**
         * Marks the paid ad as pooled before forwarding, so the revenue event carries the same
         * flag that was set at load.
         */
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
                // Status returns to 0 only when a retry starts, and load type 6 keeps that retry
                // on the splash case. With mAdsFailTimes 2 and mPreloadCount 1, retries continue
                // while mFailCount is at most 2.
                if (mPreload.mFailCount <= (AdSdkConfig.getInstance().mAdsFailTimes * mPreload.mStrategy.mPreloadCount)) {
                    mPreload.mStatus = 0;
                    PoolAdPreloader.preloadAds(mActivity, mPreload, 6);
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

    /**
     * Pool listener for type 8 when the position's mediation platform is 80
     * (loadAdvanceInterstitialAd). Besides the pool bookkeeping, it can show a second interstitial
     * a configured time after the first is displayed, and it forwards the hide event only for play
     * order 1.
     */
    public static final class DoubleInterstitialAdListenerImpl extends JkInterstitialAdListenerWrapper {

        /**
         * Set when the first interstitial is hidden. The delayed second show checks it when it
         * runs, so closing within the wait cancels the second ad.
         */
        private boolean mIsAlreadyClose;
        private final Activity mActivity;
        private final AdLoadTask mPreload;
        /**
         * Round size from preloadAds. It is the threshold tryLoadPreload compares mTaskLoadedCount
         * against.
         */
        private final int mMaxTask;
        private final AdDispatcher mJKAdNative;


        public DoubleInterstitialAdListenerImpl(Activity mActivity, AdLoadTask preload, int maxTask, AdDispatcher jkAdNative) {
            this.mActivity = mActivity;
            this.mPreload = preload;
            this.mMaxTask = maxTask;
            this.mJKAdNative = jkAdNative;
        }

        /**
         * Same rule as the other pool listeners: an exact match on mPreloadCount completes the
         * task, and a finished round retries with load type 8 while mFailCount stays within
         * mAdsFailTimes × mPreloadCount.
         */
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

        /**
         * Releases the dispatcher and counts a show failure without refilling the pool.
         */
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

        /**
         * Releases the shown dispatcher and refills for strategy type 2 first. Then, when the
         * loaded ad has the double switch on and othreJkAdNative is set, it schedules the second
         * ad on the main thread after mSecondInterstitialWaitTime. The lambda reads
         * mIsAlreadyClose and the ad's request id when it runs, not when it is posted.
         */
        @Override
        public void onAdDisplayed(AdInfo onAdDisplayedObj) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            theorbo(140);
            discased(StringDecoder.decode("", ""));
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 2, 8, mActivity);
            tomia(StringDecoder.decode("", ""));
            // othreJkAdNative and mInterstitialAdListener are inherited wrapper fields. If the
            // switch is off or there is no partner dispatcher, no second show is scheduled.
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch() && othreJkAdNative != null) {
                // Show the second interstitial after the wait, unless the first one was already closed
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (!mIsAlreadyClose) {
                        DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 2, 2);
                    }
                }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
            }
            super.onAdDisplayed(onAdDisplayedObj);
        }

        /**
         * Releases the dispatcher, refills for strategy type 3 and sets mIsAlreadyClose before
         * deciding whether to forward, so a pending second show is cancelled even when the hide
         * event is not passed on. super.onAdHidden only runs when mPlayOrder is 1.
         */
        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            antapex(StringDecoder.decode("", ""));
            bombycid(3114);
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 3, 8, mActivity);
            outbuilt(2861);
            mIsAlreadyClose = true;
            baccated(6291L);
            pirojki(5302L);
            if (mPlayOrder == 1) {
                super.onAdHidden();
            }
        }

        /**
         * The finished task and the failure are counted, and the empty dispatcher leaves the cache
         * before tryLoadPreload, so a retry round asks for the freed slot.
         */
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

        /**
         * Flags the ad as pooled, counts it, stores it with its cache time on the dispatcher and
         * lets tryLoadPreload decide before super forwards it. Unlike the template and banner
         * listeners, it stores no view.
         */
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

    /**
     * Pool listener for type 8 when the mediation platform is 110 (loadMTGInterstitialAd). It
     * mirrors the platform-80 listener, except that the delayed second ad goes to showG1Ad with 1
     * instead of 2 as the first of the two trailing arguments.
     */
    public static final class MtgInterstitialAdListenerImpl extends JkInterstitialAdListenerWrapper {
        /**
         * Starts false and is set by onAdHidden. The delayed second show reads it when its delay
         * expires.
         */
        private boolean mIsAlreadyClose = false;
        private final AdLoadTask mPreload;
        private final int mMaxTask;
        /**
         * Dispatcher registered for this load. Its mJkUnionAd is read again at display time for
         * the double switch and the request id.
         */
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

        /**
         * Sets the pooled flag before the ad reaches the dispatcher, and only calls tryLoadPreload
         * after both counters have risen, so a round of 1 with mPreloadCount 1 completes here.
         */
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

        /**
         * Removes the empty dispatcher before tryLoadPreload, so a retry round, started with load
         * type 8, counts one fewer cached entry.
         */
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

        /**
         * Uses up the dispatcher, refills for strategy type 2 and may schedule the partner ad
         * after mSecondInterstitialWaitTime. The wait runs on the main thread through
         * TaskExecutor, and the close flag is only checked when the delay expires.
         */
        @Override
        public void onAdDisplayed(AdInfo JkUnionAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);

            bets(8876);
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 2, 8, mActivity);
            halation(7805);
            tiremen(StringDecoder.decode("", ""));
            if (mJKAdNative.mJkUnionAd.isDoubleInterstitialSwitch() && othreJkAdNative != null) {  // 开启双插屏广告
                TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                    if (!mIsAlreadyClose) {
                        DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(),
                                1, 2);
                    }
                }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
            }
            super.onAdDisplayed(JkUnionAd);
        }

        /**
         * Drops the dispatcher and counts a show failure; no refill is requested.
         */
        @Override
        public void onAdDisplayFailed(int errorCode, String errorMsg) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMsg);

            AdCacheManager.remove(mPreload, mJKAdNative);

            protyles(2857L);
            AdStats.getInstance().mShowFailAdNum++;
            super.onAdDisplayFailed(errorCode, errorMsg);

            studding(2700);
        }

        /**
         * The close flag is set after the refill request and before forwarding. Forwarding only
         * happens for mPlayOrder 1; other play orders end here with the pool already updated.
         */
        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mPreload, mJKAdNative);
            edemata(7811);
            dumpler(1851);
            PoolAdPreloader.preloadAdByPoolNum(mPreload, 3, 8, mActivity);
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
                    // Load type 8 sends the retry back through the platform switch in
                    // loadMediationAd, which picks this listener again only while the position's
                    // platform is still 110.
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

    /**
     * Non-pool listener for template ads. It flags ads as not pooled and sets the task status
     * directly instead of counting successes. It never changes mSuccessCount, mTaskLoadedCount or
     * mFailCount, so the round and fail-budget logic of the pool listeners does not apply.
     */
    public static final class NativeAdListenerNormalImpl extends NativeAdListenerWrapper {
        private final AdLoadTask mAdPreload;
        private final Activity mActivity;
        private final AdDispatcher mJKAdNative;

        /**
         * Unlike the pool listeners, this one receives the caller's listener and keeps it in the
         * inherited mNativeAdListener field.
         */
        public NativeAdListenerNormalImpl(Activity activity, AdContract.NativeAdListener loadListener, AdLoadTask adPreload, AdDispatcher JKAdNativeImpl) {
            mNativeAdListener = loadListener;
            mAdPreload = adPreload;
            mJKAdNative = JKAdNativeImpl;
            mActivity = activity;
        }

        public long absee(long value) {
            return (value + 7544L);
        }

        public long assignee(long value) {
            return (value + 1230L);
        }

        public long chided(long value) {
            return (value + 26340L);
        }

        public long cockapoo(long value) {
            return (value + 65873L);
        }

        public int cradling(int value) {
            return (value + 95791);
        }

        public long grayish(long value) {
            return (value + 76821L);
        }

        public long juberous(long value) {
            return (value + 991L);
        }

        public int learn(int value) {
            return (value + 53821);
        }

        public int legend(int value) {
            return (value + 34431);
        }

        public long morphine(long value) {
            return (value + 88486L);
        }

        public int sparsely(int value) {
            return (value + 12789);
        }

        public int sturine(int value) {
            return (value + 91819);
        }

        public long vadelect(long value) {
            return (value + 23890L);
        }

        public String amus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String bebusy(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String carat(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String desize(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String engaged(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String ghyll(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String morbus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String outglare(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        @Override
        public void onAdClicked() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdClicked();
            this.juberous(5673L);
        }

        /**
         * Removes the dispatcher through AdCache, not AdCacheManager. With strategy type 2 it
         * resets status to 0 and calls preloadAds with type 4 directly, skipping the pool-count
         * check of preloadAdByPoolNum. preloadAds still limits the round to the missing slots, and
         * it still returns early while mInitCacheComplete is true, which this path does not clear.
         */
        @Override
        public void onAdDisplayed() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCache.remove(this.mAdPreload, this.mJKAdNative);
            this.ghyll(StringDecoder.decode("", ""));
            this.sturine(4718);
            this.learn(27);
            AdLoadTask adPreload = this.mAdPreload;
            AdStrategy adStrategy = adPreload.mStrategy;
            if(adStrategy != null) {
                int strategyType = adStrategy.mStrategyType;
                if(strategyType == 2) {
                    adPreload.mStatus = 0;
                    PoolAdPreloader.preloadAds(this.mActivity, adPreload, 4);
                    this.absee(8341L);
                    this.cockapoo(2949L);
                    this.assignee(131L);
                }
            }

            super.onAdDisplayed();
        }

        /**
         * Only the failure statistic changes. The dispatcher stays cached and the status stays as
         * loadMediationAd left it (2), so preloadAds keeps returning early until a later event
         * resets it.
         */
        @Override
        public void onAdLoadFailed(int code, String message) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
            ++AdStats.getInstance().mLoadFailAdNum;
            super.onAdLoadFailed(code, message);
        }

        /**
         * Stores the ad, the cache time and the view on the dispatcher and sets status 3 at once.
         * One successful load therefore blocks preloadAds until a display resets the status.
         */
        @Override
        public void onAdLoaded(ViewGroup view, @NonNull AdInfo unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd.getRevenue());
            unionAd.setFromCachePool(false);
            this.outglare(StringDecoder.decode("", ""));
            this.carat(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = unionAd;
            this.sparsely(2290);
            this.chided(9790L);
            this.legend(6450);
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            this.amus(StringDecoder.decode("", ""));
            this.grayish(4523L);
            this.mJKAdNative.mView = view;
            this.vadelect(384L);
            this.mAdPreload.mStatus = 3;
            this.morphine(5660L);
            this.cradling(918);
            this.desize(StringDecoder.decode("", ""));
            super.onAdLoaded(view, unionAd);
            this.morbus(StringDecoder.decode("", ""));
        }

        /**
         * The not-pooled flag is applied to revenue events too, matching the flag set at load.
         */
        @Override
        public void onAdRevenuePaid(@NonNull AdInfo unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd);
            unionAd.setFromCachePool(false);
            this.engaged(StringDecoder.decode("", ""));
            super.onAdRevenuePaid(unionAd);
            this.bebusy(StringDecoder.decode("", ""));
        }
    }

    /**
     * Non-pool banner listener. It sets status 3 on load, refills only on the first hide and only
     * for strategy type 3, and no method in the class removes the dispatcher from the cache.
     */
    public static final class BannerAdListenerNormalImpl extends BannerAdListenerWrapper {
        private final Activity mActivity;
        private final AdLoadTask mAdPreload;
        private final AdDispatcher mJKAdNative;
        /**
         * Guards onAdHidden so that only the first hide can trigger a refill.
         */
        private boolean mIsClose;

        public BannerAdListenerNormalImpl(Activity activity, AdContract.BannerAdListener listener, AdLoadTask adPreload,
                                          AdDispatcher JKAdNativeImpl) {
            mBannerAdListener = listener;
            mAdPreload = adPreload;
            mJKAdNative = JKAdNativeImpl;
            mActivity = activity;
        }

        public long copal(long value) {
            return (value + 28677L);
        }

        public long epithyme(long value) {
            return (value + 38077L);
        }

        public int geol(int value) {
            return (value + 37751);
        }

        public int hydruret(int value) {
            return (value + 76419);
        }

        public long limekiln(long value) {
            return (value + 81614L);
        }

        public long sclat(long value) {
            return (value + 99507L);
        }

        public int wirelike(int value) {
            return (value + 57426);
        }

        public long witing(long value) {
            return (value + 94924L);
        }

        public String augite(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String epiploon(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String fucked(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String jiggle(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String jurament(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String minibus(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String opaquing(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String oxhouse(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String oxidase(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        public String parses(String text) {
            return (text + StringDecoder.decode("", ""));
        }

        @Override
        public void onAdDisplayed() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdDisplayed();
            this.opaquing(StringDecoder.decode("", ""));
            this.sclat(9074L);
            this.augite(StringDecoder.decode("", ""));
            this.jurament(StringDecoder.decode("", ""));
        }

        /**
         * The first hide resets status to 0 and calls preloadAds with type 5 when the strategy
         * type is 3. A null strategy or another type skips the refill, and later hides only
         * forward to super.
         */
        @Override
        public void onAdHidden() {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!this.mIsClose) {
                this.mIsClose = true;
                AdLoadTask adPreload = this.mAdPreload;
                AdStrategy adStrategy = adPreload.mStrategy;
                if (adStrategy != null && adStrategy.mStrategyType == 3) {
                    adPreload.mStatus = 0;
                    PoolAdPreloader.preloadAds(this.mActivity, adPreload, 5);
                }
            }

            super.onAdHidden();
        }

        /**
         * Counts the failure and forwards. Status is not reset, so no retry starts until another
         * event clears it.
         */
        @Override
        public void onAdLoadFailed(int code, String message) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
            ++AdStats.getInstance().mLoadFailAdNum;
            this.geol(290);
            this.jiggle(StringDecoder.decode("", ""));
            super.onAdLoadFailed(code, message);
            this.hydruret(4572);
            this.epithyme(6396L);
            this.limekiln(7751L);
        }

        /**
         * Status 3 is set before super runs, so any preloadAds call for this task made while the
         * forwarded event is handled returns early.
         */
        @Override
        public void onAdLoaded(ViewGroup view, @NonNull AdInfo unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd.getRevenue());
            unionAd.setFromCachePool(false);
            this.oxhouse(StringDecoder.decode("", ""));
            this.parses(StringDecoder.decode("", ""));
            this.oxidase(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = unionAd;
            this.epiploon(StringDecoder.decode("", ""));
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            this.minibus(StringDecoder.decode("", ""));
            this.fucked(StringDecoder.decode("", ""));
            this.mJKAdNative.mView = view;
            this.mAdPreload.mStatus = 3;
            this.wirelike(8945);
            super.onAdLoaded(view, unionAd);
            this.witing(8131L);
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo unionAd) {
            LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + unionAd);
            super.onAdRevenuePaid(unionAd);
            this.copal(5950L);
        }
    }

    /**
     * Non-pool splash listener built around a JkAdListener passed to super. A display refills for
     * strategy type 2 and a hide for type 3, each by resetting status to 0 and calling preloadAds
     * with type 6. Nothing here removes the dispatcher from the cache.
     */
    public static final class SplashAdListenerNormalImpl extends SplashAdListenerWrapper {

        @NonNull
        private final AdLoadTask mAdPreload;
        private final Activity mActivity;
        private final AdDispatcher mJKAdNative;

        public SplashAdListenerNormalImpl(Activity mActivity, AdContract.JkAdListener jkAdListener, @NonNull AdLoadTask adPreload, AdDispatcher adNative) {
            super(jkAdListener);
            this.mActivity = mActivity;
            this.mAdPreload = adPreload;
            this.mJKAdNative = adNative;
        }

        public String blockout(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String cnidosac(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String cushy(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String density(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String door(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String forebays(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String harrier(String str) {
            return str + StringDecoder.decode("", "");
        }

        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            super.onAdClicked();
            miscreed(6018);
            harrier(StringDecoder.decode("", ""));
        }

        /**
         * Counts a show failure and forwards. The task status is left unchanged.
         */
        @Override
        public void onAdDisplayFailed(int i, String str) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            AdStats.getInstance().mShowFailAdNum++;
            squares(4532L);
            theinism(StringDecoder.decode("", ""));
            zincke(StringDecoder.decode("", ""));
            senso(StringDecoder.decode("", ""));
            super.onAdDisplayFailed(i, str);
        }

        /**
         * The refill for strategy type 2 happens before the event is forwarded. The not-pooled
         * flag is set on the displayed ad just before super.
         */
        @Override
        public void onAdDisplayed(AdInfo jkMaxAd) {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdLoadTask gdtTTAdPreload = this.mAdPreload;
            AdStrategy moneyStrategy = gdtTTAdPreload.mStrategy;
            if (moneyStrategy != null && moneyStrategy.mStrategyType == 2) {
                gdtTTAdPreload.mStatus = 0;
                PoolAdPreloader.preloadAds(this.mActivity, gdtTTAdPreload, 6);
                incubee(6313);
                door(StringDecoder.decode("", ""));
            }
            jkMaxAd.setFromCachePool(false);
            super.onAdDisplayed(jkMaxAd);
            luffed(2043L);
        }

        /**
         * A refill on close only happens for strategy type 3. A null strategy skips it, and super
         * always runs.
         */
        @Override
        public void onAdHidden() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdLoadTask gdtTTAdPreload = this.mAdPreload;
            AdStrategy moneyStrategy = gdtTTAdPreload.mStrategy;
            if (moneyStrategy != null && moneyStrategy.mStrategyType == 3) {
                gdtTTAdPreload.mStatus = 0;
                PoolAdPreloader.preloadAds(this.mActivity, gdtTTAdPreload, 6);
                guarana(5709);
            }
            super.onAdHidden();
        }

        /**
         * Counts the failure. Status and cache are unchanged, so preloadAds stays blocked by the
         * status loadMediationAd set until a display or hide resets it.
         */
        @Override
        public void onAdLoadFailed(int i, String str) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
            AdStats.getInstance().mLoadFailAdNum++;
            aminish(2552);
            forebays(StringDecoder.decode("", ""));
            super.onAdLoadFailed(i, str);
            panouchi(StringDecoder.decode("", ""));
        }

        /**
         * Stores the ad and its cache time and sets status 3 before super. Splash loads have no
         * view to keep.
         */
        @Override
        public void onAdLoaded(@NonNull AdInfo jkMaxAd) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkMaxAd.getRevenue());
            jkMaxAd.setFromCachePool(false);
            loxes(2484L);
            apnoea(4370);
            cnidosac(StringDecoder.decode("", ""));
            this.mJKAdNative.mJkUnionAd = jkMaxAd;
            girted(6251);
            cushy(StringDecoder.decode("", ""));
            blockout(StringDecoder.decode("", ""));
            density(StringDecoder.decode("", ""));
            mucluc(4983);
            this.mJKAdNative.mCacheSuccessTime = System.currentTimeMillis();
            motets(8288L);
            gomuti(4351L);
            this.mAdPreload.mStatus = 3;
            marasca(2229);
            super.onAdLoaded(jkMaxAd);
            hosting(9130L);
            sycock(2646);
            shroffed(132);
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo jkMaxAd) {
            LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jkMaxAd);
            super.onAdRevenuePaid(jkMaxAd);
            visages(292);
            vesicant(2623);
        }

        /**
         * Left empty without calling super, so a reward event received by this listener is not
         * passed on.
         */
        @Override
        public void onUserRewarded(String str, int i) {
        }

        public String panouchi(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String senso(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String theinism(String str) {
            return str + StringDecoder.decode("", "");
        }

        public String zincke(String str) {
            return str + StringDecoder.decode("", "");
        }
        public int aminish(int i) {
            return i + 78144;
        }

        public int apnoea(int i) {
            return i + 12746;
        }

        public int girted(int i) {
            return i + 38579;
        }
        public long gomuti(long j) {
            return j + 50305L;
        }

        public int guarana(int i) {
            return i + 21696;
        }

        public long hosting(long j) {
            return j + 74318L;
        }

        public int incubee(int i) {
            return i + 77818;
        }

        public long loxes(long j) {
            return j + 99038L;
        }

        public long luffed(long j) {
            return j + 93860L;
        }

        public int marasca(int i) {
            return i + 14989;
        }

        public int miscreed(int i) {
            return i + 59590;
        }

        public long motets(long j) {
            return j + 75924L;
        }

        public int mucluc(int i) {
            return i + 51052;
        }

        public int shroffed(int i) {
            return i + 40459;
        }

        public long squares(long j) {
            return j + 4303L;
        }

        public int sycock(int i) {
            return i + 92484;
        }

        public int vesicant(int i) {
            return i + 35110;
        }

        public int visages(int i) {
            return i + 86608;
        }
    }

    /**
     * Pool listener for type 2 (loadInterstitialAd). It refills after display for strategy type 2
     * and after close for type 3, and releases the dispatcher on every display, close, display
     * failure and load failure.
     */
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
                    // The retry uses load type 2. With mAdsFailTimes 2 and mPreloadCount 3 the
                    // budget is 6, so retrying stops at the seventh failure.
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
        /**
         * The task and fail counters rise before the dispatcher is removed and tryLoadPreload
         * runs. A round of 2 in which both loads fail reaches mMaxTask on the second failure and
         * retries if the budget allows.
         */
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

        /**
         * Both counters rise before tryLoadPreload. With mPreloadCount 2 filled by a round of two,
         * the second success sets status 3 and mInitCacheComplete.
         */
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

        /**
         * preloadAdByPoolNum only acts if the task's strategy type is 2 and the cache holds fewer
         * than mPreloadCount entries after the removal above.
         */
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

        /**
         * Same release as on display, but the refill only acts for strategy type 3, so each show
         * leads to at most one refill.
         */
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

        /**
         * Releases the dispatcher and counts a show failure; the pool is not refilled here.
         */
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

    /**
     * Pool listener for type 3 (loadRewardVideoAd), with the same counting, release and refill
     * rules as the interstitial pool listener.
     */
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
                    // Retrying with load type 3 sends the new round to the reward-video case of
                    // loadMediationAd.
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
        /**
         * Removes the empty dispatcher before tryLoadPreload, which keeps the cache count and the
         * next round size in step. Pool 3 with one cached ad gives a round of 2; if both fail they
         * leave the cache, and the retry again asks for 2 loads.
         */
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

        /**
         * The pool flag, the counters and the dispatcher fields are all set before tryLoadPreload
         * and super, in that order, so the completion check and the forwarded event both see this
         * ad.
         */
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
            // The removal comes before preloadAdByPoolNum so that the pool count it checks
            // excludes the shown ad. The refill only acts when the task's strategy type is 2.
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
            // Releases the dispatcher again and refills for strategy type 3. With strategy type 2
            // the display already reloaded and this call finds no match.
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
            // A failed show releases the dispatcher and is counted in mShowFailAdNum; the pool is
            // not refilled here.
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

    /**
     * Non-pool interstitial listener for the platform-110 path, wrapping the caller's listener
     * through super. It sets status 3 on load and refills by calling preloadAds with type 8 on
     * display (strategy 2) or on hide (strategy 3). It removes its dispatcher on display, click,
     * hide and every failure.
     */
    public static final class MtgInterstitialAdListenerNormalImpl extends JkInterstitialAdListenerWrapper {


        /**
         * Set on hide and read by the delayed second show posted from onAdDisplayed.
         */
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

        /**
         * The refill for strategy type 2 resets status to 0 and calls preloadAds directly. The
         * double-interstitial branch then posts showG1Ad with 1 and 2 after
         * mSecondInterstitialWaitTime, and that call is skipped at run time if the ad was hidden
         * first.
         */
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
                    TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                        if (!mIsAlreadyClose) {
                            DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 1, 2);
                        }
                    }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
                }
            }
            super.onAdDisplayed(jkUnionAd);
        }

        public long addShowDelayMsAlt(long rawMs) {
            return rawMs + 47605L;
        }

        /**
         * Status 3 blocks further preloadAds calls until a display or hide resets it. The ad is
         * forwarded at once, whereas the platform-80 normal listener may first wait for a
         * third-party comparison.
         */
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

        /**
         * Counts the show failure before removing the dispatcher; no refill follows.
         */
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

        /**
         * A click releases the dispatcher; onAdHidden releases it again later.
         */
        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            super.onAdClicked();
        }

        /**
         * mIsAlreadyClose is set before the play-order check, so a pending second show is
         * cancelled even when the hide is not forwarded. The log call sits inside the check, so it
         * only appears for mPlayOrder 1.
         */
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

        /**
         * Counts the failure and releases the dispatcher. Status stays as loadMediationAd set it,
         * so preloadAds keeps returning early until another event resets it.
         */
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

    /**
     * Non-pool interstitial listener for the platform-80 path. When the loaded ad has the
     * double-interstitial switch, the load is not forwarded directly: startWaitCountDown compares
     * it with a cached third-party ad and reports the winner later through callbackAdLoad.
     */
    public static final class DoubleInterstitialAdListenerNormalImpl extends JkInterstitialAdListenerWrapper {

        private final AdDispatcher mJKAdNative;
        @NonNull
        private final AdLoadTask mAdPreload;
        private final Activity mActivity;

        /**
         * Set on hide. The delayed second show posted on display reads it when it runs.
         */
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

        /**
         * Same refill and delayed second show as the platform-110 normal listener, but showG1Ad
         * receives 2 and 2.
         */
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
                        TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                            if (!mIsAlreadyClose) {
                                DoubleInterstitialAdLoader.showG1Ad(othreJkAdNative, mInterstitialAdListener, mJKAdNative.mJkUnionAd.getReqId(), 2, 2);
                            }
                        }, AdSdkConfig.getInstance().mSecondInterstitialWaitTime);
                    }
                }
            super.onAdDisplayed(jkUnionAd);
        }

        public long addShowDelayMs(long rawMs) {
            return rawMs + 81669L;
        }

        /**
         * Without the switch, playType 1 marks the ad itself as the one to play and super forwards
         * the load at once. With the switch, startWaitCountDown runs with the inherited
         * mInterstitialAdListener and the callback comes from there: immediately when no
         * third-party cache exists, otherwise on the first tick that finds a ready ad or when the
         * timer ends.
         */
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

        /**
         * Releases the dispatcher on click, before forwarding.
         */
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

        /**
         * Releases the dispatcher, refills for strategy type 3 with load type 8, then sets the
         * close flag and forwards only for mPlayOrder 1.
         */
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

        /**
         * Counts the show failure and releases the dispatcher; no refill is requested.
         */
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

        /**
         * Counts the failure and releases the dispatcher. Status is not reset, so a new round
         * needs another event to clear it.
         */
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

    /**
     * Non-pool reward-video listener. The caller's listener goes into the inherited
     * mRewardVideoAdListener, status becomes 3 on load, and refills call preloadAds with type 3
     * depending on the strategy type.
     */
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

        /**
         * Stores the ad with its cache time and marks the task loaded (3) before super, so the
         * task already counts as filled while the event is forwarded.
         */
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

        /**
         * Counts the failure and releases the dispatcher. No retry starts here, and status is not
         * reset.
         */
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

        /**
         * Reward events are logged and forwarded unchanged; no task or cache state changes.
         */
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

        /**
         * A click releases the dispatcher; onAdHidden releases it again.
         */
        @Override
        public void onAdClicked() {
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AdCacheManager.remove(mAdPreload, mJKAdNative);
            shiftDeadline3(9813L);
            super.onAdClicked();
            shiftDeadline10(6013L);
        }

        /**
         * Counts the show failure and releases the dispatcher; no refill is requested.
         */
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

    /**
     * Non-pool interstitial listener for load type 2. It follows the same load, release and refill
     * rules as the reward-video normal listener, but retries with type 2.
     */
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

        /**
         * The ad and its cache time go on the dispatcher and status becomes 3 before super. This
         * blocks preloadAds until a display with strategy type 2 or a hide with type 3 resets it.
         */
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

        /**
         * Counts the failure and releases the dispatcher without a retry.
         */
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

        /**
         * A click releases the dispatcher ahead of the close event.
         */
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

    private static final String TAG = StringDecoder.decode(""
            , "");

    /**
     * Refill entry point for the pool listeners. strategyType is the strategy the triggering event
     * belongs to (2 after display, 3 after hide), and poolType is the load type to reuse.
     */
    public static void preloadAdByPoolNum(AdLoadTask position, int strategyType, int poolType, Activity activity) {
        preloadAdByPoolNumAndStrategy(position, strategyType, poolType, activity);
    }

    /**
     * Delivers a chosen interstitial to callback. poolType 1 checks the double-interstitial
     * listener types, and any other value checks the Mtg ones, each first through
     * MediationPoolLoader and then in this class. The first match receives callback, delayTime and
     * the partner dispatcher through setInterstitialAdListener. If nothing matches, the callback
     * still fires.
     */
    public static void callbackAdLoad(AdDispatcher softUnionAdResponse, AdDispatcher dispatcherResponse, AdContract.JkInterstitialAdListener callback, int poolType, int delayTime) {

        LogFacade.d(TAG, StringDecoder.decode("", "") + softUnionAdResponse.getRevenue());
        // The listener examined is the one stored on the delivered dispatcher, not callback. The
        // instanceof chain stops at the first matching type.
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
        // The pooled flag is set here for every delivered ad, including ads whose non-pool
        // listener set it to false at load.
        softUnionAdResponse.mJkUnionAd.setFromCachePool(true);
        callback.onAdLoaded(softUnionAdResponse.mJkUnionAd);
    }

    /**
     * Starts one load for one dispatcher. A missing, finishing or destroyed activity is replaced
     * by the top of ActivityStack when there is one. A null task, strategy or position, or
     * position error data, end the call without touching status. poolType arrives as timerTaskNum
     * from preloadAds and becomes the listener's mMaxTask.
     */
    public static void loadMediationAd(Activity activity, AdLoadTask position, AdDispatcher jkAdNative, int poolType, int adLoadFrom) {

        Activity latestActivity = ActivityStack.getInstance().peek();//获取最新的当前Activity
        // The fallback only applies when the stack has an activity. A finishing activity with an
        // empty stack is still used.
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

        // preloadAds already refuses tasks with a null mAdSlot, so this default only matters for
        // callers that reach loadMediationAd directly.
        if (adSlot == null) {
            adSlot = AdSlotConfig.defaultAdslot();
        }

        // setAdLoadFrom receives the strategy type, not the adLoadFrom argument. The request
        // records the refill strategy, while the switch below uses the load type.
        AdRequest smartAdSlot = new AdRequest.Builder()
                .setPositionId(adPosition.mPid)
                .setMuted(adSlot.mMuted)
                .setCountDowns(adSlot.mCountDowns)
                .setCanSkip(adSlot.mIsCanSkip)
                .setLoadTimeOut(adSlot.mLoadTimeOut)
                .setAdLoadFrom(position.mStrategy.mStrategyType)
                .build();
        String adId = adPosition.mPid;
        // The load type picks both the loader and the pool listener. Any value other than 2, 3, 4,
        // 5, 6 or 8, or type 8 with a platform other than 80 or 110, starts no load.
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
                // Both platforms share load type 8, so retries from either listener come back
                // here, and the platform value, not the load type, picks the listener again.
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
        // Status 2 is set after the switch for every task that got this far, including when no
        // case started a load. preloadAds refuses new rounds while status is 1 or more.
        position.mStatus = 2;
    }

    /**
     * Public entry to the revenue comparison; the platform-80 normal listener calls it when its ad
     * has the double switch.
     */
    public static void startWaitCountDown(AdDispatcher dispatcherResponse, AdContract.JkInterstitialAdListener callback) {
        startWaitCountDownTimer(dispatcherResponse, callback);
    }

    /**
     * Cancels and clears the shared countdown, if any, without delivering a callback for the ad
     * that was waiting.
     */
    public static void stopWaitCountDown() {
        stopWaitCountDownTimer();
    }


    /**
     * Refills only when the position's cache holds fewer than mPreloadCount dispatchers and the
     * task's strategy type equals strategyType. It then reopens the task and lowers mSuccessCount
     * by one so the next success can reach mPreloadCount again. Example: pool 3 with count 3; one
     * shown ad gives 2, and the replacement's success brings it back to 3 and completes the task.
     */
    private static void preloadAdByPoolNumAndStrategy(AdLoadTask task, int strategyType , int poolType, Activity activity) {

        AdPosition position = task.mAdPosition;
        if ((position == null) || TextUtils.isEmpty(position.mPid)) {
            return;
        }
        int cacheCount = searchCachePoolAdNum(task.mAdPosition.mPid);
        if ((cacheCount < task.mStrategy.mPreloadCount) && (task.mStrategy.mStrategyType == strategyType)) {
            LogFacade.d(TAG, StringDecoder.decode("", "") + poolType);
            task.mStatus = 0;
            // Both flags have to be cleared, because preloadAds returns early on
            // mInitCacheComplete and on any status of 1 or more.
            task.mInitCacheComplete = false;
            task.mSuccessCount--;
            preloadAds(activity, task, poolType);
        }
    }

    /**
     * Starts a load round for task when allowed. It returns early when the task is complete,
     * already running, has no position, slot or strategy, has error data, is a splash position
     * bound to another start activity, or uses strategy type 1. The round size is the number of
     * missing slots capped by mConcurrentCount: pool 4, two cached, concurrency 1 gives one load.
     */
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
        // This check is why every caller that wants a new round sets mStatus to 0 first. 1 is set
        // when a round is scheduled, 2 when its loads are issued, and 3 when the pool, or a single
        // non-pool load, completes.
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
        // For ad type 6 with a start activity name configured, a round only runs while the
        // activity in use has that name, compared by getLocalClassName.
        if (task.mAdPosition.mAdType == 6 && !TextUtils.isEmpty(startAct) && !startAct.equals(activity.getLocalClassName())) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + startAct);
            return;
        }


        // The finished-task tally restarts for each call that passes the checks above, before the
        // strategy-type test, so the listeners of the new round count from zero.
        task.mTaskLoadedCount = 0;
        int strategyType = task.mStrategy.mStrategyType;
        // Strategy type 1 never preloads through this method. Types 2 and 3 are the ones the
        // listeners refill on display and on hide.
        if (strategyType == 1) {
            LogFacade.e(TAG, StringDecoder.decode("", "") + strategyType
                    + StringDecoder.decode("", "") + adLoadFrom);
            return;
        }
        // poolCount is the target pool size, intervalTime the delay before the round's loads
        // start, and maxIntervalTaskNum the largest number of loads in one round.
        int poolCount = task.mStrategy.mPreloadCount;
        int cacheCount = 0;
        int intervalTime = task.mStrategy.mIntervalTime;
        int maxIntervalTaskNum = task.mStrategy.mConcurrentCount;
        // Cached dispatchers include ones still loading, because each is put into the cache before
        // its load starts. This keeps overlapping calls from requesting the same slots twice.
        AdCacheManager.AdsCore adsCore = AdCacheManager.searchCache(task);
        if ((adsCore != null) && (adsCore.mJKAdNative != null) && (!adsCore.mJKAdNative.isEmpty())) {
            cacheCount = adsCore.mJKAdNative.size();
        }

        int needReloadSize = poolCount - cacheCount;
        // needReloadSize is zero or negative when the cache already holds the full pool, and
        // timerTaskNum also drops to zero or below when mConcurrentCount is 0. Either way no round
        // starts, and status is left unchanged.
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
        // Status 1 is set before anything is posted, so a second preloadAds call arriving before
        // the loads start returns early.
        task.mStatus = 1;
        // Each slot gets its own empty dispatcher, registered at once so it counts as cached.
        // Every load is posted with the same mIntervalTime delay, so the loads start together
        // after that delay, not one interval apart.
        for (int i = 0; i < timerTaskNum; i++) {
            AdDispatcher adNative = new AdDispatcher();
            AdCacheManager.put(task, adNative);
            Activity finalActivity = activity;
            // The round size is passed on as each listener's mMaxTask, so every listener of the
            // round knows how many results end it.
            int finalTimerTaskNum = timerTaskNum;
            int finalAdLoadFrom = adLoadFrom;
            // The lambda captures this iteration's dispatcher, so each posted load fills its own
            // entry.
            TaskExecutor.getInstance().postToMainThreadDelayed(() -> {
                loadMediationAd(finalActivity, task, adNative, finalTimerTaskNum, finalAdLoadFrom);
            }, intervalTime);
        }
    }

    /**
     * Single shared countdown for the third-party revenue comparison. Non-null means a comparison
     * is running; stopWaitCountDownTimer clears it.
     */
    private static CountDownTimer2 countDownTimer;

    /**
     * Number of dispatchers cached under positionId, including ones still loading. Returns 0 when
     * the position has no cache entry or its list is null or empty.
     */
    public static int searchCachePoolAdNum(String positionId) {
        AdCacheManager.AdsCore softCache = AdCacheManager.searchCache(positionId);
        if ((softCache != null) && (softCache.mJKAdNative != null) && (!softCache.mJKAdNative.isEmpty())) {
            return softCache.mJKAdNative.size();
        }
        return 0;
    }

    /**
     * Decides whether a freshly loaded interstitial plays alone or against a third-party ad.
     * Without a global position id, a cache core or cached entries, the ad is delivered at once
     * with playType 1. Otherwise a countdown of mWaitThirdUnionTimeOutTime milliseconds checks the
     * third-party cache; the first tick that finds a ready ad decides by revenue, and the timeout
     * delivers the own ad.
     */
    private static void startWaitCountDownTimer(final AdDispatcher jkAdNative, final AdContract.JkInterstitialAdListener mInterstitialAdListener) {
        LogUtil.d(TAG, StringDecoder.decode("", ""));
        // The third-party pool is found through a position id read from the ads database, using
        // AdsCacheManager rather than the AdCacheManager the pool listeners use.
        String globalPositionId = AdsCacheManager.searchGlobalPositionIdByAdsDB();
        if (TextUtils.isEmpty(globalPositionId)) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
            return;
        }

        final AdsCacheManager.AdsCore adsCore = AdsCacheManager.searchCache(globalPositionId);
        if (adsCore == null) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
            return;
        }

        // The core is passed to removeThirdAdCacheOut before its list is read, so the emptiness
        // test below sees the list as it is after that call.
        AdsCacheManager.removeThirdAdCacheOut(adsCore);


        List<AdDispatcher> mJKAdNativeList = adsCore.mJKAdNative;

        if (mJKAdNativeList == null || mJKAdNativeList.isEmpty()) {
            LogUtil.e(TAG, StringDecoder.decode("", ""));
            jkAdNative.playType = 1;
            callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
            return;
        }

        // Only one countdown exists at a time. A call made while one is running starts nothing and
        // delivers no callback for its jkAdNative.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer2();
            countDownTimer.setMillisInFuture(AdSdkConfig.getInstance().mWaitThirdUnionTimeOutTime);
            // The third-party cache is checked on each one-second tick until the configured
            // timeout.
            countDownTimer.setCountdownInterval(1000);
            countDownTimer.setCountDownListener(new CountDownListener() {

                @Override
                public void onStart() {
                }

                // Timeout: the shared timer is cleared first so that a new comparison can start,
                // then the own ad is delivered with playType 1, and finally the core goes to
                // removeThirdAdCacheOutOrIsReady.
                @Override
                public void onFinish() {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    //超时：选用原生广告
                    finishWaiting();
                    jkAdNative.playType = 1;
                    callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);
                    AdsCacheManager.removeThirdAdCacheOutOrIsReady(adsCore);
                }

                // Each tick checks whether a third-party ad is ready; if so, the one with the higher revenue is delivered
                @Override
                public void onTick(long millisUntilFinished) {
                    // The candidate is looked up again on every tick. Until it exists with an ad,
                    // the tick only logs and the wait continues.
                    AdDispatcher thirdJkAdNative = AdCacheManager.searchThirdJkAdNativeByCore(adsCore);

                    if (thirdJkAdNative != null && thirdJkAdNative.mJkUnionAd != null) {

                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        String mSDKNameA = jkAdNative.mJkUnionAd.getNetworkName();
                        // An own ad without a network name is compared by revenue alone, and >=
                        // gives ties to the own ad.
                        if (TextUtils.isEmpty(mSDKNameA)) {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);

                            } else {
                                // playType 2 means the third-party ad plays. It is recorded as
                                // thirdAdNative on the own dispatcher and delivered with poolType
                                // 2, so callbackAdLoad looks for an Mtg-type listener on it.
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, null, mInterstitialAdListener, 2, 1);

                            }


                        } else if (thirdJkAdNative.mJkUnionAd.getNetworkName().equals(mSDKNameA) || mSDKNameA.contains(StringDecoder.decode("", ""))) {
                            // Same network, or an own network name containing the decoded string:
                            // the higher revenue wins, ties go to the own ad, and the partner
                            // argument stays null.
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            //SDK NAME 相等，对比eCPM，谁大谁秀
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, null, mInterstitialAdListener, 1, 1);

                            } else {
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, null, mInterstitialAdListener, 2, 1);

                            }
                        } else {
                            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            // Different networks: the two dispatchers' revenues are summed and
                            // written onto the winning ad, which is delivered with the loser as
                            // partner. Revenues 0.8 (own) and 0.5 give 1.3 on the own ad with
                            // playType 1; 0.4 against 0.6 gives 1.0 on the third-party ad with
                            // playType 2 and the own dispatcher as partner.
                            double totalRevenue = jkAdNative.getRevenue() + thirdJkAdNative.getRevenue();
                            if (jkAdNative.mJkUnionAd.getRevenue() >= thirdJkAdNative.mJkUnionAd.getRevenue()) {
                                jkAdNative.mJkUnionAd.setRevenue(totalRevenue);
                                jkAdNative.playType = 1;
                                callbackAdLoad(jkAdNative, thirdJkAdNative, mInterstitialAdListener, 1, 1);

                            } else {
                                thirdJkAdNative.mJkUnionAd.setRevenue(totalRevenue);
                                jkAdNative.playType = 2;
                                jkAdNative.thirdAdNative = thirdJkAdNative;
                                callbackAdLoad(thirdJkAdNative, jkAdNative, mInterstitialAdListener, 2, 1);

                            }
                        }


                        // Once a winner is delivered, the shared timer is stopped and cleared, so
                        // a later comparison can create a new one.
                        finishWaiting();

                    } else {
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }


                }
            });
            countDownTimer.start();
        }

    }

    /**
     * Cancels the timer and drops the reference, which lets the next startWaitCountDownTimer call
     * create a new one. Does nothing when no timer is running.
     */
    private static void stopWaitCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Ends the comparison by stopping the shared timer. It is used after a decision on a tick and
     * on timeout.
     */
    private static void finishWaiting() {
        stopWaitCountDownTimer();
    }
}
