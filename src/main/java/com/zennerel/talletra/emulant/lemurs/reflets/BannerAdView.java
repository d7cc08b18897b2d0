package com.zennerel.talletra.emulant.lemurs.reflets;

/** Another name of {@link AWLWORT}, the banner loader. */
public class BannerAdView extends AWLWORT {
}
