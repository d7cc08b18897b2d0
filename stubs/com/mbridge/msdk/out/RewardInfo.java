// Stand-in for the Mintegral SDK's reward info (an ad service, not rebuilt): whether the video was watched to its end, and
// the name of the reward granted at close.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean completeView;
    private final String rewardName;

    public RewardInfo(boolean completeView, String rewardName) {
        this.completeView = completeView;
        this.rewardName = rewardName;
    }

    public boolean isCompleteView() {
        return completeView;
    }

    public String getRewardName() {
        return rewardName;
    }
}
