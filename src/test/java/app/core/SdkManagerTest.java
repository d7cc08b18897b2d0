/*
 * Robolectric tests of the SdkManager singleton's overlay. The first test shows a prompt through a
 * host activity, feeds it a down/up touch pair and closes it, then checks the listener's event
 * order. The second loads a prompt while no host is set and expects a toast. Both tests use the
 * same singleton, so host, the static application and DeviceUtils.lastCallTime carry over from
 * test to test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.device.DeviceUtils;
import base.BaseActivity;
import core.AdListener;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Test
    public void anInitialisedOverlayShowsTheRegisteredPromptHandsItTouchesAndCloses() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        SdkManager sdk = SdkManager.getInstance();
        // Each listener callback appends a tag to events, so the final assertion checks both which
        // callbacks fired and their order; no progress or error tag may appear.
        sdk.showAd(host, new InitParams.Builder().setAppId("app").setVersionCode(3).build(), new AdListener() {
            @Override
            public void onReady() {
                events.add("shown");
            }

            @Override
            public void onProgress(double progress) {
                events.add("progress");
            }

            @Override
            public void onClose() {
                events.add("closed");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
        // A full-size view whose click listener records "tapped", so the later touch pair proves
        // the overlay forwards input to it.
        View prompt = new View(host);
        prompt.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        prompt.setOnClickListener(v -> events.add("tapped"));

        // Idling the main looper afterwards runs any queued work from loadAd before isShowing is
        // checked.
        sdk.loadAd(new EventCallback.Builder().setAdView(prompt).setEnabled(true).setTimeout(60_000L).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sdk.isShowing());
        // A DOWN at (5,5) and an UP at the same spot 10 ms later make a click on the prompt; the
        // following idle runs any posted click handling.
        sdk.dispatchTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sdk.dispatchTouch(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        DeviceUtils.lastCallTime = 0; // another test may have closed an overlay just before: no repeat here
        sdk.close();

        // Expected order: shown from onReady, tapped from the click listener, closed from onClose.
        assertEquals(List.of("shown", "tapped", "closed"), events);
        assertFalse(sdk.isShowing());
    }

    @Test
    public void aPromptLoadedBeforeTheOverlayHasAHostShowsItsToastInsteadOfCrashing() {
        SdkManager sdk = SdkManager.getInstance();
        // With host cleared, the prompt arrives before any showAd call has supplied a host.
        sdk.host = null;
        // Stands in for the hidden lookup of the running application.
        SdkManager.application = RuntimeEnvironment.getApplication();

        sdk.loadAd(new EventCallback.Builder().setEnabled(true).build());

        // A toast proves loadAd reached the application context and did not fail on the null host.
        assertNotNull(ShadowToast.getLatestToast());
    }
}
