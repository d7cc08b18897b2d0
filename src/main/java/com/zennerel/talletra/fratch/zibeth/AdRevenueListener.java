/*
 * Forwards a paid-revenue event from an AppLovin MAX native ad loader to the owning
 * MaxTemplateNative. It copies the ad's unit, placement, network, revenue, precision and latency
 * into a new AdInfo and reports it through the proxy listener that loadAd stored.
 */
package com.zennerel.talletra.fratch.zibeth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.toilless.AdRevenueCallbacks;

public class AdRevenueListener extends AdRevenueCallbacks {

    private final MaxTemplateNative templateNative;


    public AdRevenueListener(MaxTemplateNative templateNative) {
        this.templateNative = templateNative;
    }

    @Override
    public void onAdRevenuePaid(@NonNull MaxAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.setAdUnitId(ad.getAdUnitId());
        adInfo.setPlacement(ad.getPlacement());
        adInfo.setNetworkName(ad.getNetworkName());
        adInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adInfo.setRevenue(ad.getRevenue());
        // A null or empty revenue precision is stored as the same fixed empty string, so the
        // precision field is never left null.
        if (!TextUtils.isEmpty(ad.getRevenuePrecision())) {
            adInfo.setRevenuePrecision(ad.getRevenuePrecision());
        }else {
            adInfo.setRevenuePrecision("");
        }
        adInfo.setRequestLatencyMillis(ad.getRequestLatencyMillis());
        templateNative.templateAdRevenuePaid(templateNative.mJkTemplateProxyListener, adInfo);
    }

}
