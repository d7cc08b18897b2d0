/*
 * Declares calls into page JavaScript by method name, with optional string parameters and an
 * optional callback that receives the result as a string.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.webkit.ValueCallback;

public interface JsBridge {
    void quickCallJs(String method);

    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);
}
