/*
 * Lets page JavaScript start a file pick and holds the chooser until the activity result arrives;
 * BrowserView then takes it once through pop.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import codec.StringDecoder;

public class FileUploadHandler implements Poppable<FileChooser> {

    private Activity activity;
    private BrowserView browser;
    private FileChooser fileChooser;
    private WebView webView;

    public FileUploadHandler(WebView webView, Activity activity, BrowserView browser) {
        this.webView = webView;
        this.activity = activity;
        this.browser = browser;
    }

    /**
     * Returns the pending chooser and clears it, so a later result finds nothing and one pick is
     * never delivered twice.
     */
    @Override
    public FileChooser pop() {
        FileChooser fileChooser = this.fileChooser;
        this.fileChooser = null;
        return fileChooser;
    }

    /**
     * Each call replaces any chooser still pending. The chosen file goes back to the page through
     * BrowserView's JS caller.
     */
    @JavascriptInterface
    public void uploadFile() {
        fileChooser = new FileChooserChannel(activity, (FileChooserChannel.JsChannelCallback) result -> {
            // Hands the chosen file result back to the page
            if (browser != null) {
                browser.getJsEntraceAccess().quickCallJs(StringDecoder.decode("", ""), result);
            }
        });
        fileChooser.openFileChooser();
    }
}
