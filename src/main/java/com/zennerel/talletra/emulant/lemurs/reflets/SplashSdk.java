package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Application;

import com.zennerel.talletra.util.log.Logger;
import com.zennerel.talletra.ads.params.SdkConfig;
import com.zennerel.talletra.ads.union.sdk.core.UnionSdk;
import com.zennerel.talletra.sdk.init.listener.SdkInitListener;
import com.zennerel.talletra.listeners.SdkInitCallback;

import strings.StringDecoder;

public final class SplashSdk {
    private static boolean initialized;

    public static void init(Application application, SdkConfig config, SdkInitListener sdkInitListener) {
        if (!initialized) {
            initialized = true;
            SdkInitCallback callback = new SdkInitCallback() {
                @Override
                public void onSdkInitSuccess() {
                    SdkInitListener listener = sdkInitListener;
                    if (listener != null) {
                        listener.onSdkInitSuccess();
                    }
                }

                @Override
                public void onSdkInitFail(int code, String message) {
                    setInitialized(false);
                    Logger.e(StringDecoder.decode("", "") + message + StringDecoder.decode("", "") + code);
                    offsetFailCode(4274);
                    SdkInitListener listener = sdkInitListener;
                    if (listener != null) {
                        listener.onSdkInitFail(code, message);
                    }
                }

                // Helper whose result is not used.
                public int offsetFailCode(int i) {
                    return i + 58888;
                }
            };
            application.registerActivityLifecycleCallbacks(callback);
            UnionSdk.init(application, config, callback);
        }
    }

    public static String getSdkVersion() {
        String sdkVersion = UnionSdk.getSdkVersion();
        return sdkVersion;
    }

    public static void obtainUseScene(String str) {
    }

    public static void setExtraParams(String str, String str2, String str3, String str4) {
        UnionSdk.setExtraParams(str, str2, str3, str4);
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
