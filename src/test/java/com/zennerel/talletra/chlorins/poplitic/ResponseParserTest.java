/*
 * Drives the SDK's HTTP client against a JDK HttpServer on a free loopback port. Each test sets
 * the reply text, and the server records the path and body of every request and answers with
 * status 200. await then pumps the main looper until the callback fires. The tests cover a POST
 * built from an Endpoint's annotated fields, whose answer must be parsed into Answer on the main
 * thread. They also cover a rejecting reply and a refused connection, which fail with different
 * exception types, ForwardingHttpCallback passing on the cache flag, and a download that writes
 * its file.
 */
package com.zennerel.talletra.chlorins.poplitic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.sun.net.httpserver.HttpServer;
import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.lysate.gastful.HttpMethod;
import com.zennerel.talletra.montero.tirled.ActivityHolder;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;
import com.zennerel.talletra.poultry.ramose.piscian.AdNetworkException;
import com.zennerel.talletra.poultry.ramose.piscian.AdRequestException;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.DownloadCallback;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.ForwardingHttpCallback;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    /**
     * The answer is parsed into this type; name and count are filled from the reply's nested JSON
     * object.
     */
    static class Answer {
        String name;
        int count;
    }

    /**
     * Request contract. getApi gives the path "ads" appended to the host. With the JSON body type,
     * the FieldValue field goes out as {"pid":"p1"}, as the first test asserts, while the
     * FieldMarker field does not appear in that body.
     */
    static class Api implements Endpoint, BodyTypeProvider {
        @FieldMarker
        private final String path = "ads";
        @FieldValue("pid")
        public String positionId = "p1";

        @NonNull
        @Override
        public String getApi() {
            return path;
        }

        @NonNull
        @Override
        public BodyEncoder getBodyType() {
            return BodyTypes.JSON;
        }
    }

    private HttpServer server;
    /**
     * Filled on the server's handler thread and read by the test after await. Each entry is the
     * path, a space, then the body.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Set by each test before it sends anything; the handler reads it for every request.
     */
    private String reply;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which getAddress reads back for pointAt. Backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 text, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        pointAt(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void pointAt(int port) {
        // The lambda supplies only the host, so the spec's other members keep their defaults. The
        // trailing slash lets the endpoint path be appended.
        HttpClientManager.getInstance().setServer(() -> "http://127.0.0.1:" + port + "/");
    }

    /**
     * Each round sleeps 10 ms of real time and then runs the main looper's pending tasks, so
     * callbacks posted from HTTP threads get delivered. There are up to 500 rounds, about 5 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Records each callback's value in order, plus the thread the callback ran on, so tests can
     * check that delivery happens on the main looper's thread.
     */
    private static final class Recorder extends ArrayList<Object> implements HttpCallback<Answer> {
        Thread thread;

        @Override
        public void onHttpFail(Throwable e) {
            add(e);
            thread = Thread.currentThread();
        }

        @Override
        public void onHttpSuccess(Answer data) {
            add(data);
            thread = Thread.currentThread();
        }
    }

    @Test
    public void aContractRequestReachesTheServerAndItsJsonAnswerIsParsedOnTheMainThread() throws Exception {
        // The reply's nested object carries name and count, and the parser reads Answer out of
        // that object.
        reply = "{\"Y6rMqQb8K6R\":1,\"kD5MBVZ\":{\"name\":\"banner\",\"count\":3}}";
        Recorder callback = new Recorder();

        HttpClient.post().api(new Api()).request(callback);
        await(() -> !callback.isEmpty());

        // The body holds only the FieldValue field and is posted to the path that getApi gives.
        assertEquals("/ads {\"pid\":\"p1\"}", received.get(0));
        Answer answer = (Answer) callback.get(0);
        assertEquals("banner", answer.name);
        assertEquals(3, answer.count);
        // The callback ran on the main looper's thread, not on the HTTP thread.
        assertSame(Looper.getMainLooper().getThread(), callback.thread);
    }

    @Test
    public void aRefusedConnectionOrARejectedAnswerTakesTheErrorPath() throws Exception {
        // This reply differs from the successful one in its first value and carries a message,
        // which becomes the AdRequestException's message.
        reply = "{\"Y6rMqQb8K6R\":0,\"8w8Bc9AwKDEzYb6Aw\":\"no fill\"}";
        Recorder rejected = new Recorder();
        HttpClient.post().api(new Api()).request(rejected);
        await(() -> !rejected.isEmpty());
        assertTrue(rejected.get(0) instanceof AdRequestException);
        assertEquals("no fill", ((Throwable) rejected.get(0)).getMessage());

        int closedPort;
        // Binds a free port and closes it at once, so the later connection to that port is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Repoints the shared server setting for the rest of this test; stopServer still stops the
        // local server.
        pointAt(closedPort);
        Recorder refused = new Recorder();
        HttpClient.post().api(new Api()).request(refused);
        await(() -> !refused.isEmpty());
        assertTrue(refused.get(0) instanceof AdNetworkException);
        assertSame(Looper.getMainLooper().getThread(), refused.thread);
        // the network error keeps the IO error it came from as its cause
        Throwable error = (Throwable) refused.get(0);
        assertTrue(error.getCause() instanceof IOException);
        // Besides keeping the IO error as its cause, the network exception carries the same
        // message.
        assertEquals(error.getMessage(), error.getCause().getMessage());
    }

    @Test
    public void aForwardingCallbackPassesTheCacheFlagOnToItsDelegate() {
        List<String> delegated = new ArrayList<>();
        // The delegate overrides both success methods, so a call that landed on the one-argument
        // version would record plain "banner" and fail the assertion.
        HttpCallback<String> delegate = new HttpCallback<String>() {
            @Override
            public void onHttpFail(Throwable e) {
            }

            @Override
            public void onHttpSuccess(String data) {
                delegated.add(data);
            }

            @Override
            public void onHttpSuccess(String data, boolean isCache) {
                delegated.add(data + " cache " + isCache);
            }
        };

        new ForwardingHttpCallback<String>(delegate).onHttpSuccess("banner", true);

        assertEquals(List.of("banner cache true"), delegated);
    }

    @Test
    public void aDownloadWritesTheFileAndReportsSuccess() throws Exception {
        reply = "icon-bytes";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test does not create the icons subdirectory itself.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icons/icon.png");
        List<File> done = new ArrayList<>();

        HttpClient.download(new ActivityHolder(activity)).method(HttpMethod.GET).file(file)
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/icon").listener(new DownloadCallback() {
                    @Override
                    public void onDownloadSuccess(File f) {
                        done.add(f);
                    }

                    @Override
                    public void onDownloadFail(File f, Throwable e) {
                    }

                    @Override
                    public void onDownloadProgressChange(File f, int progress) {
                    }
                }).start();
        await(() -> !done.isEmpty());

        assertEquals(file, done.get(0));
        // The file must hold the server's reply byte for byte.
        assertEquals("icon-bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
