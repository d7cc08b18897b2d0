// Part of the AppLovin MAX stand-in (an ad service, not rebuilt): the MaxAd and MaxError values the stand-in ad
// formats report, and the load/show cycle they share. A load answers loaded, or a failure when the ad unit id is
// empty; a show answers displayed (with its revenue event) then hidden, or a display failure when nothing is
// loaded. Serves no ad.
package com.applovin.impl.sdk;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxStandIn {
    public static final String NETWORK_NAME = "AppLovin stand-in";
    public static final int INVALID_AD_UNIT_ID = -5601;
    public static final int AD_NOT_READY = -5602;

    protected final String adUnitId;
    protected MaxAdListener listener;
    protected MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    public MaxStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxAd ad(final String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getPlacement() {
                return "";
            }

            @Override
            public String getNetworkName() {
                return NETWORK_NAME;
            }

            @Override
            public String getNetworkPlacement() {
                return adUnitId;
            }

            @Override
            public String getRevenuePrecision() {
                return "";
            }

            @Override
            public double getRevenue() {
                return 0d;
            }

            @Override
            public long getRequestLatencyMillis() {
                return 0L;
            }
        };
    }

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String getMediatedNetworkErrorMessage() {
                return "";
            }
        };
    }

    /** Null with an empty ad unit id, else a new ad. */
    public static MaxAd loadOrNull(String adUnitId) {
        return TextUtils.isEmpty(adUnitId) ? null : ad(adUnitId);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        loadedAd = loadOrNull(adUnitId);
        if (listener == null) {
            return;
        }
        if (loadedAd != null) {
            listener.onAdLoaded(loadedAd);
        } else {
            listener.onAdLoadFailed(adUnitId, error(INVALID_AD_UNIT_ID, "empty ad unit id"));
        }
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }

    /** Shows the loaded ad: displayed, revenue, then onShown (e.g. a reward), then hidden. */
    protected void show() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        if (ad == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad(adUnitId), error(AD_NOT_READY, "no ad loaded"));
            }
            return;
        }
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        onShown(ad);
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }

    protected void onShown(MaxAd ad) {
    }
}
