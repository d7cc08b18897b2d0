package com.zennerel.talletra.listeners;

import com.zennerel.talletra.xiphoids.PoolAdPreloader;

/** Another name of {@link PoolAdPreloader}, the pool listeners. */
public class SplashAdListeners extends PoolAdPreloader {
}
