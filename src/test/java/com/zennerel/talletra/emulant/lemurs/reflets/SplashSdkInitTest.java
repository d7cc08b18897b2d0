/*
 * Checks that SplashSdk.init retries its config request when no server answers and reports exactly
 * one failure, with code 10001. The initialized state is cleared first. The offline server is
 * installed right after init so the retries it schedules are recorded, and runUntil allows up to
 * 30 s of looper time.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zennerel.talletra.SdkTestSupport;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashSdkInitTest {

    @Test
    public void initAsksTheServerForTheConfigAndReportsTheFailureWhenNoServerAnswers() {
        List<Integer> failures = new ArrayList<>();
        SplashSdk.setInitialized(false); // other tests' Application may have started it in this JVM
        SplashSdk.init(RuntimeEnvironment.getApplication(), new InitConfig.Builder().setAppId("app").build(),
                new InitCallback() {
                    @Override
                    public void onSdkInitSuccess() {
                    }

                    @Override
                    public void onSdkInitFail(int code, String message) {
                        failures.add(code);
                    }
                });
        // the retries (2, 4 and 6 s later) go to this server
        List<String> requests = SdkTestSupport.offlineServer();

        // At 100 ms a step, this allows up to 300 steps, enough to pass the retries at 2, 4 and 6
        // s.
        SdkTestSupport.runUntil(() -> !failures.isEmpty(), 30_000);

        assertEquals(List.of(10001), failures);
        // At least three bodies, the retries, must reach the recording server.
        assertTrue(requests.size() >= 3);
    }
}
