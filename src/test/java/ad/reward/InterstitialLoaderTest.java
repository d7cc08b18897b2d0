/*
 * Checks that an interstitial loader ignores a second loadAd while one is pending and loads afresh
 * once answered. withPositionId is shared with RewardAdLoaderTest: it wraps the application so
 * that one string resource returns an id chosen by the test, letting the load get past the point
 * where an empty id would stop it.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.solnotia.ad.R;
import com.solnotia.ad.bean.TopOnPlacement;
import com.zennerel.talletra.emulant.lemurs.reflets.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.placement.AppContextHolder;
import network.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoaderTest {

    /** The app's context, with the test's own {@code positionId} where the resource {@code resId} is hidden. */
    static Context withPositionId(int resId, String positionId) {
        Application app = RuntimeEnvironment.getApplication();
        // This pins the premise: the real string is empty, so only the override below lets a load
        // proceed.
        assertEquals("the real load stops here: the position id is hidden", "", app.getString(resId));
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources base = super.getResources();
                // A new Resources over the same assets, metrics and configuration leaves every
                // other lookup unchanged; only getString(int) for resId is redirected.
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == resId ? positionId : super.getString(id);
                    }
                };
            }
        };
    }

    @Test
    public void aSecondLoadWaitsForThePendingLoadsAnswer() throws Exception {
        AppContextHolder.appContext = withPositionId(R.string.interstitial_position_id, "interstitial-1");
        Robolectric.buildActivity(Activity.class).setup();
        InterstitialLoader loader = new InterstitialLoader("interstitial", new TopOnPlacement());
        loader.loadAd();
        InterstitialAdLoader pending = loader.getAd();
        loader.loadAd();
        // Seeing the same pending loader shows that the second call started no new request.
        assertSame(pending, loader.getAd());
        // Once answered, the loader loads again.
        LocalServer.await(() -> !loader.loading.get());
        // failCount of 1 means the single load was answered as a failure, and the ignored second
        // call added nothing.
        assertEquals(1, loader.failCount);
        loader.loadAd();
        assertNotSame(pending, loader.getAd());
    }
}
