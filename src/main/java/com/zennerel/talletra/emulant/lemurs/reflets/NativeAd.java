package com.zennerel.talletra.emulant.lemurs.reflets;

/** Another name of {@link NativeAdLoader}, the native loader. */
public class NativeAd extends NativeAdLoader {
}
