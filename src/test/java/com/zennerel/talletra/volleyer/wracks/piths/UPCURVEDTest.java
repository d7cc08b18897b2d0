/*
 * Checks that UPCURVED.loadAd, given null in place of ad data, fails straight away. The failure is
 * expected to reach the OpenAd wrapper passed to that same call, with code -1.
 */
package com.zennerel.talletra.volleyer.wracks.piths;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zennerel.talletra.api.ad.listener.format.OpenAd;
import com.zennerel.talletra.xiphoids.IntegralTaskAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UPCURVEDTest {

    /** A load without ad data fails at once, and the failure reaches the listener given to this very load. */
    @Test
    public void theFirstLoadFailureReachesItsListener() {
        List<Integer> failures = new ArrayList<>();
        OpenAd listener = new OpenAd(new IntegralTaskAdListener() {
            @Override
            public void onAdLoadFailed(int code, String errMsg) {
                failures.add(code);
            }
        }, "open");

        // The activity is set up only so loadAd has a real host; no server is installed and the
        // looper is never idled.
        new UPCURVED().loadAd(Robolectric.buildActivity(Activity.class).setup().get(), null, "no ad data", listener);

        // The -1 is already recorded with no looper idle, so the failure is reported inside the
        // loadAd call.
        assertEquals(List.of(-1), failures);
    }
}
