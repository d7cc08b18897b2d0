/*
 * Connects the AppLovin MAX interstitial and rewarded adapter interfaces to the Unity Ads SDK.
 * initialize writes privacy and mediation metadata, then starts Unity Ads at most once per
 * process, guarded by the static initializationStarted flag and the static initializationStatus
 * that all instances share. Each load call checks the placement id, then queues a task that
 * re-applies privacy metadata and calls UnityAds.load with a load listener. Show calls pass
 * UnityAds.show a show listener. The listener classes report back to the MAX listener and use the
 * two static toMaxError overloads to turn Unity error enums into MAX errors.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.github.megatronking.stringfog.annotation.StringFogIgnore;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.concurrent.atomic.AtomicBoolean;

import decoder.StringDecoder;

@Keep
@StringFogIgnore
public class UnityADNAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter {

    private static final    String                         APP_ID_KEY            = "app_id";
    /**
     * Static, so it is shared by every adapter instance; compareAndSet in initialize lets only the
     * first caller start Unity Ads. It is never reset, so after a failed start later calls get the
     * stored failure status and no retry happens.
     */
    private static final    AtomicBoolean                  initializationStarted = new AtomicBoolean();
    private static final String                         TAG = "CustomAdnAdapter";
    /**
     * Holds null until the first start sets INITIALIZING, and the Unity callback later replaces it
     * with success or failure; callers that lose the compareAndSet race are answered with whatever
     * value it holds.
     */
    private static          MaxAdapter.InitializationStatus initializationStatus;

    public UnityADNAdapter(final AppLovinSdk sdk) {
        super(sdk);
    }

    /**
     * Always returns an application context, falling back to the adapter's own when activity is
     * null, so the MetaData objects built from it never hold on to an Activity.
     */
    private Context getContext(final Activity activity) {
        return activity != null ? activity.getApplicationContext() : getApplicationContext();
    }

    public static void setInitializationStatus(final MaxAdapter.InitializationStatus status) {
        initializationStatus = status;
    }

    /**
     * Starts from UNSPECIFIED, so any Unity value not listed in the switch keeps that MAX error; a
     * null enum throws NullPointerException at the switch. For example, NO_FILL yields the MAX
     * NO_FILL code and message, with the NO_FILL ordinal and Unity's message as the third-party
     * code and message.
     */
    public static MaxAdapterError toMaxError(final UnityAds.UnityAdsLoadError unityAdsLoadError, final String message) {
        MaxAdapterError maxAdapterError = MaxAdapterError.UNSPECIFIED;

        switch (unityAdsLoadError) {
            // Unity Ads initialize must be called first.
            case INITIALIZE_FAILED: {
                maxAdapterError = MaxAdapterError.NOT_INITIALIZED;
            }
            break;
            // Internal error occurred when trying to load ad.
            case INTERNAL_ERROR: {
                maxAdapterError = MaxAdapterError.INTERNAL_ERROR;
            }
            break;
            // The arguments passed to UnityAds.load(String, IUnityAdsLoadListener) were invalid.
            case INVALID_ARGUMENT: {
                maxAdapterError = MaxAdapterError.INVALID_CONFIGURATION;
            }
            break;
            // Unity Ads failed to fill the ad request.
            case NO_FILL: {
                maxAdapterError = MaxAdapterError.NO_FILL;
            }
            break;
            // The ad request timed out.
            case TIMEOUT: {
                maxAdapterError = MaxAdapterError.TIMEOUT;
            }
            break;
        }

        // The third-party code is the enum ordinal, so its number depends on the order in which
        // the Unity SDK declares its constants.
        return new MaxAdapterError(maxAdapterError.getErrorCode(), maxAdapterError.getErrorMessage(), unityAdsLoadError.ordinal(), message);
    }

    /**
     * 隐私设置
     *
     * @param parameters
     * @param contextNonnull
     */
    private void updatePrivacyConsent(final MaxAdapterParameters parameters, final Context contextNonnull) {

        // Each flag that is present is set and committed on its own; a null flag is skipped, so a
        // value written by an earlier call stays in effect. This runs in initialize and again
        // before every load, so consent changes made between requests reach Unity.
        final MetaData metaData = new MetaData(contextNonnull);

        final Boolean hasUserConsent = parameters.hasUserConsent();
        if (hasUserConsent != null) {
            //设置用户是否允许个性化广告，用户GDPR同意结果： true 为同意，false 为不同意
            LogFacade.w(TAG, "UnityADNAdapter hasUserConsent is not null: " + hasUserConsent);
            metaData.set("gdpr.consent", hasUserConsent);
            metaData.commit();
        }

        final Boolean isDoNotSell = parameters.isDoNotSell();
        if (isDoNotSell != null) {
            //Sets if user has opted out of having information sold as per CCPA.
            LogFacade.w(TAG, "UnityADNAdapter isDoNotSell is not null: " + isDoNotSell);
            // Inverted on purpose: isDoNotSell true writes privacy.consent false, and false writes
            // true.
            metaData.set("privacy.consent", !isDoNotSell);
            metaData.commit();
        }

        //设置隐私模式为 mixed
        metaData.set("privacy.mode", "mixed");
        metaData.commit();

        final Boolean isAgeRestrictedUser = parameters.isAgeRestrictedUser();
        if (isAgeRestrictedUser != null) {
            //让 SDK 知道你是否要向 UnityAds 发送非个人信息
            LogFacade.w(TAG, "UnityADNAdapter isAgeRestrictedUser is not null: " + isAgeRestrictedUser);
            // Age-restricted users are marked nonbehavioral, so true here writes
            // user.nonbehavioral true.
            metaData.set("user.nonbehavioral", isAgeRestrictedUser);
            metaData.commit();
        }
    }

    @Override
    public String getSdkVersion() {
        return UnityAds.getVersion();
    }

    @Override
    public String getAdapterVersion() {
        // The same string is sent to Unity as adapter_version in the mediation metadata during
        // initialize.
        return "4.10.0.0";
    }

    /**
     * Nothing to release: the adapter keeps no per-ad state, and a fresh listener is created for
     * each load and show.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void initialize(final MaxAdapterInitializationParameters parameters, final Activity activity, final OnCompletionListener onCompletionListener) {

        // Privacy metadata is written before the already-initialized check, so it is refreshed
        // even when Unity is already running.
        final Context contextNonnull = getContext(activity);
        updatePrivacyConsent(parameters, contextNonnull);

        // This asks the Unity SDK itself, so a start done outside this adapter also counts, and
        // the else branch reports success at once.
        final boolean isAlready = SdkProperties.isInitialized();
        LogFacade.d(TAG, "UnityADNAdapter Initializing UnityAds SDK isAlready: " + isAlready);
        if (!isAlready) {
            // The first caller flips the flag and goes on; a concurrent or later caller returns
            // here with the current status, for example INITIALIZING while the first start is
            // still pending.
            if (!initializationStarted.compareAndSet(false, true)) {
                onCompletionListener.onCompletion(initializationStatus, null);
                return;
            }

            // The server parameter app_id is passed to Unity as the game id.
            final String appId = parameters.getServerParameters().getString(APP_ID_KEY);

            LogFacade.d(TAG, "UnityADNAdapter Initializing UnityAds SDK with game id:" + appId);

            // Set before UnityAds.initialize, so callers arriving while the callback is pending
            // see INITIALIZING and not null.
            initializationStatus = MaxAdapter.InitializationStatus.INITIALIZING;

            // Mediation metadata tells Unity that MAX is mediating, along with the AppLovin SDK
            // version and this adapter's version.
            final MediationMetaData mediationMetaData = new MediationMetaData(contextNonnull);
            mediationMetaData.setName("MAX");
            mediationMetaData.setVersion(AppLovinSdk.VERSION);
            mediationMetaData.set("adapter_version", getAdapterVersion());
            mediationMetaData.commit();

            // isTesting drives both Unity debug logging and the test-mode argument of initialize.
            UnityAds.setDebugMode(parameters.isTesting());
            UnityAds.initialize(contextNonnull, appId, parameters.isTesting(), new IUnityAdsInitializationListener() {
                public String appendSuffix(final String s) {
                    return s + StringDecoder.decode("", "");
                }

                @Override
                public void onInitializationComplete() {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    final MaxAdapter.InitializationStatus status = MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS;
                    // The status is stored before the listener is notified, so initialize calls
                    // made after this point get the final result.
                    setInitializationStatus(status);
                    onCompletionListener.onCompletion(status, null);
                    appendSuffix(StringDecoder.decode("", ""));
                }

                @Override
                public void onInitializationFailed(final UnityAds.UnityAdsInitializationError error, final String message) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
                    final MaxAdapter.InitializationStatus status = MaxAdapter.InitializationStatus.INITIALIZED_FAILURE;
                    // The failure is stored, and because initializationStarted stays true, later
                    // calls get INITIALIZED_FAILURE without another attempt.
                    setInitializationStatus(status);
                    onCompletionListener.onCompletion(status, message);
                }
            });
        } else {
            LogFacade.d(TAG, "UnityADNAdapter UnityAds SDK already initialized");
            // This path leaves initializationStarted and initializationStatus unchanged.
            onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, null);
        }
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {

        final String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();

        LogFacade.d(TAG, "UnityADNAdapter loadInterstitialAd,placementId: " + thirdPartyAdPlacementId);

        // A null or empty placement fails synchronously with code 10005, and no task is queued.
        if (TextUtils.isEmpty(thirdPartyAdPlacementId)) {
            listener.onInterstitialAdLoadFailed(new MaxAdapterError(10005, "placementId is null"));
            return;
        }
        // Privacy update and load run as a TaskExecutor task, not on the caller's thread. Unlike
        // initialize, this path has no fallback context, so activity must be non-null.
        TaskExecutor.getInstance().execute(() -> {
            updatePrivacyConsent(parameters, activity.getApplicationContext());

            // Each request gets its own listener wrapping the MAX listener; Unity reports the
            // result there and not to this adapter.
            UnityAds.load(thirdPartyAdPlacementId, new UnityInterstitialAdsLoadListener(listener));
        });

    }

    @Override
    public void loadRewardedAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxRewardedAdapterListener listener) {

        //平台id，重要
        final String placementId = parameters.getThirdPartyAdPlacementId();

        LogFacade.d(TAG, "UnityADNAdapter loadRewardedAd,placementId: " + placementId);

        // Same guard as the interstitial path: a null or empty id fails at once with code 10005.
        if (TextUtils.isEmpty(placementId)) {
            listener.onRewardedAdLoadFailed((new MaxAdapterError(10005, "placementId is null")));
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            public String appendEnding(final String s) {
                return s + StringDecoder.decode("", "");
            }

            public String appendTail(final String s) {
                return s + StringDecoder.decode("", "");
            }

            @Override
            public void run() {
                // Consent is re-applied inside the task, right before the load it applies to.
                updatePrivacyConsent(parameters, activity.getApplicationContext());

                // Wraps the MAX rewarded listener so Unity load results are forwarded, with
                // failures mapped through toMaxError.
                final UnityRewardAdsLoadListener loadListener = new UnityRewardAdsLoadListener(listener);
                addOffset(2717);
                addLongOffset(6345L);

                UnityAds.load(placementId,
                        loadListener);
                appendTail(StringDecoder.decode("", ""));
                appendEnding(StringDecoder.decode("", ""));
                addMargin(9233);
            }

            public long addLongOffset(final long value) {
                return value + 96979L;
            }

            public int addOffset(final int value) {
                return value + 72135;
            }

            public int addMargin(final int value) {
                return value + 885;
            }
        });
    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {
        final String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        LogFacade.d(TAG, "UnityADNAdapter showInterstitialAd,placementId: " + thirdPartyAdPlacementId);
        // There is no placement check before showing; problems such as an ad not yet loaded come
        // back through the show listener's failure callback, for example NOT_READY becoming
        // AD_NOT_READY.
        UnityAds.show(activity, thirdPartyAdPlacementId, new UnityInterstitialAdsShowListener(listener));
    }

    @Override
    public void showRewardedAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxRewardedAdapterListener listener) {
        final String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        LogFacade.d(TAG, "UnityADNAdapter showRewardedAd,placementId: " + thirdPartyAdPlacementId);
        UnityAds.show(activity, thirdPartyAdPlacementId, new UnityRewardAdsShowListener(listener));
    }


    /**
     * Same shape as the load overload. VIDEO_PLAYER_ERROR maps to WEBVIEW_ERROR and
     * ALREADY_SHOWING maps to INVALID_LOAD_STATE, and unlisted values stay UNSPECIFIED.
     */
    public static MaxAdapterError toMaxError(final UnityAds.UnityAdsShowError unityAdsShowError, final String message) {
        MaxAdapterError maxAdapterError = MaxAdapterError.UNSPECIFIED;

        switch (unityAdsShowError) {
            // Unity Ads has not been initialized or is still initializing.
            case NOT_INITIALIZED: {
                maxAdapterError = MaxAdapterError.NOT_INITIALIZED;
            }
            break;
            // Unity Ads has not finished loading the requested ad.
            case NOT_READY: {
                maxAdapterError = MaxAdapterError.AD_NOT_READY;
            }
            break;
            // An error occurred in the Unity Ads video player.
            case VIDEO_PLAYER_ERROR: {
                maxAdapterError = MaxAdapterError.WEBVIEW_ERROR;
            }
            break;
            // An invalid argument was passed to UnityAds.show.
            case INVALID_ARGUMENT: {
                maxAdapterError = MaxAdapterError.INVALID_CONFIGURATION;
            }
            break;
            // There is no internet connection.
            case NO_CONNECTION: {
                maxAdapterError = MaxAdapterError.NO_CONNECTION;
            }
            break;
            // An ad is already showing.
            case ALREADY_SHOWING: {
                maxAdapterError = MaxAdapterError.INVALID_LOAD_STATE;
            }
            break;
            // Internal error occurred when trying to show ad.
            case INTERNAL_ERROR: {
                maxAdapterError = MaxAdapterError.INTERNAL_ERROR;
            }
            break;
        }

        // As with load errors, the third-party code is the ordinal of the Unity show error.
        return new MaxAdapterError(maxAdapterError.getErrorCode(), maxAdapterError.getErrorMessage(), unityAdsShowError.ordinal(), message);
    }

}
