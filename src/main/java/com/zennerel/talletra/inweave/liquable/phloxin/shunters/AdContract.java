/*
 * Declares what an ad object offers: one load method per ad format, each taking an Activity, an
 * AdRequest and a listener suited to that format, followed by readiness, show and lifecycle calls
 * that act on whatever was loaded. The nested listeners form two families. BaseAdListener serves
 * full-screen formats, with callbacks that carry AdInfo and include reward events.
 * BaseViewAdListener serves formats that hand back a ViewGroup to place on screen.
 */
package com.zennerel.talletra.inweave.liquable.phloxin.shunters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennerel.talletra.embarrel.tampur.AdInfo;
import com.zennerel.talletra.embarrel.tampur.AdRequest;

public interface AdContract {

    void loadAdvanceInterstitialAd(Activity activity, AdRequest ad, JkInterstitialAdListener adListener);

    void loadOpenAd(Activity activity, AdRequest ad, JkAdListener adListener);

    void loadInterstitialAd(Activity activity, AdRequest ad, JkAdListener adListener);

    void loadBannerAd(Activity activity, AdRequest ad, BannerAdListener adListener);

    void loadRewardVideoAd(Activity activity, AdRequest ad, JkAdListener adListener);

    void loadTemplateAd(Activity activity, AdRequest ad, NativeAdListener adListener);

    void loadSplashAd(Activity activity, AdRequest ad, JkAdListener adListener);

    public void loadMTGInterstitialAd(Activity activity, AdRequest ad, JkInterstitialAdListener adListener);

    void destroy();

    void resume();

    void pause();

    boolean isReady();

    /**
     * The four showAd overloads differ in what a format needs: nothing, a hosting Activity, an
     * Activity plus a unit id string, or a container view to draw into.
     */
    void showAd();

    void showAd(Activity activity);

    void showAd(Activity activity, String unitId);

    void showAd(ViewGroup adContainer);

    interface BaseAdListener {
        void onAdLoaded(AdInfo info);

        void onAdLoadFailed(int code, String message);

        void onAdDisplayed(AdInfo info);

        void onAdDisplayFailed(int code, String message);

        void onAdClicked();

        void onAdHidden();

        void onUserRewarded(String rewardLabel, int rewardAmount);

        void onAdRevenuePaid(@NonNull AdInfo adInfo);
    }


    interface JkAdListener extends BaseAdListener {
    }

    /**
     * Adds a callback for an interstitial shown again; this is the listener type taken by
     * loadAdvanceInterstitialAd and loadMTGInterstitialAd.
     */
    interface JkInterstitialAdListener extends JkAdListener {
        void onAdAgainDisplayed(AdInfo info);
    }

    interface BaseViewAdListener {
        void onAdLoaded(ViewGroup view, AdInfo info);

        void onAdLoadFailed(int code, String message);

        void onAdDisplayed();

        void onAdClicked();

        void onAdRevenuePaid(@NonNull AdInfo adInfo);
    }

    interface NativeAdListener extends BaseViewAdListener {
        void onAdHidden();
    }

    /**
     * Banners extend the view callbacks with display-failure, hide, expand and collapse events.
     */
    interface BannerAdListener extends BaseViewAdListener {
        void onAdDisplayFailed(int code, String message);

        void onAdHidden();

        void onAdExpanded();

        void onAdCollapsed();
    }
}
