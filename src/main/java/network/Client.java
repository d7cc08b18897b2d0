/*
 * Sends HTTP requests through one shared OkHttp client and turns each outcome into a single
 * callback on the main thread. postWithCommonParams and post build a JSON POST, and fetch builds a
 * GET. All three go through send, which builds and enqueues the call. answer then hands back the
 * response or an error text.
 */
package network;

import android.text.TextUtils;

import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import aTgteinV.ResultCallback;
import earliest.wintrous.BaseRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import parkland.destroy.dumosity.AdResponse;

/**
 * The app's HTTP client (canonical: {@code network.Client}; {@code network.ApiClient}, {@code http.Network} and
 * {@code device.HttpClient} are its second names). Requests run on OkHttp's threads;
 * the callback, which may be null, is answered on the main thread.
 */
public class Client {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final Client INSTANCE = new Client();

    /**
     * One client serves every call, so its connection pool and its 15-second connect and read
     * timeouts apply to all requests.
     */
    public final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static Client getInstance() {
        return INSTANCE;
    }

    /** Posts the request's JSON body to its URL. */
    public void postWithCommonParams(BaseRequest request, ResultCallback callback) {
        post(request.getUrl(), request.toJson(), Collections.emptyMap(), callback);
    }

    /** Posts a text body with the given headers. */
    public void post(String url, String body, Map<String, String> headers, ResultCallback callback) {
        // A null body is sent as an empty string, still typed as JSON.
        send(url, RequestBody.create(body == null ? "" : body, JSON), headers, callback);
    }

    /** Sends a GET to the URL (tracking pixels and the like). */
    public void fetch(String url, ResultCallback callback) {
        send(url, null, Collections.emptyMap(), callback);
    }

    private void send(String url, RequestBody body, Map<String, String> headers, ResultCallback callback) {
        Request request;
        try {
            // The body decides the method: null means GET, anything else means POST. A malformed
            // URL makes the builder throw, and the catch below turns that into an error callback.
            Request.Builder builder = new Request.Builder().url(url).method(body == null ? "GET" : "POST", body);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // String.valueOf turns a null header value into the text "null" rather than
                // failing.
                builder.header(header.getKey(), String.valueOf(header.getValue()));
            }
            request = builder.build();
        } catch (RuntimeException e) {
            answer(callback, url, null, e.getMessage());
            return;
        }
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, url, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, so the connection is released
                // even when reading fails.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody != null ? responseBody.string() : "";
                    if (response.isSuccessful()) {
                        answer(callback, url, new AdResponse(text), null);
                    } else {
                        // A non-2xx reply becomes an error made of the code and the body, for
                        // example "404 Not found".
                        answer(callback, url, null, response.code() + " " + text);
                    }
                } catch (IOException e) {
                    answer(callback, url, null, e.getMessage());
                }
            }
        });
    }

    private static void answer(ResultCallback callback, String url, AdResponse response, String error) {
        // With no callback the result is dropped, but the request has still been sent.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().postToMainThread(() -> {
            if (response != null) {
                callback.onSuccess(url, response);
            } else {
                // An empty or null message is replaced by the URL, so onError gets something to
                // show.
                callback.onError(url, TextUtils.isEmpty(error) ? String.valueOf(url) : error);
            }
        });
    }
}
