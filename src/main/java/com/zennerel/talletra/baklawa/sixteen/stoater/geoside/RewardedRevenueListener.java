/*
 * Converts each MAX revenue event into an AdInfo and hands it to the owning adapter's revenue
 * callback.
 */
package com.zennerel.talletra.baklawa.sixteen.stoater.geoside;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.toilless.AdRevenueCallbacks;

public class RewardedRevenueListener extends AdRevenueCallbacks {
    /**
     * The owner is kept so that its proxy listener is read when the event fires, not when this
     * object is built.
     */
    private final RewardedAdAdapter owner;

    public RewardedRevenueListener(@NonNull RewardedAdAdapter owner) {
        this.owner = owner;
    }

    /**
     * A null or empty precision becomes "". The event goes to whichever listener the owner holds
     * at that moment, which may be the window wrapper.
     */
    @Override
    public void onAdRevenuePaid(@NonNull MaxAd maxAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.setAdUnitId(maxAd.getAdUnitId());
        adInfo.setPlacement(maxAd.getPlacement());
        adInfo.setNetworkName(maxAd.getNetworkName());
        adInfo.setNetworkPlacement(maxAd.getNetworkPlacement());
        adInfo.setRevenue(maxAd.getRevenue());
        if (!TextUtils.isEmpty(maxAd.getRevenuePrecision())) {
            adInfo.setRevenuePrecision(maxAd.getRevenuePrecision());
        } else {
            adInfo.setRevenuePrecision("");
        }
        adInfo.setRequestLatencyMillis(maxAd.getRequestLatencyMillis());

        owner.rewardVideoAdRevenuePaid(owner.mJkRewardVideoProxyListener, adInfo);

    }

}
