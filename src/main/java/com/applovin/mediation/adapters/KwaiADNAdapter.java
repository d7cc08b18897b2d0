/*
 * Bridges the Kwai ad SDK into AppLovin MAX as a mediation adapter for interstitial and rewarded
 * ads. initialize starts the Kwai SDK at most once per process, using an app id and token split
 * from the server "app_id" value, and reports the result through the completion listener. Each
 * load call reads the tag id and floor price through KwaiInitialize, builds a fresh Kwai loader
 * whose listeners forward to MAX, and keeps that loader so onDestroy can release it. The show
 * methods only show the ad held in the public mKwaiInterstitialAd or mKwaiRewardAd field, and fail
 * with AD_NOT_READY otherwise.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.github.megatronking.stringfog.annotation.StringFogIgnore;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdRequest;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.common.KwaiAdRequest;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;
import com.zennerel.talletra.arbor.diodont.LogFacade;

import java.util.concurrent.atomic.AtomicBoolean;

import decoder.StringDecoder;

@Keep
@StringFogIgnore
public class KwaiADNAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter {

    private static final String TAG = "CustomAdnAdapter";

    /**
     * Static, so the once-only guard covers all adapter instances in the process; compareAndSet in
     * initialize lets exactly one caller start the SDK.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * Shared status handed to later initialize callers. It is set to INITIALIZING before the SDK
     * call and replaced by the init callback with success or failure.
     */
    private static InitializationStatus initializationStatus;

    /**
     * Read by showInterstitialAd; this class never assigns it, so it stays null until set from
     * outside.
     */
    public KwaiInterstitialAd mKwaiInterstitialAd = null;

    /**
     * Holds the loader from the latest loadInterstitialAd call; onDestroy releases and clears it.
     */
    private IKwaiAdLoader<KwaiInterstitialAdRequest> mInteractionAdLoader = null;

    /**
     * Read by showRewardedAd; like the interstitial field, it is never assigned within this class.
     */
    public KwaiRewardAd mKwaiRewardAd = null;

    /**
     * Holds the loader from the latest loadRewardedAd call; onDestroy releases and clears it.
     */
    private IKwaiAdLoader<KwaiRewardAdRequest> mRewardVodAdLoader = null;

    /**
     * Lazily filled copy of the Kwai SDK version, shared by all instances.
     */
    private static String cachedSdkVersion;

    public KwaiADNAdapter(AppLovinSdk sdk) { super(sdk); }

    /**
     * Prefers the activity's application context and falls back to the base adapter's application
     * context when no activity is given.
     */
    private Context getContext(final Activity activity) {
        return (activity != null) ? activity.getApplicationContext() : getApplicationContext();
    }

    @Override
    public String getAdapterVersion() {
        return KwaiAdSDK.getSDKVersion();
    }

    @Override
    public String getSdkVersion() {
        // The SDK is queried on the first call, and later calls reuse the cached value.
        if (cachedSdkVersion == null) {
            cachedSdkVersion = KwaiAdSDK.getSDKVersion();
        }

        return cachedSdkVersion;
    }

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters,
                           final Activity activity,
                           final OnCompletionListener onCompletionListener) {
        LogFacade.d(TAG, "KwaiADNAdapter start initialize");

        if (initialized.compareAndSet(false, true)) {
            initializationStatus = InitializationStatus.INITIALIZING;
            final Bundle serverParameters = parameters.getServerParameters();
            // Both stay empty unless the app_id value splits into at least two parts; the SDK is
            // initialized with whatever they hold.
            String appId = "";
            String token = "";

            // The server's app_id holds "<appId>_<token>"
            String custom_appID_Token =
                    serverParameters.getString("app_id");

            if (!TextUtils.isEmpty(custom_appID_Token)) {
                // For example, "12345_abcde" gives appId "12345" and token "abcde", and parts
                // after a second underscore are dropped. "12345" or "12345_" splits into one part,
                // because split drops trailing empties, so an error is logged.
                String[] split =
                        custom_appID_Token.split("_");
                if (split.length > 1) {
                    appId = split[0];
                    token = split[1];
                }
                else {
                    LogFacade.e(TAG, "KwaiADNAdapter Initialize Params is error,appId:  " + appId +
                            " token: " + token +
                            "...");
                }
            }

            // The token is shown as "***" when present, so its value never appears in this log
            // line.
            LogFacade.d(TAG,
                    "KwaiADNAdapter Initializing app_id: " + appId +
                            " token: " + (TextUtils.isEmpty(token) ? "" : "***") +
                            "...");

            // The completion listener is called only from the callback below, never directly after
            // init returns.
            KwaiAdSDK.init(activity, new SdkConfig.Builder()
                    .appId(appId)
                    .token(token)
                    .debug(false)
                    .setInitCallback(new KwaiInitCallback() {

                        public String appendSuffix(String code) {
                            String suffix = StringDecoder.decode("", "");
                            return code + suffix;
                        }

                        @Override
                        public void onSuccess() {
                            LogFacade.d(StringDecoder.decode("",
                                    ""),
                                    StringDecoder.decode(
                                            "", ""));
                            // The status is stored before notifying, so a caller that re-enters
                            // initialize from the listener sees the final state.
                            initializationStatus = InitializationStatus.INITIALIZED_SUCCESS;
                            onCompletionListener.onCompletion(InitializationStatus.INITIALIZED_SUCCESS
                                    , null);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            LogFacade.d(StringDecoder.decode("",
                                    ""),
                                    StringDecoder.decode("", "") + code +
                                            StringDecoder.decode("", "") +
                                            msg);

                            initializationStatus = InitializationStatus.INITIALIZED_FAILURE;
                            onCompletionListener.onCompletion(InitializationStatus
                                    .INITIALIZED_FAILURE, msg);
                            appendSuffix(StringDecoder.decode("", ""));
                        }
                    })
                    .build());
        }
        else {
            // Later callers get the stored status at once; it is still INITIALIZING if the first
            // init's callback has not yet fired.
            onCompletionListener.onCompletion(initializationStatus, null);
        }
    }

    /**
     * Tags the request with mediation type "1" and the floor price under "bidfloor", replacing any
     * earlier values under those keys in extParams.
     */
    private void appendExtInfo(@NonNull KwaiAdRequest adRequest,String floorPrice){
        adRequest.extParams.put("knMediationType", String.valueOf(1));
        adRequest.extParams.put("bidfloor", floorPrice);
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters,
                                   final Activity activity,final MaxInterstitialAdapterListener listener) {
        LogFacade.d(TAG, "KwaiADNAdapter loadInterstitialAd");

        // A null loader manager is treated as an uninitialized SDK, and the load fails at once
        // with NOT_INITIALIZED.
        KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (null == kwaiAdLoaderManager) {
            listener.onInterstitialAdLoadFailed(MaxAdapterError.NOT_INITIALIZED);
            return;
        }
        // Reads tagId and floorPrice from the custom parameters; missing keys leave the defaults
        // held by KwaiInitialize.
        KwaiInitialize initialize = new KwaiInitialize(parameters);
        String tagId = initialize.tagId;
        String floorPrice = initialize.floorPrice;

        LogFacade.d(TAG,
                "KwaiADNAdapter loadInterstitialAd,tagId: " + tagId +
                        ",token: " +
                        (TextUtils.isEmpty(initialize.token) ? "" : "***") +
                        ",floorPrice: " + floorPrice);

        // The load listener receives this adapter as well as the MAX listener, while the display
        // listener receives only the MAX listener.
        KwaiInterstitialAdLoadListener adRequestListener = new KwaiInterstitialAdLoadListener(this,
                listener);
        KwaiInterstitialAdListener interstitialAdListener =
                new KwaiInterstitialAdListener(listener);

        // A new loader is built for every load and stored in the field, where onDestroy can
        // release it.
        mInteractionAdLoader = kwaiAdLoaderManager.buildInterstitialAdLoader(
                new KwaiInterstitialAdConfig.Builder(adRequestListener)
                        .withKwaiInterstitialAdListener(interstitialAdListener)
                        .build());

        final KwaiInterstitialAdRequest request = new KwaiInterstitialAdRequest(tagId);
        appendExtInfo(request ,floorPrice);

        mInteractionAdLoader.loadAd(request);
    }

    @Override
    public void loadRewardedAd(final MaxAdapterResponseParameters parameters,
                               final Activity activity,
                               final MaxRewardedAdapterListener listener) {
        // Follows the same steps as loadInterstitialAd, using the rewarded loader, listeners and
        // request types.
        KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (null == kwaiAdLoaderManager) {
            listener.onRewardedAdLoadFailed(MaxAdapterError.NOT_INITIALIZED);
            return;
        }
        KwaiInitialize initialize = new KwaiInitialize(parameters);
        String tagId = initialize.tagId;
        String floorPrice = initialize.floorPrice;

        LogFacade.d(TAG,
                "KwaiADNAdapter loadRewardedAd,tagId: " + tagId +
                        ",token: " +
                        (TextUtils.isEmpty(initialize.token) ? "" : "***") +
                        ",floorPrice: " + floorPrice);

        KwaiRewardVideoAdLoadListener adRequestListener = new KwaiRewardVideoAdLoadListener(this,
                listener);
        KwaiRewardVideoAdListener rewardVideoAdListener = new KwaiRewardVideoAdListener(listener);

        mRewardVodAdLoader = kwaiAdLoaderManager.buildRewardAdLoader(
                new KwaiRewardAdConfig.Builder(adRequestListener)
                        .withKwaiRewardAdListener(rewardVideoAdListener)
                        .build());
        final KwaiRewardAdRequest request = new KwaiRewardAdRequest(tagId);
        appendExtInfo(request ,floorPrice);
        mRewardVodAdLoader.loadAd(request);
    }

    @Override
    public void onDestroy() {
        // Each loader is released and its field nulled, so a second onDestroy call does nothing.
        if (mInteractionAdLoader != null) {
            LogFacade.d(TAG,
                    "KwaiADNAdapter onDestroy mKwaiInterstitialAd");
            mInteractionAdLoader.release();
            mInteractionAdLoader = null;
        }
        if (mRewardVodAdLoader != null) {
            LogFacade.d(TAG,
                            "");
            mRewardVodAdLoader.release();
            mRewardVodAdLoader = null;
        }

    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters,
                                   final Activity activity,
                                   final MaxInterstitialAdapterListener listener) {
        LogFacade.d(TAG, "KwaiADNAdapter showInterstitialAd");
        // All three must hold: a loaded ad, the SDK reporting it ready, and an activity to show it
        // in; otherwise MAX gets AD_NOT_READY.
        if (mKwaiInterstitialAd != null && mKwaiInterstitialAd.isReady() && activity != null) {
            mKwaiInterstitialAd.show(activity);
        }
        else {
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }

    @Override
    public void showRewardedAd(final MaxAdapterResponseParameters parameters,
                               final Activity activity,
                               final MaxRewardedAdapterListener listener) {
        LogFacade.d(TAG, "KwaiADNAdapter showRewardedAd");
        // Uses the same checks as showInterstitialAd; on failure the error is also logged before
        // MAX is told.
        if (mKwaiRewardAd != null && mKwaiRewardAd.isReady() && activity != null) {
            mKwaiRewardAd.show(activity);
        }
        else {
            final MaxAdapterError error = MaxAdapterError.AD_NOT_READY;
            LogFacade.d(TAG, "KwaiADNAdapter showRewardedAd: " + error);
            listener.onRewardedAdDisplayFailed(error);
        }
    }
}
