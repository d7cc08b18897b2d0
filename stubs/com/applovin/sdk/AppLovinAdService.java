// Stand-in for the AppLovin SDK's ad service (an ad service, not rebuilt): a zone load answers "received" with an
// empty ad, or a failure when the zone id is empty. Serves no ad.
package com.applovin.sdk;

import android.text.TextUtils;

import com.applovin.impl.mb;

public class AppLovinAdService {
    public static final int NO_ZONE = -1;

    public void loadNextAdForZoneId(String zoneId, mb listener) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(zoneId)) {
            listener.failedToReceiveAd(NO_ZONE);
        } else {
            listener.adReceived(new AppLovinAd() {
            });
        }
    }
}
