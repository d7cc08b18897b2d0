/*
 * Runs a local HTTP server for the network tests, built on the JDK's HttpServer. Its single
 * context at / matches every path, logs each request and answers it with the fixed reply passed to
 * the constructor. await serves code that answers on the main looper: it alternates short sleeps
 * with idling Robolectric's main looper until a condition holds.
 */
package network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test HTTP server on a free local port: records "METHOD path body" of each request and answers 200 with a text. */
public final class LocalServer implements AutoCloseable {
    /**
     * Written by the server's handler thread and read by the test thread, so it uses a
     * copy-on-write list.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalServer(String reply) throws IOException {
        // Port 0 lets the OS pick a free port, which url() reads back. A backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, 7 for {"a":1}. For an empty reply it is 0, which
            // HttpServer treats as a chunked body that ends when the stream closes.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A 5 s deadline in nanoseconds. The condition is checked first, so the method returns at
        // once if it already holds. On timeout it returns quietly and leaves the failure to the
        // caller's assertion.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
