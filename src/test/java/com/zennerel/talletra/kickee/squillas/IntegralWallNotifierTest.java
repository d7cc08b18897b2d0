/*
 * Checks that IntegralWallNotifier delivers updates to a registered observer on the main thread
 * even when they are sent from another thread, and that it stops delivering once the observer is
 * removed.
 */
package com.zennerel.talletra.kickee.squillas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallNotifierTest {

    /** The wall's views are told of the task's progress on the main thread, wherever it was noticed. */
    @Test
    public void observersHearOnTheMainThreadUntilRemoved() throws Exception {
        List<String> heard = new ArrayList<>();
        IntegralWallObserver view = new IntegralWallObserver() {
            @Override
            public void updatePlayUI() {
                // Each entry records whether the callback ran on the main looper's thread.
                heard.add("played " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void updatePlayExperienceTime(long time) {
                heard.add(time + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void updateInstallUI() {
            }

            @Override
            public void updateIcon() {
            }
        };
        IntegralWallNotifier.getInstance().registerObserver(view);

        // updateObservers is called from a separate thread; join makes sure the call has finished
        // before the looper is idled.
        Thread worker = new Thread(() -> IntegralWallNotifier.getInstance().updateObservers(5000));
        worker.start();
        worker.join();
        // Idling the main looper runs the update posted from the worker, which gives the entry
        // "5000 true".
        shadowOf(Looper.getMainLooper()).idle();
        // Called on the test thread, which is the main looper's thread under Robolectric; the
        // expected list shows it reached updatePlayUI with no further idle.
        IntegralWallNotifier.getInstance().notifyObservers();
        IntegralWallNotifier.getInstance().removeObserver(view);
        // After removeObserver this call adds nothing, so the list stays at two entries.
        IntegralWallNotifier.getInstance().notifyObservers();

        assertEquals(List.of("5000 true", "played true"), heard);
    }
}
