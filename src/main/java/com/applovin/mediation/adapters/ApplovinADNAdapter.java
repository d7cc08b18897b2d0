/*
 * Connects AppLovin's own ad service to MAX mediation as a custom adapter for interstitial and
 * rewarded ads. Initialization does no work and reports success at once. For interstitials,
 * loadInterstitialAd asks the wrapping SDK's ad service for an ad, and
 * ApplovinInterstitialAdLoadListener stores the received ad in mLoadedInterstitialAd.
 * showInterstitialAd then renders that stored ad in a new dialog, so a show depends on an earlier
 * successful load. For rewarded ads, loadRewardedAd creates the incentivized object and preloads
 * it on the main thread, and showRewardedAd shows it only when it reports ready. onDestroy
 * detaches the dialog listeners and drops all held ad references.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.github.megatronking.stringfog.annotation.StringFogIgnore;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.softish.octant.TaskExecutor;

/**
 * ADN Adapter需要继承 MediationAdapterBase, 并按需实现相应的接口, 如 插屏/全屏视频 实现 {@link MaxInterstitialAdapter}
 */
@Keep
@StringFogIgnore
public class ApplovinADNAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter {

    /**
     * Tag shared by every log call in this adapter.
     */
    private static final String TAG = "CustomAdnAdapter";

    /**
     * Holds the listener passed to the latest rewarded preload; each loadRewardedAd call replaces
     * it.
     */
    private ApplovinRewardAdLoadListener rewardAdLoadListener;
    /**
     * A new dialog is created on each interstitial show and kept so onDestroy can detach its
     * listeners.
     */
    private AppLovinInterstitialAdDialog interstitialAdDialog;
    /**
     * Assigned by loadRewardedAd before the preload runs and read by showRewardedAd; it is null
     * before any rewarded load and after onDestroy.
     */
    private AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * Protected rather than private so ApplovinInterstitialAdLoadListener, in the same package,
     * can write it from adReceived; it is null until a load succeeds and again after onDestroy.
     */
    protected AppLovinAd mLoadedInterstitialAd;


    public ApplovinADNAdapter(AppLovinSdk sdk) {
        super(sdk);

    }

    @Override
    public String getAdapterVersion() {
        // The adapter reports the same string as its SDK version.
        return ApplovinADNAdapter.this.getSdkVersion();
    }

