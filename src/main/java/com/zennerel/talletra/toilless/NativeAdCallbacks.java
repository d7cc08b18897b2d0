/*
 * An abstract MAX native ad listener subclass adding no members.
 */
package com.zennerel.talletra.toilless;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public abstract class NativeAdCallbacks extends MaxNativeAdListener {
}
