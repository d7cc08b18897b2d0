package com.zennerel.talletra.emulant.lemurs.reflets;

/** Another name of {@link BannerLoader}, the banner loader. */
public class BannerAdView extends BannerLoader {
}
