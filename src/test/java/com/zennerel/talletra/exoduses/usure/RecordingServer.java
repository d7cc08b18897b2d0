/*
 * Points the SDK's HTTP layer at an OkHttpClient that never opens a connection. An application
 * interceptor records each request body as UTF-8 text and answers it from a queue of JSON replies,
 * throwing IOException once the queue is empty. install must run before the code under test sends
 * anything. await then pumps the Robolectric main looper until enough bodies are recorded and no
 * call is still running, so callbacks posted to the main thread have run before the test asserts.
 */
package com.zennerel.talletra.exoduses.usure;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennerel.talletra.bedims.address.RequestSpec;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Test server of the SDK's HTTP layer: records each request body, answers the given replies, then is unreachable. */
public final class RecordingServer {
    /**
     * Copy-on-write because the interceptor adds from OkHttp's dispatcher threads while the test
     * thread reads.
     */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final Queue<String> replies;
    private final OkHttpClient client;

    private RecordingServer(String... replies) {
        // Held in a deque so poll hands out replies in the order given, one per request.
        this.replies = new ArrayDeque<>(Arrays.asList(replies));
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer body = new Buffer();
            // Writes the body into an okio buffer so it can be read as text here.
            request.body().writeTo(body);
            bodies.add(body.readUtf8());
            // Each request takes one reply; for example, install with one JSON string answers the
            // first request, and the second request throws.
            String reply = this.replies.poll();
            if (reply == null) {
                // Throwing IOException fails the call the way a network error would, so the
                // caller's failure path runs.
                throw new IOException("unreachable");
            }
            // The interceptor returns without calling chain.proceed, so the localhost host is
            // never contacted and every answer is a 200 JSON response.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(reply, MediaType.get("application/json"))).build();
        }).build();
    }

    public static RecordingServer install(String... replies) {
        RecordingServer server = new RecordingServer(replies);
        HttpClientManager.getInstance().setServer(new RequestSpec() {
            @Override
            public String getHost() {
                return "http://localhost/";
            }

            @Override
            public OkHttpClient getOkHttpClient() {
                return server.client;
            }
        });
        return server;
    }

    /** Runs the main thread until {@code count} requests were answered and their callbacks ran. */
    public void await(int count) throws InterruptedException {
        // A five-second deadline ends the wait if the expected requests never arrive; the test's
        // assertions then fail instead of hanging.
        long end = System.nanoTime() + 5_000_000_000L;
        do {
            // The sleep gives the dispatcher threads time to run between looper idles.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while ((bodies.size() < count || client.dispatcher().runningCallsCount() > 0) && System.nanoTime() < end);
        // A last idle runs callbacks posted by the final call after the loop saw it finish.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
