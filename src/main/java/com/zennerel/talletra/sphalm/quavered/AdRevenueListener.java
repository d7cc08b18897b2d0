/*
 * Relays AppLovin MAX revenue events for one interstitial wrapper. Each paid event's fields are
 * copied into a new AdInfo and handed, with the wrapper's proxy listener, back to the wrapper's
 * revenue method.
 */
package com.zennerel.talletra.sphalm.quavered;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.toilless.AdRevenueCallbacks;

/**
 * 收益回传
 */
public class AdRevenueListener extends AdRevenueCallbacks {

    private final InterstitialAd interstitial;

    public AdRevenueListener(@NonNull InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {
        AdInfo adUnitInfo = new AdInfo();
        adUnitInfo.setAdUnitId(ad.getAdUnitId());
        adUnitInfo.setPlacement(ad.getPlacement());
        adUnitInfo.setNetworkName(ad.getNetworkName());
        adUnitInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adUnitInfo.setRevenue(ad.getRevenue());

        // TextUtils.isEmpty is true for null or empty, so a missing precision is stored as an
        // empty string rather than null.
        if (!TextUtils.isEmpty(ad.getRevenuePrecision())) {
            adUnitInfo.setRevenuePrecision(ad.getRevenuePrecision());
        } else {
            adUnitInfo.setRevenuePrecision("");
        }

        adUnitInfo.setRequestLatencyMillis(ad.getRequestLatencyMillis());

        // The proxy listener is read from the wrapper at each event, so it uses whichever listener
        // is current then.
        interstitial.interstitialAdRevenueListener(interstitial.mJkInterstitialProxyListener, adUnitInfo);
    }
}
