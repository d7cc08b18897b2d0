/*
 * Wraps one WebView in a JsCaller whose calls all reach evaluateJavascript on the main thread
 * through TaskExecutor. callJs takes a ready-made script. The quickCallJs forms build a call
 * expression from a function name and string arguments, with each argument quoted and escaped by
 * escapeJs.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.zennerel.talletra.softish.octant.TaskExecutor;

/**
 * Calls JavaScript functions of the page in a WebView, on the main thread.
 */
public final class JsAccessFactory {

    public static JsCaller getInstance(WebView webView) {
        return new JsCaller() {
            @Override
            public void callJs(String methodWithParams) {
                callJs(methodWithParams, null);
            }

            @Override
            public void callJs(String methodWithParams, ValueCallback<String> resultCallback) {
                // WebView methods must be called on the UI thread, so the script is posted there.
                // resultCallback may be null when no result is wanted.
                TaskExecutor.getInstance().executeOnMainThread(
                        () -> webView.evaluateJavascript(methodWithParams, resultCallback));
            }

            @Override
            public void quickCallJs(String method) {
                quickCallJs(method, (ValueCallback<String>) null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }

            @Override
            public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
                // With method f and params a and b the script becomes f('a','b'). With no params
                // it is f().
                StringBuilder script = new StringBuilder(method).append('(');
                for (int i = 0; i < params.length; i++) {
                    script.append(i == 0 ? "'" : ",'").append(escapeJs(params[i])).append('\'');
                }
                callJs(script.append(')').toString(), callback);
            }
        };
    }

    private static String escapeJs(String value) {
        // A null argument becomes the text null, quoted like any other argument.
        String s = String.valueOf(value);
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A backslash or a single quote would break out of the quoted literal, so each one
            // gets a backslash in front.
            if (c == '\\' || c == '\'') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
