/*
 * Wraps a WebView supplied by the caller. The Builder collects the views, start URL and options,
 * and build() copies them and configures the WebView at once. Configuration installs a page
 * client, a chrome client and a download listener, and each is given this object as its listener.
 * Their events come back through the BrowserListener methods, which hide the error view, set a
 * chrome-client flag, or forward finish and title events to an optional PageEventListener.
 * Activity results for file picks go through uploadFileResult to whichever helper holds a pending
 * chooser.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import codec.StringDecoder;

public class BrowserView implements BrowserListener {

    private WebView webView;
    private Activity context;
    private ErrorAwareWebViewClient errorAwareClient;
    private BrowserChromeClient chromeClient;
    private DownloadHandler downloadHandler;
    /**
     * Created on first use by getJsEntraceAccess and then reused.
     */
    private JsCaller jsAccess = null;
    private PageEventListener finishCallback;
    private View loadingView;
    private FileUploadHandler fileUploadHandler;
    private String url;
    private ProgressBar progressBar;
    private View errorView;
    private int defaultFontSize;
    private boolean overrideUrlLoad;
    private boolean builtInZoomControls;

    /**
     * Copies every option out of the builder before init, because init reads these fields. A
     * WebView must have been set, since init reads its settings right away.
     */
    private BrowserView(Builder builder) {
        context = Builder.getContext(builder);
        webView = Builder.getWebView(builder);
        errorView = Builder.getErrorView(builder);
        overrideUrlLoad = Builder.getOverrideUrlLoad(builder);
        loadingView = Builder.getLoadingView(builder);
        progressBar = Builder.getProgressBar(builder);
        url = Builder.getUrl(builder);
        finishCallback = Builder.getFinishCallback(builder);
        defaultFontSize = Builder.getDefaultFontSize(builder);
        builtInZoomControls = Builder.getBuiltInZoomControls(builder);
        init(235811);
    }

    private void init(int flags) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(builtInZoomControls);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);


        webSettings.setDefaultTextEncodingName(StringDecoder.decode("", ""));
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setTextZoom(100);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setNeedInitialFocus(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        // Every load skips the cache and fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultFontSize(defaultFontSize);

        // Lets an HTTPS page load some insecure subresources under WebView's compatibility rules
        // instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        // File URLs can still be loaded, because setAllowFileAccess is on above, but scripts in
        // them cannot read other file URLs or content from any origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Each helper is given this object as its BrowserListener, and the methods below react to
        // their events.
        errorAwareClient = new ErrorAwareWebViewClient(context, webView, errorView, overrideUrlLoad, url, BrowserView.this);
        webView.setWebViewClient(errorAwareClient);

        //setting custom web chrome client
        chromeClient = new BrowserChromeClient(context, loadingView, progressBar, BrowserView.this);
        webView.setWebChromeClient(chromeClient);

        downloadHandler = new DownloadHandler(context, loadingView, progressBar, BrowserView.this);
        webView.setDownloadListener(downloadHandler);
        // Kept so that uploadFileResult can take its pending chooser when the chrome client has
        // none.
        fileUploadHandler = new FileUploadHandler(webView, context, BrowserView.this);

    }

    /**
     * Tears a WebView down in order: it stops loading, detaches from its parent, drops its child
     * views, cache and history, and is then destroyed, so it is out of the view tree by then. A
     * null view is ignored. A non-null view must have a ViewGroup parent for the cast to succeed.
     */
    public void destroy(WebView view) {
        if (view == null) {
            return;
        }
        view.stopLoading();
        ((ViewGroup) view.getParent()).removeView(view);
        view.removeAllViews();
        view.clearCache(true);
        view.clearHistory();
        view.destroy();
    }

    public Boolean getIsRedirected() {
        return errorAwareClient.getIsRedirected();
    }

    /**
     * Builds the JS caller for this WebView on the first call and returns that same instance
     * afterwards.
     */
    public JsCaller getJsEntraceAccess() {
        if (jsAccess == null) {
            jsAccess = JsAccessFactory.getInstance(webView);
        }
        return jsAccess;
    }

    /**
     * Passes the flag straight to the chrome client, which init always creates.
     */
    @Override
    public void isFlag(boolean isFlag) {
        chromeClient.setFlag(isFlag);
    }

    /**
     * Finish and title events reach the PageEventListener only when one was given to the Builder;
     * otherwise they are dropped.
     */
    @Override
    public void onFinishUrl() {
        if (finishCallback == null) {
            return;
        }
        finishCallback.onFinishUrl();
    }

    /**
     * A progress event hides any error view the page client may be showing.
     */
    @Override
    public void onProgress() {
        if (errorAwareClient == null) {
            return;
        }
        errorAwareClient.hideError();
    }

    @Override
    public void onTitleName(String title) {
        if (finishCallback == null) {
            return;
        }
        finishCallback.onTitleName(title);
    }

    public void reset() {
        if (errorAwareClient != null) {
            errorAwareClient.reset();
        }
    }

    /**
     * Delivers an activity result to a pending file chooser. The chrome client's chooser is tried
     * first, then the JavaScript upload handler's. The handler's pop clears its chooser, so the
     * same pick is not delivered twice. With neither chooser pending, the result is ignored.
     */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        FileChooser fileChooser = null;
        if (chromeClient != null && chromeClient instanceof BrowserChromeClient) {
            fileChooser = chromeClient.pop();
        }
        if (fileChooser == null) {
            fileChooser = fileUploadHandler.pop();
        }
        if (fileChooser != null) {
            fileChooser.fetchFilePathFromIntent(requestCode, resultCode, data);
        }
    }

    /**
     * Collects options for BrowserView. Unset fields stay null or false, except the font size,
     * which defaults to 16, and built-in zoom controls, which default to on.
     */
    public static final class Builder {
        private View loadingView;
        private WebView webView;
        private Activity context;
        private PageEventListener finishCallback;
        private View errorView;
        private String url;
        private int defaultFontSize = 16; // WebView's own default; 0 would pin text to 1px
        private ProgressBar progressBar;
        private boolean overrideUrlLoad;
        private boolean builtInZoomControls = true;

        /**
         * These static getters let the private BrowserView constructor read the builder's fields.
         */
        public static boolean getBuiltInZoomControls(Builder builder) {
            return builder.builtInZoomControls;
        }

        public static WebView getWebView(Builder builder) {
            return builder.webView;
        }

        public static boolean getOverrideUrlLoad(Builder builder) {
            return builder.overrideUrlLoad;
        }

        public static int getDefaultFontSize(Builder builder) {
            return builder.defaultFontSize;
        }

        public static PageEventListener getFinishCallback(Builder builder) {
            return builder.finishCallback;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static ProgressBar getProgressBar(Builder builder) {
            return builder.progressBar;
        }

        public static View getErrorView(Builder builder) {
            return builder.errorView;
        }

        public static Activity getContext(Builder builder) {
            return builder.context;
        }

        public static View getLoadingView(Builder builder) {
            return builder.loadingView;
        }

        public Builder() {
        }

        /**
         * Sets the WebView and the view shown on load errors; the one-argument setView below
         * leaves the error view unchanged.
         */
        public Builder setView(WebView view, View error) {
            this.webView = view;
            this.errorView = error;
            return this;
        }

        public Builder setFinishCallBack(PageEventListener finishCallback) {
            this.finishCallback = finishCallback;
            return this;
        }


        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBuiltInZoomControls(boolean builtInZoomControls) {
            this.builtInZoomControls = builtInZoomControls;
            return this;
        }

        public Builder setDefaultFontSize(int defaultFontSize) {
            this.defaultFontSize = defaultFontSize;
            return this;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public Builder setOverrideUrlLoad(boolean overrideUrlLoad) {
            this.overrideUrlLoad = overrideUrlLoad;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder setView(WebView view) {
            this.webView = view;
            return this;
        }

        /**
         * Configures the WebView during construction, so the WebView must be set first. Calling
         * setters afterwards does not change the returned object.
         */
        public BrowserView build() {
            return new BrowserView(this);
        }
    }
}