    @Override
    public String getSdkVersion() {
        return AppLovinSdk.VERSION;
    }


    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, final Activity activity, final OnCompletionListener onCompletionListener) {
        LogFacade.d(TAG, "ApplovinADNAdapter initialize success ");
        // Completion is reported synchronously as success with no message, whatever the parameters
        // or activity.
        onCompletionListener.onCompletion(InitializationStatus.INITIALIZED_SUCCESS, null);
    }


    @Override
    public void loadInterstitialAd(@NonNull MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {

        final String placementId = parameters.getThirdPartyAdPlacementId();
        LogFacade.d(TAG, "ApplovinADNAdapter loadInterstitialAd,placementId: " + placementId);
        // TextUtils.isEmpty treats null and "" alike; either one fails the load with code 10005
        // without contacting the ad service.
        if (TextUtils.isEmpty(placementId)) {
            //post ADN Load Error
            listener.onInterstitialAdLoadFailed(new MaxAdapterError(10005, "placementId is null"));
        } else {
            ApplovinInterstitialAdLoadListener adLoadListener = new ApplovinInterstitialAdLoadListener(this, listener);
            // The load goes through the SDK given to the constructor, while both show paths use
            // AppLovinSdk.getInstance(activity).
            getWrappingSdk().getAdService().loadNextAdForZoneId(placementId, adLoadListener);
        }

    }


    @Override
    public void loadRewardedAd(@NonNull MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        final String placementId = parameters.getThirdPartyAdPlacementId();
        LogFacade.d(TAG, "ApplovinADNAdapter loadRewardedAd,placementId: " + placementId);
        if (TextUtils.isEmpty(placementId)) {
            //post ADN Load Error
            listener.onRewardedAdLoadFailed(new MaxAdapterError(10005, "placementId is null"));
        } else {

            // The object is created on the calling thread and stored in the field, and the posted
            // task reads the field when it runs rather than a local copy.
            rewardedAd = AppLovinIncentivizedInterstitial.create(placementId, AppLovinSdk.getInstance(activity));
            // preload runs on the main thread through TaskExecutor, and its results reach MAX
            // through ApplovinRewardAdLoadListener.
            TaskExecutor.getInstance().executeOnMainThread(() -> {

                rewardAdLoadListener = new ApplovinRewardAdLoadListener(listener);
                rewardedAd.preload(rewardAdLoadListener);
            });
        }
    }

    @Override
    public void onDestroy() {
        LogFacade.d(TAG, "ApplovinADNAdapter onDestroy");
        //Destroy loaded ads
        if (interstitialAdDialog != null) {
            // With both listeners cleared, the dialog has no path left to the MAX listener once
            // the adapter is destroyed.
            interstitialAdDialog.setAdDisplayListener(null);
            interstitialAdDialog.setAdClickListener(null);
            interstitialAdDialog = null;
        }

        if (rewardedAd != null) {
            // The reference is only released here; no call is made on the rewarded object.
            rewardedAd = null;
        }
        if (mLoadedInterstitialAd != null) {
            mLoadedInterstitialAd = null;
        }

    }


    @Override
    public void showInterstitialAd(MaxAdapterResponseParameters parameters, Activity activity, MaxInterstitialAdapterListener listener) {
        LogFacade.d(TAG, "ApplovinADNAdapter showInterstitialAd");

        ApplovinInterstitialAdDisplayListener adDisplayListener = new ApplovinInterstitialAdDisplayListener(listener);
        ApplovinInterstitialAdClickListener adClickListener = new ApplovinInterstitialAdClickListener(listener);
        // Each show builds a fresh dialog from the activity's SDK instance and replaces any
        // earlier dialog reference.
        this.interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);

        interstitialAdDialog.setAdClickListener(adClickListener);
        interstitialAdDialog.setAdDisplayListener(adDisplayListener);
        // For example, load, then adReceived sets mLoadedInterstitialAd, then this call renders
        // that ad; without an earlier successful load the field is still null.
        interstitialAdDialog.showAndRender(this.mLoadedInterstitialAd);
    }

    @Override
    public void showRewardedAd(MaxAdapterResponseParameters parameters, Activity activity, MaxRewardedAdapterListener listener) {
        // This check only chooses the log message; the show continues in both cases.
        if (TaskExecutor.getInstance().isMainThread()) {
            LogFacade.d(TAG, "ApplovinADNAdapter showRewardedAd is MainThread");
        } else {
            LogFacade.d(TAG, "ApplovinADNAdapter showRewardedAd is not MainThread");
        }

        LogFacade.d(TAG, "ApplovinADNAdapter showRewardedAd");

        // Unlike the other three listeners, this one is built without the MAX listener.
        ApplovinRewardAdListener adListener = new ApplovinRewardAdListener();
        ApplovinRewardAdClickListener adClickListener = new ApplovinRewardAdClickListener(listener);
        ApplovinVideoPlaybackListener videoPlaybackListener = new ApplovinVideoPlaybackListener(listener);
        ApplovinRewardAdDisplayListener displayListener = new ApplovinRewardAdDisplayListener(listener);

        //show and render
        if (rewardedAd != null && rewardedAd.isAdReadyToDisplay()) {
            // A show needs both a created object and isAdReadyToDisplay; with no earlier load, or
            // after onDestroy, MAX receives AD_NOT_READY instead.
            LogFacade.d(TAG, "ApplovinADNAdapter showRewardedAd,isReady: " + rewardedAd.isAdReadyToDisplay());
            rewardedAd.show(activity, adListener, videoPlaybackListener, displayListener, adClickListener);
        } else {
            listener.onRewardedAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }

    }

}
