/*
 * Tests that the GC receiver posts a notification under id 999 whose content intent opens
 * PermissionSplashActivity with mode 2. The test wraps the application context so that a lookup by
 * an empty service name returns the notification service, which lets the receiver get a
 * NotificationManager under Robolectric.
 */
package com.talletra.merge.fun.avatar.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import env.Session;
import jalletra.pandects.PermissionSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCTest {

    @Test
    public void postsTheNotificationThatOpensTheLauncherInMode2() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull("the real receiver stops here: the notification service's name is hidden", app.getSystemService(""));
        // Only an empty name is rerouted; every other name passes through unchanged.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.NOTIFICATION_SERVICE : name);
            }
        };

        new GC().onReceive(context, new Intent());

        // The shadow is looked up by id 999; a null result means nothing was posted under that id.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(999);
        assertNotNull(notification);
        // getSavedIntent recovers the Intent the PendingIntent wraps, so its target component and
        // extras can be checked.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PermissionSplashActivity.class.getName(), opens.getComponent().getClassName());
        // The default of 0 separates a missing extra from the expected mode 2.
        assertEquals(2, opens.getIntExtra(Session.EXTRA_MODE, 0));
    }
}
