package com.zennerel.talletra.beslaver.diedric;

import com.zennerel.talletra.schmelze.gettable.slalomed.exocarps.RewardInfo2;

/**
 * The host game's listener of the integral wall, given to {@code IntegralWallManager.registerIntegralWallListener}.
 */
public interface IntegralWallListener {

    /** @param type the reward code: 1 click install, 2 click play, 3 click H5, 4 installed, 5 played, 6 H5 done */
    void onReward(int type, RewardInfo2 rewardInfo);

    void onLoadSuccess();

    void onClose();

    void onDisplayed();
}
