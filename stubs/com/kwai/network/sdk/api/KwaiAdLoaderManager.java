// Stand-in for the Kwai ad SDK's loader manager (an ad service, not rebuilt): a loader's load answers success with an ad bound to
// the config's listener, or a failure when the tag id is empty. Serves no ad.
package com.kwai.network.sdk.api;

import android.text.TextUtils;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdRequest;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.common.KwaiAdRequest;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;

public class KwaiAdLoaderManager {
    public static final int ERROR_EMPTY_TAG_ID = 40002;

    public IKwaiAdLoader<KwaiInterstitialAdRequest> buildInterstitialAdLoader(final KwaiInterstitialAdConfig config) {
        return new Loader<KwaiInterstitialAdRequest, KwaiInterstitialAd>(config.getLoadListener()) {
            @Override
            KwaiInterstitialAd newAd() {
                return new KwaiInterstitialAd(config.getAdListener());
            }
        };
    }

    public IKwaiAdLoader<KwaiRewardAdRequest> buildRewardAdLoader(final KwaiRewardAdConfig config) {
        return new Loader<KwaiRewardAdRequest, KwaiRewardAd>(config.getLoadListener()) {
            @Override
            KwaiRewardAd newAd() {
                return new KwaiRewardAd(config.getAdListener());
            }
        };
    }

    private abstract static class Loader<R extends KwaiAdRequest, T> implements IKwaiAdLoader<R> {
        private AdLoadListener<T> listener;

        Loader(AdLoadListener<T> listener) {
            this.listener = listener;
        }

        abstract T newAd();

        /**
         * This stub answers on the caller's thread before returning, with no network request,
         * while the Kwai SDK finishes loads later; an empty tag id fails with this stub's own
         * code.
         */
        @Override
        public void loadAd(R request) {
            if (listener == null) {
                return;
            }
            listener.onAdLoadStart(request.tagId);
            if (TextUtils.isEmpty(request.tagId)) {
                listener.onAdLoadFailed(request.tagId, new KwaiError(ERROR_EMPTY_TAG_ID, "empty tag id"));
            } else {
                listener.onAdLoadSuccess(request.tagId, newAd());
            }
        }

        @Override
        public void release() {
            listener = null;
        }
    }
}
