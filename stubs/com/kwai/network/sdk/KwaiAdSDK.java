// Stand-in for the Kwai ad SDK's entry point (an ad service, not rebuilt): init answers success, or a failure when the app id or
// token is empty; the loader manager is there once init succeeded. Serves no ad.
package com.kwai.network.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.SdkConfig;

public class KwaiAdSDK {
    public static final int INIT_ERROR_EMPTY_ID = 40001;

    private static KwaiAdLoaderManager loaderManager;

    public static String getSDKVersion() {
        return "0.0.0-stand-in";
    }

    public static void init(Context context, SdkConfig config) {
        if (TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getToken())) {
            if (config.getInitCallback() != null) {
                config.getInitCallback().onFail(INIT_ERROR_EMPTY_ID, "empty app id or token");
            }
            return;
        }
        loaderManager = new KwaiAdLoaderManager();
        if (config.getInitCallback() != null) {
            config.getInitCallback().onSuccess();
        }
    }

    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return loaderManager;
    }
}
