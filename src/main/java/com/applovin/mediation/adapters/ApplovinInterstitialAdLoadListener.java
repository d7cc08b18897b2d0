/*
 * Receives the result of the adapter's interstitial load and passes it to MAX. On success it first
 * writes the ad into the adapter's mLoadedInterstitialAd, which showInterstitialAd later renders.
 * It handles two failure forms: an integer code and an AppLovinError.
 */
package com.applovin.mediation.adapters;

import androidx.annotation.Keep;

import com.applovin.impl.mb;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.sdk.AppLovinAd;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import adapterstrings.StringDecoder;

/**
 * Receives AppLovin interstitial load results for {@link ApplovinADNAdapter} and forwards them to the MAX adapter listener.
 *
 * @noinspection StringOperationCanBeSimplified, StringOperationCanBeSimplified, StringOperationCanBeSimplified
 */
@Keep
public class ApplovinInterstitialAdLoadListener implements mb {

    private static final String TAG =
            StringDecoder.decode("", "");
    //ADN配置的 插屏监听
    private final MaxInterstitialAdapterListener listener;
    //返回加载成功 广告类型 实体类
    private final ApplovinADNAdapter adapter;

    /**
     * Both references come from loadInterstitialAd; the adapter reference is what links a load to
     * the later show.
     */
    public ApplovinInterstitialAdLoadListener(ApplovinADNAdapter adapter, MaxInterstitialAdapterListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }


    @Override
    public void adReceived(AppLovinAd ad) {
        LogFacade.d(TAG, StringDecoder.decode("", ""));
        // 保存loadInterstitialAd成功的广告信息
        this.adapter.mLoadedInterstitialAd = ad;
        // The ad is stored before MAX is told, so a show started from onInterstitialAdLoaded finds
        // it already in place.
        if (null != listener) {
            listener.onInterstitialAdLoaded();
        }
    }


    @Override
    public void failedToReceiveAd(int errorCode) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + errorCode);
        // Propatate error to adapter listener
        if (null != listener) {
            MaxAdapterError err = new MaxAdapterError(10005,
                    StringDecoder.decode("", ""));
            listener.onInterstitialAdLoadFailed(err);
        }
    }

    @Override
    public void failedToReceiveAdV2(AppLovinError appLovinError) {
        LogFacade.d(TAG, StringDecoder.decode("", "") + appLovinError.getMessage());
        // Propatate error to adapter listener
        if (null != listener) {
            // Here the SDK error's own code and message pass through unchanged, so MAX sees
            // different codes than on the integer path.
            MaxAdapterError err = new MaxAdapterError(appLovinError.getCode(), appLovinError.getMessage());
            listener.onInterstitialAdLoadFailed(err);
        }
    }

}
