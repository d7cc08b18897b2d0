// Stand-in for AppLovin MAX's app-open ad (an ad service, not rebuilt): see MaxStandIn for the load/show cycle. Serves no ad.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.sdk.MaxStandIn;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends MaxStandIn {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        show();
    }
}
