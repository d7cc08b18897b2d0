/*
 * Routes WebView chrome events to the page UI and a listener. Progress updates drive the progress
 * bar and loading view, and a report of 100 calls the listener's onProgress unless the flag is
 * set. Received titles are forwarded to the listener as well. File chooser requests from the
 * legacy openFileChooser overloads and from onShowFileChooser each build a FileChooserChannel and
 * open it. The channel is kept in a field that pop hands out and clears, so the code handling the
 * chooser's result takes the pending chooser from here.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

public class BrowserChromeClient extends WebChromeClient implements Poppable<FileChooser> {

    private Activity activity;

    private BrowserListener callback;
    private View loadingView;
    private ProgressBar progressBar;
    /**
     * When true, a progress report of 100 no longer calls the listener's onProgress; it changes
     * only through setFlag.
     */
    private boolean flag;
    private FileChooser fileLoader;

    public BrowserChromeClient(Activity activity, View loadingView, ProgressBar progressBar, BrowserListener listener) {
        this.activity = activity;
        this.callback = listener;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            // At 100 the bar is hidden, and it reappears when a later load reports less.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                // Visibility changes only when the bar is hidden, so repeated updates leave an
                // already visible bar alone.
                if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        if (newProgress == 100 && loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        // This fires on every report of 100 while the flag is false, and returns early when no
        // listener was given.
        if (newProgress == 100 && !flag) {
            if (callback == null) return;
            callback.onProgress();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback == null) return;
        callback.onTitleName(title);
    }

    // Legacy file chooser entry points invoked by older WebView versions
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        createAndOpenCommonFileLoader(valueCallback);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        createAndOpenCommonFileLoader(valueCallback);
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        createAndOpenCommonFileLoader(valueCallback);
    }

    /**
     * Does nothing without an activity; otherwise it overwrites any chooser still held in
     * fileLoader.
     */
    private void createAndOpenCommonFileLoader(ValueCallback valueCallback) {
        if (activity == null) return;
        fileLoader = new FileChooserChannel(activity, valueCallback);
        fileLoader.openFileChooser();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openFileChooserAboveL(webView, filePathCallback, fileChooserParams);
        // Returning true tells WebView that the app handles the request and will answer
        // filePathCallback itself.
        return true;
    }

    private void openFileChooserAboveL(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (activity == null) return;
        fileLoader = new FileChooserChannel(webView, activity, filePathCallback, fileChooserParams);
        fileLoader.openFileChooser();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public FileChooser pop(){
        FileChooser fileLoaderChannel = fileLoader;
        fileLoader = null;
        return fileLoaderChannel;
    }
}
