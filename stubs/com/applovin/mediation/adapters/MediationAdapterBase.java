// Stand-in for AppLovin MAX's base class of custom network adapters (an ad service, not rebuilt): holds the SDK that created
// the adapter and reads a network SDK's version field by reflection.
package com.applovin.mediation.adapters;

import android.content.Context;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {
    private final AppLovinSdk wrappingSdk;

    public MediationAdapterBase(AppLovinSdk wrappingSdk) {
        this.wrappingSdk = wrappingSdk;
    }

    protected AppLovinSdk getWrappingSdk() {
        return wrappingSdk;
    }

    protected Context getApplicationContext() {
        return wrappingSdk != null ? wrappingSdk.getContext() : null;
    }

    /** The value of the static String field fieldName of clazz, or "" where it has none. */
    protected static String getVersionString(Class<?> clazz, String fieldName) {
        try {
            Object value = clazz.getField(fieldName).get(null);
            return value instanceof String ? (String) value : "";
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
