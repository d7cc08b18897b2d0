package com.zennerel.talletra.baklawa.sixteen.stoater.geoside;

import androidx.annotation.NonNull;

/** {@link RewardedAdEventForwarder} under the name RewardedAdAdapter uses. */
public class MaxRewardVideoListener extends RewardedAdEventForwarder {

    public MaxRewardVideoListener(@NonNull RewardedAdAdapter rewardVideoAdapter) {
        super(rewardVideoAdapter);
    }
}
