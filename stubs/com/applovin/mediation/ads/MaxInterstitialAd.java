// Stand-in for AppLovin MAX's interstitial ad (an ad service, not rebuilt): see MaxStandIn for the load/show cycle. Serves
// no ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxStandIn {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show();
    }
}
