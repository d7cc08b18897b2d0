/*
 * Handles WebView downloads by passing the download URL in an intent whose action comes from
 * StringLookup. The user agent, content disposition, MIME type and length are not used.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.ProgressBar;

public class DownloadHandler implements DownloadListener {

    private boolean started;
    private Activity activity;
    private BrowserListener listener;
    private View loadingView;
    private ProgressBar progressBar;

    public DownloadHandler(Activity activity, View loadingView, ProgressBar progressBar, BrowserListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Nothing is started when no activity was given or it is already destroyed, so no intent
        // is launched from a finished screen.
        if (activity == null || activity.isDestroyed()) return;
        Intent intent = new Intent();
        intent.setAction(StringLookup.Decoder.decode("", ""));
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
