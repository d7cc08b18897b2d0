/*
 * Turns AppLovin MAX interstitial callbacks into the event methods of the owning InterstitialAd,
 * each aimed at that adapter's proxy listener. The load and display callbacks build an AdInfo from
 * the MaxAd, and error callbacks pass MAX's code and message through unchanged.
 */
package com.zennerel.talletra.sphalm.quavered;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

/**
 * 配置MaxAdListener监听程序状态
 */
public class InterstitialAdListener implements MaxAdListener {

    @NonNull
    protected InterstitialAd mMaxInterstitial;

    /**
     * Holds the adapter whose fields each callback reads, so one listener serves exactly one
     * InterstitialAd.
     */
    public InterstitialAdListener(@NonNull InterstitialAd interstitial) {
        this.mMaxInterstitial = interstitial;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

        AdInfo adUnitInfo = new AdInfo();
        // The load info adds the double-interstitial switch and request id from the adapter's data
        // bean; the display info below leaves both out.
        adUnitInfo.setDoubleInterstitialSwitch(mMaxInterstitial.mDataBean.mDoubleInterstitialSwitch);
        adUnitInfo.setAdUnitId(ad.getAdUnitId());
        adUnitInfo.setPlacement(ad.getPlacement());
        adUnitInfo.setNetworkName(ad.getNetworkName());
        adUnitInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adUnitInfo.setRevenue(ad.getRevenue());
        adUnitInfo.setReqId(mMaxInterstitial.mDataBean.mRequestId);

        // Readiness is set before the load is reported, so a listener reacting to the load
        // callback already sees the adapter as ready.
        mMaxInterstitial.mIsReady = true;

        mMaxInterstitial.interstitialAdLoad(mMaxInterstitial.mJkInterstitialProxyListener, adUnitInfo);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        int errorCode = error.getCode();
        String errorMsg = error.getMessage();
        mMaxInterstitial.interstitialAdLoadError(mMaxInterstitial.mJkInterstitialProxyListener, errorCode, errorMsg);
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        AdInfo adUnitInfo = new AdInfo();
        adUnitInfo.setAdUnitId(ad.getAdUnitId());
        adUnitInfo.setPlacement(ad.getPlacement());
        adUnitInfo.setNetworkName(ad.getNetworkName());
        adUnitInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adUnitInfo.setRevenue(ad.getRevenue());

        mMaxInterstitial.interstitialAdDisplayed(mMaxInterstitial.mJkInterstitialProxyListener, adUnitInfo);
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        mMaxInterstitial.interstitialAdClicked(mMaxInterstitial.mJkInterstitialProxyListener);
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        mMaxInterstitial.interstitialAdHidden(mMaxInterstitial.mJkInterstitialProxyListener);
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        int errorCode = error.getCode();
        String errorMsg = error.getMessage();
        // Display failures go through interstitialAdDisplayError, kept apart from load errors,
        // with MAX's code and message unchanged.
        mMaxInterstitial.interstitialAdDisplayError(mMaxInterstitial.mJkInterstitialProxyListener, errorCode, errorMsg);
    }
}
