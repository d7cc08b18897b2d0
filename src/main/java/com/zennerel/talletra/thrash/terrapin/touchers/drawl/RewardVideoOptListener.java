package com.zennerel.talletra.thrash.terrapin.touchers.drawl;

import androidx.annotation.NonNull;

import com.zennerel.talletra.baklawa.sixteen.stoater.geoside.RewardedAdAdapter;
import com.zennerel.talletra.baklawa.sixteen.stoater.geoside.MaxRewardVideoListener;

/**
 * The MAX rewarded listener that RewardedAdAdapter uses when its position has the OPT switch on; it
 * forwards the same events as {@link MaxRewardVideoListener}.
 */
public class RewardVideoOptListener extends MaxRewardVideoListener {

    public RewardVideoOptListener(@NonNull RewardedAdAdapter rewardVideoAdapter) {
        super(rewardVideoAdapter);
    }
}
