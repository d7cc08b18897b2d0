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

    /** The String under key, or defaultValue where the bundle has none (or holds another type). */
    public static String optBundleValue(Bundle bundle, String key, String defaultValue) {
        if (bundle == null) {
            return defaultValue;
        }
        Object value = bundle.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
