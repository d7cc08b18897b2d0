// Stand-in for the AppLovin SDK's ad load listener, under the obfuscated name the code imports (an ad service,
// not rebuilt).
package com.applovin.impl;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;

public interface mb {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);

    void failedToReceiveAdV2(AppLovinError error);
}
