/*
 * Shared fixtures for the SDK's Robolectric tests. startLibraries initializes the library and
 * registers a resumed Activity. offlineServer replaces the HTTP client with one whose interceptor
 * records every request body and then throws an IOException. runUntil advances the main looper's
 * clock in 100 ms steps while a condition is false. task builds an AdLoadTask with default slot
 * timings, and Recorder is a listener that keeps what it is told. Tests usually call
 * startLibraries and then offlineServer in setup, load an ad, drive time with runUntil, and then
 * inspect the recorded bodies and callbacks.
 */
package com.zennerel.talletra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdLoadTask;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdPosition;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSlotConfig;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdStrategy;
import com.zennerel.talletra.bedims.address.RequestSpec;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.fluted.baches.LibraryInitializer;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdContract;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okio.Buffer;

/** Helpers of the SDK tests: an offline server that records the bodies it is sent, the looper, ad tasks. */
public final class SdkTestSupport {

    /** Starts the SDK's libraries and returns a resumed Activity on top of the activity stack. */
    public static Activity startLibraries() {
        // The library is initialized before the Activity is built. setup() drives the Activity
        // through create, start and resume before it is pushed onto ActivityStack.
        LibraryInitializer.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().add(activity);
        return activity;
    }

    /** Points the SDK's HTTP layer at a server that records each request body and fails as if offline. */
    public static List<String> offlineServer() {
        // The list is synchronized because the interceptor runs on the thread executing the call,
        // which may not be the test thread that reads the list.
        List<String> bodies = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            // Copies the request body into an Okio buffer so it can be recorded as UTF-8 text
            // before the call fails.
            chain.request().body().writeTo(body);
            bodies.add(body.readUtf8());
            // Throwing instead of calling chain.proceed makes every call fail as a network error
            // without any socket being opened, so the SDK's failure path runs.
            throw new IOException("offline");
        }).build();
        // The spec supplies both the host and the client. The host is never contacted because this
        // application interceptor throws before any connection is made.
        HttpClientManager.getInstance().setServer(new RequestSpec() {
            @NonNull
            @Override
            public String getHost() {
                return "http://localhost/";
            }

            @NonNull
            @Override
            public OkHttpClient getOkHttpClient() {
                return client;
            }
        });
        // The caller keeps this list to see which requests went out, for example by searching the
        // recorded JSON for a pid.
        return bodies;
    }

    /** Runs the main looper, 100 ms of its clock at a time, until {@code done} or {@code maxMs}. */
    public static void runUntil(BooleanSupplier done, long maxMs) {
        // done is checked before each step, so a condition that is already true runs no step. With
        // maxMs 5_000 there are at most 50 steps, each of 100 ms of looper time.
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, such as HTTP calls, time to post
                // their results before the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping rather than aborting the wait.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Builds a load task for one position. pid serves as both the position id and the mediation
     * pid, the mediation platform is fixed at 80, the slot gets default timings, and the
     * concurrent count equals the preload count.
     */
    public static AdLoadTask task(String pid, int adType, int strategyType, int preloadCount) {
        AdLoadTask task = new AdLoadTask();
        task.mAdPosition = new AdPosition();
        task.mAdPosition.mPid = pid;
        task.mAdPosition.mMediationPid = pid;
        task.mAdPosition.mAdType = adType;
        task.mAdPosition.mMediationPlatform = 80;
        task.mAdSlot = AdSlotConfig.defaultAdslot();
        task.mStrategy = new AdStrategy();
        task.mStrategy.mStrategyType = strategyType;
        task.mStrategy.mPreloadCount = preloadCount;
        task.mStrategy.mConcurrentCount = preloadCount;
        return task;
    }

    /** A user listener that records what it is told. */
    public static class Recorder implements AdContract.JkAdListener {
        /**
         * Callbacks are kept in arrival order, so tests compare failed with List.of(code) to check
         * that exactly one failure arrived.
         */
        public final List<AdInfo> loaded = new ArrayList<>();
        public final List<Integer> failed = new ArrayList<>();
        /**
         * Counts onAdDisplayed calls only.
         */
        public int displayed;

        @Override
        public void onAdLoaded(AdInfo info) {
            loaded.add(info);
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
            failed.add(code);
        }

        @Override
        public void onAdDisplayed(AdInfo info) {
            displayed++;
        }

        /**
         * The remaining callbacks are left empty because no test asserts on them.
         */
        @Override
        public void onAdDisplayFailed(int code, String message) {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdHidden() {
        }

        @Override
        public void onUserRewarded(String rewardLabel, int rewardAmount) {
        }

        @Override
        public void onAdRevenuePaid(@NonNull AdInfo adInfo) {
        }
    }
}
