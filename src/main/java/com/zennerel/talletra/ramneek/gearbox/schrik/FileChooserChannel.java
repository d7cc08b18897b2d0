/*
 * Each instance serves one file picker request and is built for one of three receivers: a JS
 * channel, a legacy single-Uri callback, or a ValueCallback of Uri arrays with its chooser params.
 * openFileChooser starts the picker from the Activity. The host Activity must pass its
 * onActivityResult arguments to fetchFilePathFromIntent, which hands the picked Uri to whichever
 * receiver was set.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Opens the system file picker for a page and hands the chosen file back: to the WebView's callback
 * (the L+ or the legacy one), or to a JS channel as the file's URI.
 */
public class FileChooserChannel implements FileChooser {

    /**
     * Results with any other request code belong to other callers and are ignored.
     */
    private static final int REQUEST_CODE = 0x254;

    private final Activity activity;
    private JsChannelCallback jsChannelCallback;
    private ValueCallback<Uri> legacyCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;

    public interface JsChannelCallback {
        void call(String result);
    }

    public FileChooserChannel(Activity activity, JsChannelCallback jsChannelCallback) {
        this.activity = activity;
        this.jsChannelCallback = jsChannelCallback;
    }

    /**
     * The raw ValueCallback is stored as a ValueCallback of Uri, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public FileChooserChannel(Activity activity, ValueCallback valueCallback) {
        this.activity = activity;
        this.legacyCallback = valueCallback;
    }

    public FileChooserChannel(WebView webView, Activity activity, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams) {
        this.activity = activity;
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
    }

    @Override
    public void openFileChooser() {
        Intent intent;
        // Params from the WebView build an intent that follows the page's accept types. Without
        // them, any openable file type is offered.
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void fetchFilePathFromIntent(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // A cancelled pick or a missing intent gives null. The WebView callbacks still receive
        // that null, which answers the pending file input; the JS channel is called only with a
        // real Uri.
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        // Only one receiver is set by any constructor, so the order of these checks does not
        // change which one is called.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        } else if (legacyCallback != null) {
            legacyCallback.onReceiveValue(uri);
        } else if (jsChannelCallback != null && uri != null) {
            jsChannelCallback.call(uri.toString());
        }
    }
}
