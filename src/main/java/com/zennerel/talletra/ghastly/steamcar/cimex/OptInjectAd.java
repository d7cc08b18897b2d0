package com.zennerel.talletra.ghastly.steamcar.cimex;

import android.widget.FrameLayout;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.overteem.InjectableAd;

/**
 * The OPT part of a rewarded adapter: the ad (the MAX ad for OPT type 1, else the adapter) and the
 * position it was made for. Nothing is injected: status 0, no view group, no wait.
 */
public class OptInjectAd implements InjectableAd {
    public final Object mAd;
    public final AdsData mDataBean;

    public OptInjectAd(Object ad, AdsData dataBean) {
        mAd = ad;
        mDataBean = dataBean;
    }

    @Override
    public void inject() {
    }

    @Override
    public void release() {
    }

    @Override
    public int getInjectStatus() {
        return 0;
    }

    @Override
    public FrameLayout getInjectViewGroup() {
        return null;
    }

    @Override
    public long getWaitTime() {
        return 0L;
    }
}
