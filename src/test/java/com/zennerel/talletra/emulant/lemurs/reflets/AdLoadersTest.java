/*
 * Exercises the rewarded, interstitial, double interstitial, JkInterstitialAd, native and splash
 * loaders against the offline server from SdkTestSupport. The recorded JSON bodies show which
 * requests went out, and the thrown IOException makes loaders report failure code 10004. Tests
 * seed AdCacheManager with AdDispatcher entries, either plain ones or ReadyAd ones that report
 * ready, to decide whether a load is served from the cache, waits on a loading entry, or asks the
 * server. Time moves through the main looper, mostly via runUntil, and tests that change the
 * AdSdkConfig singleton reset some of those fields in finally blocks.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.SdkTestSupport;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;
import com.zennerel.talletra.exoduses.usure.RecordingServer;
import com.zennerel.talletra.giddily.AdCacheManager;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdDispatcher;
import com.zennerel.talletra.janapa.outstrut.spiv.leuch.InterstitialProxyListener;
import com.zennerel.talletra.overteem.AdRequester;
import com.zennerel.talletra.proximad.GenericInterstitialAdProxy;
import com.zennerel.talletra.xiphoids.PoolAdPreloader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadersTest {
    private Activity activity;
    private List<String> requests;

    @Before
    public void setUp() {
        activity = SdkTestSupport.startLibraries();
        // Installed after startLibraries, so the HTTP setting it makes is the one in place when
        // the tests run.
        requests = SdkTestSupport.offlineServer();
    }

    private static AdRequest slot(String pid) {
        // Only the position id is set, so the timings come from defaults, as the first test
        // checks.
        return new AdRequest.Builder().setPositionId(pid).build();
    }

    private boolean requested(String pid, int adType) {
        // Matches a recorded body by its pid91 value and its adType value. The trailing comma
        // keeps adType 3 from also matching 30 or 31.
        return requests.stream().anyMatch(b -> b.contains("\"pid91\":\"" + pid + "\"") && b.contains("\"adType\":" + adType + ","));
    }

    /** A cached ad that its network has made ready. */
    private static class ReadyAd extends AdDispatcher {
        /**
         * The ad gets an AdInfo to hand out and a cache time of now. Because isReady always
         * returns true, a loader can treat the ad as usable at once.
         */
        ReadyAd() {
            mJkUnionAd = new AdInfo();
            mCacheSuccessTime = System.currentTimeMillis();
        }

        @Override
        public boolean isReady() {
            return true;
        }
    }

    /** A user listener of interstitials that records what it is told. */
    private static class InterstitialRecorder extends SdkTestSupport.Recorder implements AdContract.JkInterstitialAdListener {
        /**
         * Only this extra interstitial callback needs a body here; the rest come from Recorder.
         */
        @Override
        public void onAdAgainDisplayed(AdInfo info) {
        }
    }

    /** Loads with a loading ad in the cache that then drops out: the loader asks the server once and fails once. */
    private void assertOneRequestOnceTheCacheEmpties(String pid, int adType, SdkTestSupport.Recorder listener, Runnable load) {
        AdLoadTask task = SdkTestSupport.task(pid, adType, 3, 1);
        // A plain AdDispatcher stands for an ad still loading, which the loader waits on rather
        // than requesting at once.
        AdDispatcher loading = new AdDispatcher();
        AdCacheManager.put(task, loading);

        load.run();
        // The entry is removed after load has started, and the loader must notice this before it
        // asks the server.
        AdCacheManager.remove(task, loading);
        // The condition is always false, so the full 10 s runs and any second request or second
        // failure has time to show.
        SdkTestSupport.runUntil(() -> false, 10_000);

        // Exactly one body with this pid shows the loader neither skipped the request nor sent it
        // twice.
        assertEquals(1, requests.stream().filter(b -> b.contains("\"pid91\":\"" + pid + "\"")).count());
        assertEquals(List.of(10004), listener.failed);
    }

    @Test
    public void aRequestBuiltWithoutTimingsCarriesTheDefaultSlotTimings() {
        AdSlotConfig slot = slot("any-pid").toAdSlot();

        assertEquals(AdSlotConfig.defaultAdslot().mLoadTimeOut, slot.mLoadTimeOut);
        assertEquals(AdSlotConfig.defaultAdslot().mCountDowns, slot.mCountDowns);
    }

    @Test
    public void rewardedAndInterstitialLoadsAskForTheirAdTypeAndReportTheFailure() {
        SdkTestSupport.Recorder rewarded = new SdkTestSupport.Recorder();
        SdkTestSupport.Recorder interstitial = new SdkTestSupport.Recorder();
        RewardVideoLoader rewardLoader = new RewardVideoLoader();
        rewardLoader.setRewardVideoAdListener(rewarded);
        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader();
        interstitialLoader.setInterstitialListener(interstitial);

        rewardLoader.load(activity, slot("reward-pid"));
        interstitialLoader.load(activity, slot("inter-pid"));
        // Both loads fail against the offline server. The loop stops once each listener holds a
        // failure, or after 5 s.
        SdkTestSupport.runUntil(() -> !rewarded.failed.isEmpty() && !interstitial.failed.isEmpty(), 5_000);

        assertTrue(requested("reward-pid", 3));
        assertTrue(requested("inter-pid", 2));
        assertEquals(List.of(10004), rewarded.failed);
        assertEquals(List.of(10004), interstitial.failed);
    }

    @Test
    public void anInterstitialRequestWithNoAdDataOrLocalPositionReportsItsFailure() {
        SdkTestSupport.Recorder interstitial = new SdkTestSupport.Recorder();
        // as loadInterstitialAd leaves the proxy while its request is out
        GenericInterstitialAdProxy proxy = new GenericInterstitialAdProxy(2) {{
            mInterstitialProxyListener = new InterstitialProxyListener(2, interstitial, "unknown-pid");
        }};

        // triggerError alone must reach the user listener with code 10004.
        AdRequester.triggerError(proxy, "offline");

        assertEquals(List.of(10004), interstitial.failed);
    }

    @Test
    public void aCachedAdIsHandedOutOnceAndDroppedWhenShown() {
        AdLoadTask task = SdkTestSupport.task("cache-pid", 3, 3, 1);
        ReadyAd cached = new ReadyAd();
        // Attaches the listener the preloader uses, so that showing the ad runs its displayed
        // path.
        cached.mJkAdListener = new PoolAdPreloader.RewardVideoAdNormalListenerImpl(activity, null, task, cached);
        AdCacheManager.put(task, cached);
        SdkTestSupport.Recorder first = new SdkTestSupport.Recorder();
        RewardVideoLoader firstLoader = new RewardVideoLoader();
        firstLoader.setRewardVideoAdListener(first);

        firstLoader.load(activity, slot("cache-pid"));
        // Shows the cached ad. After this the cache must not hand the ad out again, so the second
        // loader falls through to the offline server.
        cached.mJkAdListener.onAdDisplayed(cached.mJkUnionAd);
        SdkTestSupport.Recorder second = new SdkTestSupport.Recorder();
        RewardVideoLoader secondLoader = new RewardVideoLoader();
        secondLoader.setRewardVideoAdListener(second);
        secondLoader.load(activity, slot("cache-pid"));
        SdkTestSupport.runUntil(() -> !second.failed.isEmpty(), 5_000);

        assertEquals(List.of(cached.mJkUnionAd), first.loaded);
        assertTrue(first.loaded.get(0).isFromCachePool());
        assertEquals(1, first.displayed);
        assertEquals(List.of(10004), second.failed);
        assertTrue(requested("cache-pid", 3));
    }

    @Test
    public void aNativeLoadAsksForANativeAd() {
        List<Integer> failed = new ArrayList<>();
        NativeAdLoader nativeAd = new NativeAdLoader();
        nativeAd.setNativeListener(new AdContract.NativeAdListener() {
            @Override
            public void onAdHidden() {
            }

            @Override
            public void onAdLoaded(ViewGroup view, AdInfo info) {
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                failed.add(code);
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
            }
        });

        nativeAd.load(activity, slot("native-pid"));
        SdkTestSupport.runUntil(() -> !failed.isEmpty(), 5_000);

        // Only the request is asserted; the wait ends at the first failure or after 5 s.
        assertTrue(requested("native-pid", 4));
    }

    @Test
    public void aRewardedLoadWaitsForLoadingCachedAdsAsLongAsTheirNumberAsks() throws InterruptedException {
        AdSdkConfig config = AdSdkConfig.getInstance();
        // These settings, together with two loading entries for the same task, make the load wait
        // instead of requesting at once.
        config.mIsOpenUnSuccessAdSwitch = true;
        config.mUnSuccessAdInCurrentProcess = 1;
        config.mCacheLoadingTimeOutTime = 1000;
        AdLoadTask task = SdkTestSupport.task("wait-pid", 3, 3, 2);
        AdCacheManager.put(task, new AdDispatcher());
        AdCacheManager.put(task, new AdDispatcher());
        SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.setRewardVideoAdListener(listener);

        try {
            loader.load(activity, slot("wait-pid"));
            // After 1.5 s of looper time and a short real pause, no request for wait-pid may have
            // gone out. The later runUntil lets the wait end and the request follow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Thread.sleep(200);
            boolean requestedBeforeTwoSeconds = requested("wait-pid", 3);
            SdkTestSupport.runUntil(() -> !listener.failed.isEmpty(), 5_000);

            assertEquals(false, requestedBeforeTwoSeconds);
            assertTrue(requested("wait-pid", 3));
        } finally {
            // Resets the two numeric settings, so later tests in this JVM see these values.
            config.mUnSuccessAdInCurrentProcess = 2;
            config.mCacheLoadingTimeOutTime = 60000;
        }
    }

    @Test
    public void aSplashLoadServesACachedSplash() {
        AdLoadTask task = SdkTestSupport.task("splash-pid", 6, 3, 1);
        ReadyAd cached = new ReadyAd();
        AdCacheManager.put(task, cached);
        SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();
        SplashAd splashAd = new SplashAd();
        splashAd.setSplashListener(listener);

        // A ready splash in the cache is delivered inside load itself, with no looper run, and
        // nothing is sent to the server.
        splashAd.load(activity, slot("splash-pid"));

        assertEquals(List.of(cached.mJkUnionAd), listener.loaded);
        assertEquals(0, requests.size());
    }

    @Test
    public void anInterstitialLoadAsksTheServerOnceWhenTheCacheItWaitsOnEmpties() {
        SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.setInterstitialListener(listener);

        assertOneRequestOnceTheCacheEmpties("empty-inter-pid", 2, listener, () -> loader.load(activity, slot("empty-inter-pid")));
    }

    @Test
    public void anMtgInterstitialLoadAsksTheServerOnceWhenTheCacheItWaitsOnEmpties() {
        InterstitialRecorder listener = new InterstitialRecorder();
        JkInterstitialAd loader = new JkInterstitialAd();
        loader.setInterstitialListener(listener);

        assertOneRequestOnceTheCacheEmpties("empty-mtg-pid", 8, listener, () -> loader.load(activity, slot("empty-mtg-pid")));
    }

    @Test
    public void aRewardedLoadAsksTheServerOnceWhenTheCacheItWaitsOnEmpties() {
        SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();
        RewardVideoLoader loader = new RewardVideoLoader();
        loader.setRewardVideoAdListener(listener);

        assertOneRequestOnceTheCacheEmpties("empty-reward-pid", 3, listener, () -> loader.load(activity, slot("empty-reward-pid")));
    }

    @Test
    public void aDoubleInterstitialLoadAsksTheServerOnceWhenTheCacheItWaitsOnEmpties() {
        InterstitialRecorder listener = new InterstitialRecorder();
        DoubleInterstitialAdLoader loader = new DoubleInterstitialAdLoader();
        loader.setInterstitialListener(listener);

        assertOneRequestOnceTheCacheEmpties("empty-double-pid", 8, listener, () -> loader.load(activity, slot("empty-double-pid")));
    }

    @Test
    public void loadsAnsweredWithAnEmptyPositionThatNoLocalConfigFillsLeaveNoLoadingAdInTheCache() throws InterruptedException {
        // The same reply, whose nested object is empty, is given once for each of the four loads;
        // server.await(4) waits for those four requests.
        String emptyPosition = "{\"Y6rMqQb8K6R\":1,\"kD5MBVZ\":{}}";
        RecordingServer server = RecordingServer.install(emptyPosition, emptyPosition, emptyPosition, emptyPosition);
        JkInterstitialAd mtg = new JkInterstitialAd();
        mtg.setInterstitialListener(new InterstitialRecorder());
        DoubleInterstitialAdLoader twice = new DoubleInterstitialAdLoader();
        twice.setInterstitialListener(new InterstitialRecorder());
        InterstitialAdLoader interstitial = new InterstitialAdLoader();
        interstitial.setInterstitialListener(new SdkTestSupport.Recorder());
        RewardVideoLoader reward = new RewardVideoLoader();
        reward.setRewardVideoAdListener(new SdkTestSupport.Recorder());

        mtg.load(activity, slot("no-pos-mtg"));
        twice.load(activity, slot("no-pos-double"));
        interstitial.load(activity, slot("no-pos-inter"));
        reward.load(activity, slot("no-pos-reward"));
        server.await(4);

        List<String> left = new ArrayList<>();
        for (String pid : List.of("no-pos-mtg", "no-pos-double", "no-pos-inter", "no-pos-reward")) {
            // A pid whose search result still holds entries in mJKAdNative counts as left behind,
            // and the list must end empty.
            if (!AdCacheManager.searchCache(pid).mJKAdNative.isEmpty()) {
                left.add(pid);
            }
        }
        assertEquals(List.of(), left);
    }

    @Test
    public void aDoubleInterstitialWhoseCachedAdNamesNoNetworkIsDeliveredWhenTheThirdPartyAdItWaitsOnArrives() {
        AdLoadTask thirdTask = SdkTestSupport.task("third-pid", 8, 2, 1);
        // The third-party task uses another mediation platform and strategy type 2. It goes into
        // the preload config that the double loader waits on.
        thirdTask.mAdPosition.mMediationPlatform = 110;
        AdSdkConfig.getInstance().mAdConfig.adsPreload = List.of(thirdTask);
        ReadyAd cached = new ReadyAd();
        // The cached ad has the double switch on but no network name.
        cached.mJkUnionAd.setDoubleInterstitialSwitch(true);
        AdCacheManager.put(SdkTestSupport.task("unnamed-double-pid", 8, 3, 1), cached);
        ReadyAd third = new ReadyAd();
        third.mJkUnionAd.setNetworkName("third-network");
        InterstitialRecorder listener = new InterstitialRecorder();
        DoubleInterstitialAdLoader loader = new DoubleInterstitialAdLoader();
        loader.setInterstitialListener(listener);

        try {
            loader.load(activity, slot("unnamed-double-pid"));
            // The third-party ad is cached only after load returns, so delivery has to come from
            // the wait and not from the first lookup.
            AdCacheManager.put(thirdTask, third);
            SdkTestSupport.runUntil(() -> !listener.loaded.isEmpty(), 3_000);
        } finally {
            // Clears the preload list so later tests do not see this task.
            AdSdkConfig.getInstance().mAdConfig.adsPreload = null;
        }

        // The listener receives the first cached ad, not the third-party one.
        assertEquals(List.of(cached.mJkUnionAd), listener.loaded);
    }
}
