// Stand-in for the Kwai ad SDK's reward ad request (an ad service, not rebuilt).
package com.kwai.network.sdk.loader.business.reward.data;

import com.kwai.network.sdk.loader.common.KwaiAdRequest;

public class KwaiRewardAdRequest extends KwaiAdRequest {
    public KwaiRewardAdRequest(String tagId) {
        super(tagId);
    }
}
