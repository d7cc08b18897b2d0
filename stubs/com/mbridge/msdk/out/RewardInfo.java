// Stand-in for the Mintegral SDK's reward info (an ad service, not rebuilt): the name of the reward granted at close.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String rewardName;

    public RewardInfo(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardName() {
        return rewardName;
    }
}
