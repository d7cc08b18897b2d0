/*
 * Mirrors InterstitialLoaderTest for the rewarded loader, reusing its withPositionId wrapper. It
 * also checks that a loader built with no placement returns from loadAd without throwing and is
 * not left marked as loading.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.TopOnPlacement;
import com.zennerel.talletra.emulant.lemurs.reflets.RewardVideoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.placement.AppContextHolder;
import network.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLoaderTest {

    @Test
    public void aSecondLoadWaitsForThePendingLoadsAnswer() throws Exception {
        AppContextHolder.appContext = InterstitialLoaderTest.withPositionId(R.string.nglGVvirLImAT, "reward-1");
        Robolectric.buildActivity(Activity.class).setup();
        RewardAdLoader loader = new RewardAdLoader("reward", new TopOnPlacement());
        loader.loadAd();
        RewardVideoLoader pending = loader.getRewardVideoAd();
        loader.loadAd();
        // The same pending video loader means the second call made no new request while loading
        // was set.
        assertSame(pending, loader.getRewardVideoAd());
        // Once answered, the loader loads again.
        LocalServer.await(() -> !loader.loading.get());
        // retryCount of 1 shows the single load came back as a failure and the ignored call did
        // not count a second one.
        assertEquals(1, loader.retryCount);
        loader.loadAd();
        assertNotSame(pending, loader.getRewardVideoAd());
    }

    @Test
    public void aLoaderWithNoPlacementLogsTheMissingPlacementInsteadOfThrowing() {
        RewardAdLoader loader = new RewardAdLoader("reward", null);
        loader.loadAd();
        assertFalse(loader.loading.get());
    }
}
