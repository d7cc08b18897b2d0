package com.applovin.mediation.adapters;

import android.app.Activity;
import android.os.Bundle;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Example: MAX's part, done by hand on the AppLovin stand-in. MAX creates a custom network adapter by
 * class name with its AppLovinSdk, initialises it with the server parameters, then loads and shows a
 * rewarded and an interstitial ad; every callback the adapter gives MAX is printed and kept.
 * ADNAdaptersTest runs it for the four adapters ({@code mvn test -Dtest=ADNAdaptersTest}).
 */
public final class MaxHostExample implements MaxRewardedAdapterListener, MaxInterstitialAdapterListener {
    public final List<String> events = new ArrayList<>();

    /** Runs MAX's part for adapterClass with the given "app_id" and placement; returns the callbacks. */
    public static List<String> run(String adapterClass, Activity activity, String appId, String placementId) throws Exception {
        MaxHostExample host = new MaxHostExample();
        Object adapter = Class.forName(adapterClass).getConstructor(AppLovinSdk.class)
                .newInstance(AppLovinSdk.getInstance(activity));
        Parameters parameters = new Parameters(appId, placementId);
        ((MediationAdapterBase) adapter).initialize(parameters, activity,
                (status, message) -> host.add("init " + status));
        MaxRewardedAdapter rewarded = (MaxRewardedAdapter) adapter;
        rewarded.loadRewardedAd(parameters, activity, host);
        rewarded.showRewardedAd(parameters, activity, host);
        MaxInterstitialAdapter interstitial = (MaxInterstitialAdapter) adapter;
        interstitial.loadInterstitialAd(parameters, activity, host);
        interstitial.showInterstitialAd(parameters, activity, host);
        return host.events;
    }

    void add(String event) {
        System.out.println("[MAX host] " + event);
        events.add(event);
    }

    @Override public void onRewardedAdLoaded() { add("rewarded loaded"); }
    @Override public void onRewardedAdLoadFailed(MaxAdapterError e) { add("rewarded load failed " + e.getErrorCode()); }
    @Override public void onRewardedAdDisplayed() { add("rewarded displayed"); }
    @Override public void onRewardedAdDisplayFailed(MaxAdapterError e) { add("rewarded display failed " + e.getErrorCode()); }
    @Override public void onRewardedAdClicked() { add("rewarded clicked"); }
    @Override public void onRewardedAdHidden() { add("rewarded hidden"); }
    @Override public void onUserRewarded(MaxReward reward) { add("rewarded " + reward.getAmount() + " " + reward.getLabel()); }
    @Override public void onInterstitialAdLoaded() { add("interstitial loaded"); }
    @Override public void onInterstitialAdLoadFailed(MaxAdapterError e) { add("interstitial load failed " + e.getErrorCode()); }
    @Override public void onInterstitialAdDisplayed() { add("interstitial displayed"); }
    @Override public void onInterstitialAdDisplayFailed(MaxAdapterError e) { add("interstitial display failed " + e.getErrorCode()); }
    @Override public void onInterstitialAdClicked() { add("interstitial clicked"); }
    @Override public void onInterstitialAdHidden() { add("interstitial hidden"); }

    /** The parameters MAX hands an adapter: server "app_id", a placement, and custom parameters. */
    public static final class Parameters implements MaxAdapterInitializationParameters, MaxAdapterResponseParameters {
        private final Bundle server = new Bundle();
        private final Bundle custom = new Bundle();
        private final String placementId;

        public Parameters(String appId, String placementId) {
            server.putString("app_id", appId);
            // Kwai reads its tag id from the custom parameters under a hidden key, so it finds none here and refuses its loads.
            custom.putString("tag_id", placementId);
            this.placementId = placementId;
        }

        @Override public Bundle getServerParameters() { return server; }
        @Override public Bundle getCustomParameters() { return custom; }
        @Override public Boolean hasUserConsent() { return true; }
        @Override public Boolean isDoNotSell() { return false; }
        @Override public Boolean isAgeRestrictedUser() { return false; }
        @Override public boolean isTesting() { return true; }
        @Override public String getThirdPartyAdPlacementId() { return placementId; }
    }
}
