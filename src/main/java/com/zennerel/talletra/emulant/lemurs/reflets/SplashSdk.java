/*
 * Initializes the ad SDK behind a static flag and forwards the SDK's success or failure to the
 * caller's InitCallback. The same SdkInitCallback object is registered for activity lifecycle
 * events and passed to AdSdk.init, so it receives both. A failure clears the flag, so a later init
 * call can try again; getSdkVersion and setExtraParams pass straight to AdSdk.
 */
package com.zennerel.talletra.emulant.lemurs.reflets;

import android.app.Application;

import com.zennerel.talletra.util.log.Logger;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.inweave.liquable.phloxin.shunters.AdSdk;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;
import com.zennerel.talletra.listeners.SdkInitCallback;

import strings.StringDecoder;

public final class SplashSdk {
    private static boolean initialized;

    public static void init(Application application, InitConfig config, InitCallback sdkInitListener) {
        if (!initialized) {
            // The flag is set before AdSdk.init runs, so repeated calls while initialization is
            // still pending are ignored too.
            initialized = true;
            SdkInitCallback callback = new SdkInitCallback() {
                @Override
                public void onSdkInitSuccess() {
                    InitCallback listener = sdkInitListener;
                    // sdkInitListener may be null, in which case the result is dropped.
                    if (listener != null) {
                        listener.onSdkInitSuccess();
                    }
                }

                @Override
                public void onSdkInitFail(int code, String message) {
                    setInitialized(false);
                    Logger.e(StringDecoder.decode("", "") + message + StringDecoder.decode("", "") + code);
                    offsetFailCode(4274);
                    InitCallback listener = sdkInitListener;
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
            AdSdk.init(application, config, callback);
        }
    }

    public static String getSdkVersion() {
        String sdkVersion = AdSdk.getSdkVersion();
        return sdkVersion;
    }

    public static void obtainUseScene(String str) {
    }

    public static void setExtraParams(String str, String str2, String str3, String str4) {
        AdSdk.setExtraParams(str, str2, str3, str4);
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
