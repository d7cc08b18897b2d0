/*
 * Robolectric tests of the bidding loaders against a local HTTP server. The first follows a won
 * bid end to end: the parsed ad is handed to BidAdLoader, startBidding launches RtbPlayerActivity,
 * and playback hits the impression and start trackers and reports shown once, even across a
 * rotation. The others check that a pending request blocks a second one and that loaders without a
 * placement neither throw nor stay loading.
 */
package app.ad.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.solnotia.ad.bean.RtbCommonAd;
import com.solnotia.ad.bean.RtbCommonAdData;
import com.solnotia.ad.bean.TopOnPlacement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.reward.OverlayCallback;
import network.LocalServer;
import privenex.ectomy.gaolage.PlayerViewModel;
import soltaNix.JsonParser;

@RunWith(RobolectricTestRunner.class)
public class BidAdLoaderTest {

    @Test
    public void aWonBidPlaysAndThePlayersStatusEventsFireItsTrackers() throws Exception {
        try (LocalServer server = new LocalServer("")) {
            // Every tracker, media and click address in the bid points at the local server, so
            // each request the player makes lands in server.requests.
            String bid = "{\"fn\":[{\"guhr\":[{\"av\":2.5,\"avgpxb\":{\"og\":[{\"op\":\"ad-1\",\"zendg\":{"
                    + "\"hnejgu\":[\"" + server.url("/impression") + "\"],\"yeeqt\":{\"dgcfco\":[{\"mtmuxh\":{"
                    + "\"lpc\":{\"xpdgkt\":[{\"dvfndb\":\"\",\"wdk\":\"" + server.url("/start") + "\"}]},"
                    + "\"l\":{\"jowpyp\":{\"inqf\":\"" + server.url("/video.mp4") + "\"}},"
                    + "\"j\":{\"cie\":\"" + server.url("/landing") + "\",\"x\":[\"" + server.url("/click") + "\"]}}}]}}}]}}]}]}";
            RtbCommonAd ad = RtbCommonAd.parse(JsonParser.fromJson(bid, RtbCommonAdData.class));
            assertEquals(2.5, ad.getPrice(), 0);

            BidAdLoader loader = new BidAdLoader("pool", "1", new TopOnPlacement());
            shadowOf(Looper.getMainLooper()).idle();
            loader.currentAd = ad;
            List<String> outcome = new ArrayList<>();
            // onProgress records a show and onComplete a failure, so the final list tells which of
            // the two the bid ended in.
            assertTrue(loader.startBidding(new OverlayCallback() {
                @Override
                public void onProgress(double progress) {
                    outcome.add("shown");
                }

                @Override
                public void onComplete() {
                    outcome.add("failed");
                }
            }, 0));

            Application app = RuntimeEnvironment.getApplication();
            Intent player = shadowOf(app).getNextStartedActivity();
            ActivityController<RtbPlayerActivity> controller = Robolectric.buildActivity(RtbPlayerActivity.class, player).setup();
            PlayerViewModel model = controller.get().getViewModel(PlayerViewModel.class);
            // Advancing the main looper's clock by 1500 ms runs the player's scheduled work before
            // the rotation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // A rotation recreates the player screen; it keeps its view model, so playback is not reported again.
            Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            controller.configurationChange(landscape);
            assertSame(model, controller.get().getViewModel(PlayerViewModel.class));
            LocalServer.await(() -> server.requests.size() >= 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            controller.get().onBackPressed();
            // The short wait gives any late extra tracker request time to arrive, so that it would
            // fail the exact check below.
            Thread.sleep(300);

            // Sorting makes the check independent of arrival order; the click and landing
            // addresses are absent because the player was closed without a click.
            assertEquals(List.of("GET /impression ", "GET /start "), server.requests.stream().sorted().toList());
            assertEquals(List.of("shown"), outcome);
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void aSecondRequestWaitsForThePendingBidsAnswer() {
        List<String> failures = new ArrayList<>();
        // The override records each reported error and still runs the base reporting.
        BidAdLoader loader = new BidAdLoader("pool", "1", new TopOnPlacement()) {
            @Override
            public void reportFailure(String placementId, String error) {
                failures.add(error);
                super.reportFailure(placementId, error);
            }
        };
        loader.requestAd();
        loader.requestAd();
        shadowOf(Looper.getMainLooper()).idle();
        // One failure after two calls: the second requestAd was dropped while the first was
        // pending.
        assertEquals(1, failures.size());
        // Once answered, the loader asks again.
        loader.requestAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failures.size());
    }

    @Test
    public void anRtbLoaderWithNoPlacementLogsTheMissingPlacementInsteadOfThrowing() {
        RtbAdLoader loader = new RtbAdLoader("pool", "1", null);
        loader.loadAd();
        assertFalse(loader.loading.get());
    }

    @Test
    public void aBidLoaderWithNoPlacementLogsTheMissingPlacementInsteadOfThrowing() {
        BidAdLoader loader = new BidAdLoader("pool", "1", null);
        loader.requestAd();
        // loading stays false, so a loader built without a placement does not block later
        // requests.
        assertFalse(loader.loading.get());
    }
}
