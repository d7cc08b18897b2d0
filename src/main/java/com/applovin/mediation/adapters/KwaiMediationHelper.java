package com.applovin.mediation.adapters;

import android.os.Bundle;

import androidx.annotation.Keep;

/**
 * Reads the Kwai settings that MAX passes in an adapter's custom parameters.
 */
@Keep
public final class KwaiMediationHelper {

    private KwaiMediationHelper() {
    }

    /** The String under key, or defaultValue where the bundle has none. */
    public static String optBundleValue(Bundle bundle, String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }
}
