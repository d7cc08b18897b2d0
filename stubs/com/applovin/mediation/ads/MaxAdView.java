// Stand-in for AppLovin MAX's banner view (an ad service, not rebuilt): an empty FrameLayout; a load answers loaded with its
// revenue event (a failure when the ad unit id is empty); refresh and extra parameters are only kept. Serves
// no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        MaxAd ad = MaxStandIn.loadOrNull(adUnitId);
        if (ad == null) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxStandIn.error(MaxStandIn.INVALID_AD_UNIT_ID, "empty ad unit id"));
            }
            return;
        }
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
