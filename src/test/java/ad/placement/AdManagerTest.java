/*
 * Robolectric tests of AdManager's fallback and failure paths: starting from configuration already
 * cached in preferences, telling the game through the hub's callbacks when a show has nothing
 * ready, and building a tagged result for a placement that was never stored.
 */
package ad.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.talletra.merge.fun.avatar.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import earliest.wintrous.AnalyticsPayload;
import network.LocalServer;
import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void preloadFallsBackToTheCachedConfigAndTheFailingDecryptionLeavesNoPlacement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the base config and one region's placements as cached by an earlier fetch
        PreferenceStore.putString(R.string.sourceCacheKeyResId,
                "{\"stgjm\":[{\"wrem\":\"platform-7\",\"hzxfi\":\"\"}],\"wmy\":[{\"xafrpq\":\"pool\"}]}");
        PreferenceStore.putString("pool", "{\"xu\":[{\"op\":\"p1\",\"qt\":\"n1\"}]}");

        AdManager.getInstance().initAds(app);
        AdManager.getInstance().preload();
        // Preloading finishes asynchronously, so the test polls until the platform id is written
        // instead of asserting straight away.
        LocalServer.await(() -> !PreferenceStore.getString(R.string.platformIdKeyResId, "").isEmpty());

        assertEquals("platform-7", PreferenceStore.getString(R.string.platformIdKeyResId, ""));
        // The cached string under "pool" is stored, but it does not decrypt into a placement, so
        // none is found under that name.
        assertNull(AdManager.getInstance().findPlacement("pool"));
    }

    @Test
    public void aShowWithNoReadySourceReportsItsFailureToTheGame() {
        List<String> reports = new ArrayList<>();
        // Each callback is recorded as its first, second and fourth arguments joined by spaces; an
        // interstitial at position 0 that was not shown gives "true false 0".
        AnalyticsHub.getHub().callbacks = (interstitial, shown, progress, pos) ->
                reports.add(interstitial + " " + shown + " " + pos);

        AdManager.getInstance().showInterstitialAd(0);
        AdManager.getInstance().showRewardedAd(2);

        assertEquals(List.of("true false 0", "false false 2"), reports);
    }

    @Test
    public void aResultWithNoUnitIdForAPlacementNotYetStoredIsStillBuilt() {
        AnalyticsPayload result = AdSourceLoader.buildTaggedResult("failed", "not-stored", 0L, "", "no fill");

        assertEquals("failed", result.getDeviceInfo().getDeviceModel());
        assertEquals("", result.getDeviceInfo().getDeviceId());
    }
}
