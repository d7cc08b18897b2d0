// Stand-in for the Unity Ads SDK's SDK properties (an ad service, not rebuilt): whether the stand-in SDK was initialised.
package com.unity3d.services.core.properties;

public class SdkProperties {
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }
}
