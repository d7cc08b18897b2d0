// Stand-in for the AppLovin SDK's ad display listener, under the obfuscated name the code imports (an ad
// service, not rebuilt).
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;

public interface lb {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);

    void onAdDisplayFailed(String message);
}
