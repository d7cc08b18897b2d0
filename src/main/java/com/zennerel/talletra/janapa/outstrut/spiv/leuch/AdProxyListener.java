package com.zennerel.talletra.janapa.outstrut.spiv.leuch;

/**
 * A proxy listener: reports the request when an adapter starts loading, and the show call.
 */
public abstract class AdProxyListener extends BaseAd {

    public AdProxyListener() {
    }

    public AdProxyListener(int adType, String positionId) {
        super(adType, positionId);
    }

    public abstract void startRequestAd(Object adBean, int type, int loadFrom);

    public abstract void show();
}
