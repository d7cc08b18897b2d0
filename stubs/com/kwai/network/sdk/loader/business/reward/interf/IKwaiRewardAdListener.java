// Stand-in for the Kwai ad SDK's rewarded ad listener (an ad service, not rebuilt).
package com.kwai.network.sdk.loader.business.reward.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface IKwaiRewardAdListener {
    void onAdShow();

    void onAdShowFailed(KwaiError error);

    void onAdClick();

    void onAdClose();

    void onAdPlayComplete();

    void onRewardEarned();
}
