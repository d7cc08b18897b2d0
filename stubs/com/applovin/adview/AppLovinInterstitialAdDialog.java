// Stand-in for the AppLovin SDK's interstitial dialog (an ad service, not rebuilt).
package com.applovin.adview;

import com.applovin.impl.lb;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public interface AppLovinInterstitialAdDialog {
    void setAdDisplayListener(lb listener);

    void setAdClickListener(AppLovinAdClickListener listener);

    void showAndRender(AppLovinAd ad);
}
