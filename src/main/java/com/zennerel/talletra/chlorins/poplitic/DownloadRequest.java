/*
 * Downloads one URL into one file on OkHttp's background thread and reports each stage to a
 * listener through the main thread. The fluent setters fill the fields and must all run before
 * start, since start reads url, method, file and listener without checks. Each event is posted on
 * its own and dropped if the holder's Activity is no longer alive when it runs, so a listener may
 * hear the start and then nothing more. Each outcome is posted as one task: success then end, or
 * fail then end.
 */
package com.zennerel.talletra.chlorins.poplitic;

import com.zennerel.talletra.lysate.gastful.HttpMethod;
import com.zennerel.talletra.montero.tirled.ActivityHolder;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;
import com.zennerel.talletra.poultry.ramose.piscian.AdNetworkException;
import com.zennerel.talletra.poultry.ramose.piscian.AdResponseException;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.DownloadCallback;
import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into a file; the listener hears start, progress, success or failure and end on the main
 * thread, as long as the holder's Activity is alive.
 */
public final class DownloadRequest {

    /**
     * Checked on the main thread before each event, not once at start.
     */
    private final ActivityHolder holder;
    private HttpMethod method = HttpMethod.GET;
    private File file;
    private String url;
    private DownloadCallback listener;

    public DownloadRequest(ActivityHolder holder) {
        this.holder = holder;
    }

    public DownloadRequest method(HttpMethod method) {
        this.method = method;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest listener(DownloadCallback listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        dispatch(() -> listener.onDownloadStart(file));
        Request request;
        try {
            // OkHttp throws IllegalArgumentException for a malformed URL, and for a method such as
            // POST that needs a body, since no body is ever given; both become a failure report.
            request = new Request.Builder().url(url).method(method.name(), null).build();
        } catch (IllegalArgumentException e) {
            fail(new AdNetworkException(e.getMessage(), e));
            return;
        }
        // The shared client runs the call on its own thread, so write and the status check below
        // run off the main thread.
        HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new AdNetworkException(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response here releases the connection whether or not the body was
                // written.
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        // Thrown only to reach the catch, which turns any non-2xx answer, and any
                        // IOException from write, into fail.
                        throw new AdResponseException(answer.code() + " " + answer.message(), answer);
                    }
                    write(answer);
                    dispatch(() -> {
                        listener.onDownloadSuccess(file, true);
                        listener.onDownloadEnd(file);
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }
        });
    }

    private void write(Response response) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Negative when the server sends no length, which keeps progress at 0 for the whole
        // download.
        long total = response.body().contentLength();
        long read = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                read += n;
                // Copied because read changes on each pass and the posted lambda needs an
                // effectively final value.
                long bytesRead = read;
                // Whole percent, truncated: with a total of 1000 bytes, 250 read gives 25 and 999
                // read gives 99; 100 comes only when every byte has arrived.
                int progress = total > 0 ? (int) (read * 100 / total) : 0;
                dispatch(() -> listener.onDownloadByteChange(file, bytesRead, total));
                // Byte counts are posted for every read, but progress only when the whole percent
                // moves, so a large file yields many byte events yet at most 101 progress events.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    dispatch(() -> listener.onDownloadProgressChange(file, progress));
                }
            }
        }
    }

    private void fail(Exception e) {
        dispatch(() -> {
            listener.onDownloadFail(file, e);
            listener.onDownloadEnd(file);
        });
    }

    /**
     * Runs the action on the main thread, and only if the holder still reports its Activity alive
     * at that moment.
     */
    private void dispatch(Runnable action) {
        TaskExecutor.getInstance().postToMainThread(() -> {
            if (holder.isAlive()) {
                action.run();
            }
        });
    }
}
