package com.zennerel.talletra.listeners;

import com.zennerel.talletra.xiphoids.GlobalAdPreloader;

/** Another name of {@link GlobalAdPreloader}, the global preload listener. */
public class SdkInitCallback extends GlobalAdPreloader {
}
