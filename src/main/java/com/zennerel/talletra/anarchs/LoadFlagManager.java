package com.zennerel.talletra.anarchs;

import android.app.Activity;

/**
 * Gate that the MAX adapters pass through before they start a load (ad type 3 rewarded, 4 template,
 * 5 banner, as in SdkConstants.PlaceAttribute). No load is held back: each one is allowed at once, so
 * {@link LoadFlagCallback#onTimeout()} is never called from here.
 */
public final class LoadFlagManager {

    private static final LoadFlagManager INSTANCE = new LoadFlagManager();

    private LoadFlagManager() {
    }

    public static LoadFlagManager getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String positionId, int adType, LoadFlagCallback callback) {
        if (callback != null) {
            callback.onAllowLoad();
        }
    }

    public interface LoadFlagCallback {
        void onAllowLoad();

        void onTimeout();
    }
}
