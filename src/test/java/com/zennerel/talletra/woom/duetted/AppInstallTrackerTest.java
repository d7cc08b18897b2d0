/*
 * Checks that AppInstallTracker.checkAppInstall keeps watching an ad's package until the package
 * manager lists it. It then drops the package from its watch list and sends one install event,
 * which RecordingServer captures. Time moves with the main looper: 13 seconds with the package
 * absent, then 6 more after it is installed. tearDown stops the countdown and clears the static
 * tracker so no watch keeps running into other tests.
 */
package com.zennerel.talletra.woom.duetted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.exoduses.usure.RecordingServer;
import com.zennerel.talletra.fluted.baches.LibraryInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppInstallTrackerTest {

    @After
    public void tearDown() {
        AppInstallTracker.stopCountDown();
        AppInstallTracker.mInstall = null;
    }

    /** An ad's app is watched until it is installed, then its install is reported once. */
    @Test
    public void theInstallWatchReportsOnceThePackageIsInstalled() throws Exception {
        LibraryInitializer.init(RuntimeEnvironment.getApplication());
        // No replies are queued, so the report fails after its body is recorded; only the body is
        // checked.
        RecordingServer server = RecordingServer.install();
        AdsData ad = new AdsData();
        ad.mAdPosition = new AdPosition();
        ad.mAdOptData.mMetaPackageName = "com.example.game";

        AppInstallTracker.checkAppInstall(ad, "max", "u128", "u91", 2.5, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        // After 13 seconds without the package it is still the one watched entry.
        assertEquals(1, AppInstallTracker.mInstall.getPackageList().size());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        // Adds the package to the shadow package manager, so the next periodic check finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Waits for the report request sent on the main looper's schedule to reach the server.
        server.await(1);

        assertTrue(AppInstallTracker.mInstall.getPackageList().isEmpty());
        String body = server.bodies.get(0);
        assertTrue(body, body.contains("\"eventType\":120") && body.contains("\"metaPackageName\":\"com.example.game\""));
        // A single body shows the install was reported once, even though the looper kept running
        // for six seconds.
        assertEquals(1, server.bodies.size());
    }
}
