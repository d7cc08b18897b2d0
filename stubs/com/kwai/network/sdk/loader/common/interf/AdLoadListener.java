// Stand-in for the Kwai ad SDK's load listener (an ad service, not rebuilt).
package com.kwai.network.sdk.loader.common.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface AdLoadListener<T> {
    void onAdLoadSuccess(String tagId, T ad);

    void onAdLoadStart(String tagId);

    void onAdLoadFailed(String tagId, KwaiError error);
}
