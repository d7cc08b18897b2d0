/*
 * An interface extending the MAX rewarded ad listener, adding no methods.
 */
package com.zennerel.talletra.toilless;

import com.applovin.mediation.MaxRewardedAdListener;

public interface RewardedAdCallbacks extends MaxRewardedAdListener {
}
