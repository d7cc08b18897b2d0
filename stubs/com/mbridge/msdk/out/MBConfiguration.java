// Stand-in for the Mintegral SDK's configuration constants (an ad service, not rebuilt): the version field read by reflection.
package com.mbridge.msdk.out;

public class MBConfiguration {
    public static final String SDK_VERSION = "0.0.0-stand-in";
}
