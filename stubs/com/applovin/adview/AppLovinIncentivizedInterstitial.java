// Stand-in for the AppLovin SDK's rewarded ("incentivized") interstitial (an ad service, not rebuilt): a preload
// answers "received" (a failure when the zone id is empty); a show answers displayed, reward verified, video
// fully watched, hidden. Serves no ad.
package com.applovin.adview;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.impl.lb;
import com.applovin.impl.mb;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

/**
 * Preload answers its listener at once, with no network fetch, and show runs its whole callback
 * sequence synchronously and never calls the click listener; create ignores its sdk argument,
 * while the real SDK loads and shows asynchronously.
 */
public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public void preload(mb listener) {
        if (TextUtils.isEmpty(zoneId)) {
            if (listener != null) {
                listener.failedToReceiveAd(AppLovinAdService.NO_ZONE);
            }
            return;
        }
        loadedAd = new AppLovinAd() {
        };
        if (listener != null) {
            listener.adReceived(loadedAd);
        }
    }

    public boolean isAdReadyToDisplay() {
        return loadedAd != null;
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, lb displayListener,
                     AppLovinAdClickListener clickListener) {
        AppLovinAd ad = loadedAd;
        loadedAd = null;
        if (ad == null) {
            if (displayListener != null) {
                displayListener.onAdDisplayFailed("no ad loaded");
            }
            return;
        }
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
        if (playbackListener != null) {
            playbackListener.videoPlaybackBegan(ad);
        }
        if (rewardListener != null) {
            rewardListener.userRewardVerified(ad, Collections.<String, String>emptyMap());
        }
        if (playbackListener != null) {
            playbackListener.videoPlaybackEnded(ad, 100d, true);
        }
        if (displayListener != null) {
            displayListener.adHidden(ad);
        }
    }
}
