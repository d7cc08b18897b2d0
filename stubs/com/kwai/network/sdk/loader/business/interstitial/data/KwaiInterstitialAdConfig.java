// Stand-in for the Kwai ad SDK's interstitial ad config (an ad service, not rebuilt): the load listener and the ad listener.
package com.kwai.network.sdk.loader.business.interstitial.data;

import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiInterstitialAdConfig {
    private final AdLoadListener<KwaiInterstitialAd> loadListener;
    private final IKwaiInterstitialAdListener adListener;

    private KwaiInterstitialAdConfig(Builder builder) {
        loadListener = builder.loadListener;
        adListener = builder.adListener;
    }

    public AdLoadListener<KwaiInterstitialAd> getLoadListener() {
        return loadListener;
    }

    public IKwaiInterstitialAdListener getAdListener() {
        return adListener;
    }

    public static class Builder {
        private final AdLoadListener<KwaiInterstitialAd> loadListener;
        private IKwaiInterstitialAdListener adListener;

        public Builder(AdLoadListener<KwaiInterstitialAd> loadListener) {
            this.loadListener = loadListener;
        }

        public Builder withKwaiInterstitialAdListener(IKwaiInterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public KwaiInterstitialAdConfig build() {
            return new KwaiInterstitialAdConfig(this);
        }
    }
}
