// Stand-in for the Kwai ad SDK's reward ad config (an ad service, not rebuilt): the load listener and the ad listener.
package com.kwai.network.sdk.loader.business.reward.data;

import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiRewardAdConfig {
    private final AdLoadListener<KwaiRewardAd> loadListener;
    private final IKwaiRewardAdListener adListener;

    private KwaiRewardAdConfig(Builder builder) {
        loadListener = builder.loadListener;
        adListener = builder.adListener;
    }

    public AdLoadListener<KwaiRewardAd> getLoadListener() {
        return loadListener;
    }

    public IKwaiRewardAdListener getAdListener() {
        return adListener;
    }

    public static class Builder {
        private final AdLoadListener<KwaiRewardAd> loadListener;
        private IKwaiRewardAdListener adListener;

        public Builder(AdLoadListener<KwaiRewardAd> loadListener) {
            this.loadListener = loadListener;
        }

        public Builder withKwaiRewardAdListener(IKwaiRewardAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public KwaiRewardAdConfig build() {
            return new KwaiRewardAdConfig(this);
        }
    }
}
