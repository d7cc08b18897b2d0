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
                StringBuilder script = new StringBuilder(method).append('(');
                for (int i = 0; i < params.length; i++) {
                    script.append(i == 0 ? "'" : ",'").append(params[i]).append('\'');
                }
                callJs(script.append(')').toString(), callback);
            }
        };
    }
}
