/*
 * Checks the request and show timeouts in the ad proxy listeners, using Robolectric's main looper
 * as the clock. Each test starts the libraries through SdkTestSupport, begins a request or a show,
 * and may answer it. It then advances the looper by the timeout configured in AdSdkConfig, so any
 * pending timeout task runs. The tests expect four things: an unanswered request fails with 10002,
 * an answered one does not fail, a later request on the same banner still delivers its ad, and a
 * display failure reported before the show timeout is the only failure reported.
 */
package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.SdkTestSupport;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyListenerTimeoutTest {

    @Test
    public void anUnansweredRequestFailsWithTheTimeoutCodeAndAnAnsweredOneDoesNot() {
        SdkTestSupport.startLibraries();
        SdkTestSupport.Recorder silent = new SdkTestSupport.Recorder();
        SdkTestSupport.Recorder answered = new SdkTestSupport.Recorder();
        RewardVideoAd silentAd = new RewardVideoAd(silent, "timeout-pid");
        RewardVideoAd answeredAd = new RewardVideoAd(answered, "answered-pid");

        // The silent ad never gets onAdLoaded, so only its timer should fire.
        silentAd.startRequestAd(null, 80, 1);
        answeredAd.startRequestAd(null, 80, 1);
        // Answered before the clock moves, and the test expects this to stop its timeout from
        // reporting.
        answeredAd.onAdLoaded(new AdInfo());
        // Advancing by exactly mRequestTimeOutTime runs the tasks that fall due at that moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSdkConfig.getInstance().mRequestTimeOutTime));

        // 10002 is the code the test expects for a request that timed out.
        assertEquals(List.of(10002), silent.failed);
        assertEquals(List.of(), answered.failed);
        assertEquals(1, answered.loaded.size());
    }

    @Test
    public void aBannerRequestAfterATimedOutOneDeliversItsAd() {
        SdkTestSupport.startLibraries();
        List<String> events = new ArrayList<>();
        BannerAd banner = new BannerAd(new AdContract.BannerAdListener() {
            @Override public void onAdLoaded(ViewGroup view, AdInfo info) { events.add("loaded"); }
            @Override public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
            @Override public void onAdDisplayed() { }
            @Override public void onAdDisplayFailed(int code, String message) { }
            @Override public void onAdClicked() { }
            @Override public void onAdHidden() { }
            @Override public void onAdExpanded() { }
            @Override public void onAdCollapsed() { }
            @Override public void onAdRevenuePaid(@NonNull AdInfo adInfo) { }
        }, "banner-pid");
        Duration timeout = Duration.ofMillis(AdSdkConfig.getInstance().mRequestTimeOutTime);

        banner.startRequestAd(null, 80, 1);
        shadowOf(Looper.getMainLooper()).idleFor(timeout);
        // The second request starts only after the first has already timed out and failed.
        banner.startRequestAd(null, 80, 1);
        // Answered with a null view; the listener records only the word loaded, so the view is not
        // checked.
        banner.onAdLoaded(null, new AdInfo());
        // A second full timeout passes, and the test expects no second failure for the answered
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(timeout);

        // Expected order: the first request's timeout failure, then the second request's load.
        assertEquals(List.of("failed 10002", "loaded"), events);
    }

    @Test
    public void aDisplayFailureBeforeTheShowTimeoutIsTheOnlyOneReported() {
        SdkTestSupport.startLibraries();
        List<Integer> displayFailed = new ArrayList<>();
        MtgInterstitialProxyListener ad = new MtgInterstitialProxyListener(new InterstitialRecorder() {
            @Override
            public void onAdDisplayFailed(int code, String message) {
                displayFailed.add(code);
            }
        }, "show-pid");

        ad.show();
        // The failure comes before the show timeout elapses, and the test expects the timer not to
        // add a second report.
        ad.onAdDisplayFailed(1, "no fill");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSdkConfig.getInstance().mShowTimeOutTime));

        assertEquals(List.of(1), displayFailed);
    }

    /**
     * Gives an empty onAdAgainDisplayed so the recorder can be passed where an interstitial
     * listener is needed.
     */
    private static class InterstitialRecorder extends SdkTestSupport.Recorder implements AdContract.JkInterstitialAdListener {
        @Override
        public void onAdAgainDisplayed(AdInfo info) {
        }
    }
}
