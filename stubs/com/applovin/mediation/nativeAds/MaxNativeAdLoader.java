// Stand-in for AppLovin MAX's native ad loader (an ad service, not rebuilt): a load answers loaded with an empty
// MaxNativeAdView and its revenue event (a failure when the ad unit id is empty). Serves no ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxAd ad = MaxStandIn.loadOrNull(adUnitId);
        if (ad == null) {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxStandIn.error(MaxStandIn.INVALID_AD_UNIT_ID, "empty ad unit id"));
            }
            return;
        }
        if (listener != null) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
