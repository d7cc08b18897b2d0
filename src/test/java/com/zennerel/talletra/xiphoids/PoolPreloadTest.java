/*
 * Checks how GlobalAdPreloader and PoolAdPreloader fill and refill the ad pools held in
 * AdCacheManager, looked up by task id. Tasks come from SdkTestSupport.task with an id and three
 * numbers. The tests read each task's mStatus, the pool sizes and the AdStats counters. setUp
 * starts the libraries and keeps the returned activity for the listener constructors. tearDown
 * replaces the config group and the fail count, so preload lists set here do not reach other
 * tests.
 */
package com.zennerel.talletra.xiphoids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;

import com.zennerel.talletra.SdkTestSupport;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdConfigGroup;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.thrust.AdStats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoolPreloadTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = SdkTestSupport.startLibraries();
    }

    @After
    public void tearDown() {
        AdSdkConfig.getInstance().mAdConfig = new AdConfigGroup();
        AdSdkConfig.getInstance().mAdsFailTimes = 0;
    }

    /**
     * Creates a dispatcher, puts it in the task's pool and returns it, so a test can check whether
     * that exact instance stays.
     */
    private static AdDispatcher cached(AdLoadTask task) {
        AdDispatcher ad = new AdDispatcher();
        AdCacheManager.put(task, ad);
        return ad;
    }

    @Test
    public void theStartupPoolSchedulesItsPreloadCountWhenTheConfigArrives() {
        AdLoadTask task = SdkTestSupport.task("pool-1", 5, 1, 2);
        AdSdkConfig.getInstance().mAdConfig.adsPreload = List.of(task);

        // update reads adsPreload from the config; the test expects pool-1 to hold 2 entries,
        // matching the task's last number, and the task's status to become 1.
        new GlobalAdPreloader().update(AdSdkConfig.getInstance());

        assertEquals(2, PoolAdPreloader.searchCachePoolAdNum("pool-1"));
        assertEquals(1, task.mStatus);
    }

    @Test
    public void aSerialPreloadStartsOnlyTheFirstIdleTaskAfterALoadedOne() {
        AdLoadTask loaded = SdkTestSupport.task("serial-1", 5, 1, 1);
        AdLoadTask second = SdkTestSupport.task("serial-2", 5, 1, 1);
        AdLoadTask third = SdkTestSupport.task("serial-3", 5, 1, 1);
        // With the first task at status 3, the test expects only the next idle task to start (0
        // becomes 1), while the third stays at 0.
        loaded.mStatus = 3;
        AdSdkConfig.getInstance().mAdConfig.adsPreload = List.of(loaded, second, third);

        new GlobalAdPreloader().update(AdSdkConfig.getInstance());

        assertEquals(1, second.mStatus);
        assertEquals(0, third.mStatus);
    }

    @Test
    public void strategyTwoRefillsOnDisplayAndStrategyThreeOnClose() {
        AdLoadTask shownTask = SdkTestSupport.task("pool-2", 4, 2, 2);
        AdDispatcher shown = cached(shownTask);
        // A second dispatcher fills pool-2 to its count of 2.
        cached(shownTask);
        AdLoadTask closedTask = SdkTestSupport.task("pool-3", 5, 3, 1);
        AdDispatcher closed = cached(closedTask);
        PoolAdPreloader.BannerAdListenerImpl closedListener = new PoolAdPreloader.BannerAdListenerImpl(activity, closedTask, 1, closed);

        // For the strategy 2 task, display removes the shown ad, and the test expects the pool
        // refilled back to two.
        new PoolAdPreloader.NativeAdListenerImpl(activity, shownTask, 2, shown).onAdDisplayed();
        closedListener.onAdDisplayed();
        // Checked between display and close: for the strategy 3 task, the ad is still in the pool
        // after display.
        boolean keptUntilClosed = AdCacheManager.searchCache("pool-3").mJKAdNative.contains(closed);
        // Closing removes the ad, and the test expects one new entry in its place.
        closedListener.onAdHidden();

        List<AdDispatcher> shownPool = AdCacheManager.searchCache("pool-2").mJKAdNative;
        List<AdDispatcher> closedPool = AdCacheManager.searchCache("pool-3").mJKAdNative;
        assertEquals(2, shownPool.size());
        assertFalse(shownPool.contains(shown));
        assertTrue(keptUntilClosed);
        assertEquals(1, closedPool.size());
        assertFalse(closedPool.contains(closed));
    }

    @Test
    public void aFailedSplashIsReloadedAsASplashAndFailedLoadsCountAsLoadFailures() {
        // Set before the two failures; tearDown puts it back to 0.
        AdSdkConfig.getInstance().mAdsFailTimes = 1;
        AdLoadTask task = SdkTestSupport.task("pool-splash", 6, 2, 1);
        AdLoadTask nativeTask = SdkTestSupport.task("pool-native", 4, 2, 1);
        int loadFailures = AdStats.getInstance().mLoadFailAdNum;
        int showFailures = AdStats.getInstance().mShowFailAdNum;

        new PoolAdPreloader.SplashAdListenerImpl(activity, task, 1, cached(task)).onAdLoadFailed(1, "no fill");
        new PoolAdPreloader.NativeAdListenerImpl(activity, nativeTask, 1, cached(nativeTask)).onAdLoadFailed(1, "no fill");
        // The counters are read straight after the two failures and before the looper is idled.
        int loadFailuresAfter = AdStats.getInstance().mLoadFailAdNum;
        int showFailuresAfter = AdStats.getInstance().mShowFailAdNum;
        // Idling runs the reload; the pool's first dispatcher must then carry a splash listener
        // again.
        shadowOf(Looper.getMainLooper()).idle();

        AdDispatcher reload = AdCacheManager.searchCache("pool-splash").mJKAdNative.get(0);
        assertTrue(reload.mJkAdListener instanceof PoolAdPreloader.SplashAdListenerImpl);
        // The splash failure and the native failure each add one load failure, and the show
        // failure count is unchanged.
        assertEquals(loadFailures + 2, loadFailuresAfter);
        assertEquals(showFailures, showFailuresAfter);
    }

    @Test
    public void comparingTwoTasksLeavesTheirStatus() {
        AdLoadTask loading = SdkTestSupport.task("pool-equal", 5, 1, 1);
        AdLoadTask loaded = SdkTestSupport.task("pool-equal", 5, 1, 1);
        AdLoadTask other = SdkTestSupport.task("pool-other", 5, 1, 1);
        loading.mStatus = 1;
        loaded.mStatus = 3;
        other.mStatus = 3;

        // equals matches by id whatever the status is, and afterwards the statuses must still be
        // what was set.
        boolean same = loading.equals(loaded);
        boolean different = loading.equals(other);

        assertTrue(same);
        assertFalse(different);
        assertEquals(3, loaded.mStatus);
        assertEquals(3, other.mStatus);
    }

    @Test
    public void aDoubleInterstitialThatFindsTheThirdPartyPoolEmptyPassesItsDisplayToTheCaller() {
        AdLoadTask thirdTask = SdkTestSupport.task("pool-third", 8, 2, 1);
        // Gives the only preload task mMediationPlatform 110, the task the double interstitial's
        // lookup is expected to use.
        thirdTask.mAdPosition.mMediationPlatform = 110;
        AdSdkConfig.getInstance().mAdConfig.adsPreload = List.of(thirdTask);
        // Putting one dispatcher and then removing it leaves pool-third present but empty.
        AdCacheManager.remove(thirdTask, cached(thirdTask));
        AdLoadTask task = SdkTestSupport.task("pool-double", 8, 3, 1);
        AdDispatcher ad = cached(task);
        ad.mJkUnionAd = new AdInfo();
        ad.mJkInterstitialAdListener = new PoolAdPreloader.DoubleInterstitialAdListenerImpl(activity, task, 1, ad);
        List<AdInfo> displayed = new ArrayList<>();

        // With pool-third empty, the test expects the display on the double interstitial's
        // listener to be handed to this wrapper.
        PoolAdPreloader.startWaitCountDown(ad, new JkInterstitialAdListenerWrapper() {
            @Override
            public void onAdDisplayed(AdInfo info) {
                displayed.add(info);
            }
        });
        ad.mJkInterstitialAdListener.onAdDisplayed(ad.mJkUnionAd);

        // Exactly one display reaches the caller, carrying the same AdInfo instance.
        assertEquals(List.of(ad.mJkUnionAd), displayed);
    }
}
