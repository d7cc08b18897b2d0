/*
 * Runs a JavaScript call string in a page, optionally delivering its result as a string.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.webkit.ValueCallback;

public interface JsCaller extends JsBridge {
    void callJs(String methodWithParams);

    void callJs(String methodWithParams, ValueCallback<String> resultCallback);
}
