/*
 * Drives a WebView's load callbacks: each page start clears the listener flag and the redirect
 * marker, each finish notifies the listener, two matching error descriptions swap the WebView for
 * the error view, and a third steps back in history. Incoming requests are inspected so one named
 * header's value can be stored, and shouldOverrideUrlLoading attaches that value when it reloads
 * URLs with either of two prefixes inside the same view. Any other URL goes to an activity through
 * an intent and marks the page as redirected; once such a launch fails, every later external open
 * uses the fallback URL until reset is called.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Web client that shows an error view for specific load errors, forwards a saved request header
 * when loading URLs inside the page, and opens every other URL with an external intent.
 */
public class ErrorAwareWebViewClient extends WebViewClient {

    private static final String TAG = decoder.StringDecoder.decode("", "");

    private WebView webView;
    private View errorView;
    private boolean errorEnabled;
    private BrowserListener browserListener;
    private static final String errorDescriptionA =
            decoder.StringDecoder.decode("", "");
    private static final String errorDescriptionB =
            decoder.StringDecoder.decode("", "");
    private static final String goBackDescription = decoder.StringDecoder.decode("", "");
    /**
     * Opened in place of the clicked URL once redirectState is 3.
     */
    private String fallbackUrl;
    private String pendingUrl = "";
    /**
     * Set when a URL leaves the WebView and cleared at each onPageStarted, so getIsRedirected
     * reports whether the current page sent a link outside.
     */
    private Boolean isRedirected = false;

    /**
     * Last value of the named request header seen in shouldInterceptRequest; each request carrying
     * it overwrites it, and it is kept across pages.
     */
    private String savedHeaderValue;

    private Context context;

    // Set to 3 once an external intent fails; the fallback URL is opened from then on
    private int redirectState = 1;

    /**
     * Constructor expects an error view to handle errors.
     * Idea is to show the errorView in case of an error, and hide the webView,
     * and inverse situation for hide method.
     *
     * @param web     WebView to handle
     * @param error   Error view to show
     */
    public ErrorAwareWebViewClient(Context context, WebView web, View error, boolean enabled, String fallbackUrl, BrowserListener browserListener) {
        super();
        this.context = context;
        webView = web;
        errorView = error;
        errorEnabled = enabled;
        // The listener is called from page and error callbacks without a null check, so it must
        // not be null.
        this.browserListener = browserListener;
        this.fallbackUrl = fallbackUrl;
    }

    /**
     * Shows the error view and hides the web view.
     */
    private void showError(int errorCode) {
        // Does nothing when either view is missing, and the listener is told about the error only
        // when the swap actually happens.
        if (webView != null && errorView != null) {
            browserListener.isFlag(true);
            webView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide error view
     */
    public void hideError() {
        if (webView != null && errorView != null) {
            webView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        browserListener.onFinishUrl();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A new load clears the error flag on the listener, but the error view stays visible until
        // hideError is called.
        browserListener.isFlag(false);
        isRedirected = false;
    }

    /**
     * Shows the error view for known error descriptions and goes back for another one.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d(TAG, decoder.StringDecoder.decode("", "") + description);
        // Only exact matches of the two stored descriptions show the error view; any other error
        // is just logged.
        if (errorDescriptionA.equals(description) || errorDescriptionB.equals(description)) {
            showError(404682);
        }
        // The third description goes back one entry when history allows it and otherwise leaves
        // the failed page as it is.
        if (goBackDescription.equals(description)) {
            if (view.canGoBack()) {
                view.goBack();
            }
        }
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Extract request headers from "request.getRequestHeaders()" method
        Map<String, String> requestHeaders = request.getRequestHeaders();

        StringBuilder headersToLog = new StringBuilder();
        headersToLog.append(decoder.StringDecoder.decode("", "")).append(request.getUrl()).append("\n");

        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            headersToLog.append(entry.getKey()).append(decoder.StringDecoder.decode("", "")).append(entry.getValue()).append("\n");
        }
        Log.d(TAG, headersToLog.toString());

        if (requestHeaders.containsKey(decoder.StringDecoder.decode("", ""))) {
            savedHeaderValue = requestHeaders.get(decoder.StringDecoder.decode("", ""));
        }

        // Returning the default lets WebView load the resource normally, so this method only
        // observes requests.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // URLs with either prefix stay in this WebView and are loaded by hand, so the saved
            // header can be added to the request.
            if (url.startsWith(decoder.StringDecoder.decode("", "")) || url.startsWith(decoder.StringDecoder.decode("", ""))) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                // With no saved value the map stays empty and the URL loads without extra headers.
                if (!TextUtils.isEmpty(savedHeaderValue)) {
                    extraHeaders.put(decoder.StringDecoder.decode("", ""), savedHeaderValue);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
            } else {
                Log.e(TAG, decoder.StringDecoder.decode("", ""));
                Log.e(TAG, decoder.StringDecoder.decode("", "") + url);
                // Marked before the intent starts, so the page counts as redirected even if the
                // launch fails.
                isRedirected = true;
                try {
                    String finalUrl;
                    // Example: the first failed launch sets redirectState to 3; the next external
                    // link then opens fallbackUrl instead of its own address until reset()
                    // restores 1.
                    if (redirectState == 3) {
                        finalUrl = fallbackUrl;
                    } else {
                        finalUrl = url;
                    }
                    Intent intent;
                    intent = new Intent(decoder.StringDecoder.decode("", ""));
                    intent.setData(Uri.parse(finalUrl));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable e) {
                    // Any failure in the launch is swallowed; the method still returns true, so
                    // WebView does not load the URL itself.
                    redirectState = 3;
                }
            }
            return true;
        } catch (Exception e) {
            // Exceptions outside the inner try, such as a null url failing startsWith, fall back
            // to WebView's default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Log.d(TAG, decoder.StringDecoder.decode("", "") + error.getDescription());
        // contentEquals compares with the CharSequence description; unlike the older overload, no
        // description here triggers a step back in history.
        if (errorDescriptionA.contentEquals(error.getDescription()) || errorDescriptionB.contentEquals(error.getDescription())) {
            showError(697828);
        }
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        return super.shouldInterceptRequest(webView, s);
    }

    public Boolean getIsRedirected() {
        return isRedirected;
    }

    /**
     * Clears the fallback state so the next external link opens its own URL again.
     */
    public void reset() {
        redirectState = 1;
    }
}
