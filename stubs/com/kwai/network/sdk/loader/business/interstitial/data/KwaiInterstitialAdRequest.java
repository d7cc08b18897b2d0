// Stand-in for the Kwai ad SDK's interstitial ad request (an ad service, not rebuilt).
package com.kwai.network.sdk.loader.business.interstitial.data;

import com.kwai.network.sdk.loader.common.KwaiAdRequest;

public class KwaiInterstitialAdRequest extends KwaiAdRequest {
    public KwaiInterstitialAdRequest(String tagId) {
        super(tagId);
    }
}
