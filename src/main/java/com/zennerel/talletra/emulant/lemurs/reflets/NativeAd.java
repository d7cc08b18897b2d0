package com.zennerel.talletra.emulant.lemurs.reflets;

/** Another name of {@link NEXTNESS}, the native loader. */
public class NativeAd extends NEXTNESS {
}
