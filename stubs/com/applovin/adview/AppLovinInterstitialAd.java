// Stand-in for the AppLovin SDK's interstitial factory (an ad service, not rebuilt): its dialog "renders" an ad
// by answering displayed then hidden, and a missing ad with a display failure. Serves no ad.
package com.applovin.adview;

import android.content.Context;

import com.applovin.impl.lb;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private lb displayListener;

            @Override
            public void setAdDisplayListener(lb listener) {
                displayListener = listener;
            }

            @Override
            public void setAdClickListener(AppLovinAdClickListener listener) {
            }

            @Override
            public void showAndRender(AppLovinAd ad) {
                if (displayListener == null) {
                    return;
                }
                if (ad == null) {
                    displayListener.onAdDisplayFailed("no ad loaded");
                    return;
                }
                displayListener.adDisplayed(ad);
                displayListener.adHidden(ad);
            }
        };
    }
}
