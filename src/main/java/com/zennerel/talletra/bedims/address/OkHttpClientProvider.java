/*
 * Supplies the OkHttp client that requests run on.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;

import okhttp3.OkHttpClient;

/**
 * okhttp 设置
 *
 */
public interface OkHttpClientProvider {
    /**
     * ok的client
     */
    @NonNull
    default OkHttpClient getOkHttpClient() {
        // Without an override, every provider shares the single client held by the
        // HttpClientManager singleton.
        return HttpClientManager.getInstance().getClient();
    }
}
