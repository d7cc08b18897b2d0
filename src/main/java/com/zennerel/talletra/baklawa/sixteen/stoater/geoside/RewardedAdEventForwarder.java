/*
 * Turns the mediation SDK's rewarded-ad callbacks into calls on a RewardedAdAdapter, and passes
 * the adapter's own mJkRewardVideoProxyListener with every call. On load it builds an AdInfo
 * snapshot of the ad's unit, placement, network and revenue, marks the adapter ready, and keeps
 * the snapshot for the display callback. Failures pass on only the error code and message. Reward
 * events pass on the label and amount, and click and close events pass nothing extra.
 */
package com.zennerel.talletra.baklawa.sixteen.stoater.geoside;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.AdInfo;

import decoder.StringDecoder;

/**
 * 激励回调
 */
public class RewardedAdEventForwarder implements MaxRewardedAdListener {

    /**
     * The listener is read from this adapter on each event, so if the adapter replaces it, later
     * events go to the new listener.
     */
    @NonNull
    protected final RewardedAdAdapter mMaxRewardVideo;

    public RewardedAdEventForwarder(@NonNull RewardedAdAdapter rewardVideoAdapter) {
        mMaxRewardVideo = rewardVideoAdapter;
    }


    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        //加载成功
        adInfo = new AdInfo();
        adInfo.setAdUnitId(ad.getAdUnitId());
        adInfo.setPlacement(ad.getPlacement());
        adInfo.setNetworkName(ad.getNetworkName());
        adInfo.setNetworkPlacement(ad.getNetworkPlacement());
        adInfo.setRevenue(ad.getRevenue());
        // The flag is set before the load callback runs, so the adapter already counts as ready
        // when that callback runs.
        mMaxRewardVideo.mIsReady = true;
        mMaxRewardVideo.rewardVideoAdLoad(mMaxRewardVideo.mJkRewardVideoProxyListener, adInfo);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        //加载失败
        int errorCode = error.getCode();
        String errorMsg = error.getMessage();
        // The mediated network's error message goes only to the log and never reaches the adapter.
        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.getMediatedNetworkErrorMessage());
        mMaxRewardVideo.rewardVideoAdLoadError(mMaxRewardVideo.mJkRewardVideoProxyListener, errorCode, errorMsg);
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        //广告展示
        if (adInfo == null) {
            // This covers a display that comes with no earlier load on this forwarder. After a
            // load, display reuses the snapshot from the latest load, so revenue reflects load
            // time.
            adInfo = new AdInfo();
            adInfo.setAdUnitId(ad.getAdUnitId());
            adInfo.setPlacement(ad.getPlacement());
            adInfo.setNetworkName(ad.getNetworkName());
            adInfo.setNetworkPlacement(ad.getNetworkPlacement());
            adInfo.setRevenue(ad.getRevenue());
        }
        mMaxRewardVideo.rewardVideoAdDisplayed(mMaxRewardVideo.mJkRewardVideoProxyListener, adInfo);
    }

    /**
     * Shared by onAdLoaded and onAdDisplayed, and null until the first load or display.
     */
    private AdInfo adInfo;

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        //广告展示失败
        int errorCode = error.getCode();
        String errorMsg = error.getMessage();
        mMaxRewardVideo.rewardVideoAdDisplayedError(mMaxRewardVideo.mJkRewardVideoProxyListener, errorCode, errorMsg);

    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
        //广告关闭
        mMaxRewardVideo.rewardVideoAdHidden(mMaxRewardVideo.mJkRewardVideoProxyListener);
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
        //点击广告
        mMaxRewardVideo.rewardVideoAdClicked(mMaxRewardVideo.mJkRewardVideoProxyListener);
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
        //获得奖励
        String label = reward.getLabel();
        int amount = reward.getAmount();
        mMaxRewardVideo.rewardVideoAdRewardVerify(mMaxRewardVideo.mJkRewardVideoProxyListener, label, amount);
    }


}
