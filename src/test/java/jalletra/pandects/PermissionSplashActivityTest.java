/*
 * Tests PermissionSplashActivity under Robolectric through a subclass that answers an empty
 * service name with the notification service. With notifications turned off, the splash asks for a
 * permission under request code 98. The test answers with a denial and then polls until the splash
 * starts NetworkMonitorActivity and finishes. awaitStartedActivity does the polling, because the
 * move on waits for ad info loaded off the main thread.
 */
package jalletra.pandects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionSplashActivityTest {

    /** The splash, with the hidden service name answered by the notification service the code casts it to. */
    public static class Splash extends PermissionSplashActivity {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? NOTIFICATION_SERVICE : name);
        }
    }

    @Test
    public void asksForTheNotificationPermissionThenOpensTheMainScreenOnceTheAdInfoIsReady() throws Exception {
        assertNull("the real splash stops here: the notification service's name is hidden",
                RuntimeEnvironment.getApplication().getSystemService(""));
        // Turned off so the splash takes the path that asks for the permission.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(98, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Answering with a denial shows that the splash moves on even without the permission.
        splash.onRequestPermissionsResult(98, new String[] {""}, new int[] {PackageManager.PERMISSION_DENIED});

        Intent next = awaitStartedActivity(splash);
        assertEquals(NetworkMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Idles the main looper until the ad info, loaded in the background, lets the splash move on. */
    static Intent awaitStartedActivity(android.app.Activity activity) throws InterruptedException {
        // Up to 100 rounds, each running 50 ms of looper time and sleeping 20 ms of real time.
        // That allows at least 2 s of wall time for background work to finish and post its result.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // Reached only when no start was seen. assertNotNull on null always fails, and it fails
        // with this message.
        assertNotNull("no activity started", null);
        return null;
    }
}
