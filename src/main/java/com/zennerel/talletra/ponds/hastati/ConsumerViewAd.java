package com.zennerel.talletra.ponds.hastati;

import android.app.Activity;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdsData;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

/**
 * The "ad window" of a rewarded ad: a template ad loaded for the window's position, shown in an
 * {@link com.zennerel.talletra.ghastly.steamcar.cimex.AdWindow} over the top Activity while the
 * rewarded ad is displayed, and released when that ad is hidden or fails.
 */
public final class ConsumerViewAd implements AdEventListener {
    private final TemplateAd mTemplateAd = new TemplateAd();

    public boolean load(Activity activity, AdsData.AdViewerData adViewerData) {
        return mTemplateAd.load(activity, adViewerData);
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
    }

    @Override
    public void onAdFailed(int code, String message) {
        mTemplateAd.release();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDisplayed() {
        if (mTemplateAd.isReady()) {
            mTemplateAd.show();
        }
    }

    @Override
    public void onAdHidden() {
        mTemplateAd.release();
    }
}
