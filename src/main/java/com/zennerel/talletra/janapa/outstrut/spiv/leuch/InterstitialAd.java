package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

/** The interstitial proxy listener that the consumer wrapper decorates. */
public class InterstitialAd extends InterstitialProxyListenerBase {
}
