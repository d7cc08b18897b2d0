package com.zennerel.talletra.listeners;

import com.zennerel.talletra.xiphoids.TIEMAKER;

/** Another name of {@link TIEMAKER}, the pool listeners. */
public class SplashAdListeners extends TIEMAKER {
}
