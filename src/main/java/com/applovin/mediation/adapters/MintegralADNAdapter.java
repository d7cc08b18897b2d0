/*
 * Lets MAX serve interstitial and rewarded video ads through the ad SDK. initialize() starts the
 * SDK once per process, guarded by a static flag, and keeps the result in a static status that
 * later callers get back immediately. Each load method splits the third-party placement id into a
 * placement id and a unit id and creates a handler for them. On the TaskExecutor it then attaches
 * a listener, applies the mute setting and starts the load. The matching show method uses that
 * handler only if it reports ready. Each adapter instance keeps one handler per ad format, so a
 * new load replaces the previous handler.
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
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.github.megatronking.stringfog.annotation.StringFogIgnore;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.softish.octant.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import decoder.StringDecoder;

@Keep
@StringFogIgnore
public class MintegralADNAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter  {
    private static final String TAG = "CustomAdnAdapter";
    private static final String APP_ID_KEY = "app_id";
    /**
     * Filled lazily by getSdkVersion() from the SDK_VERSION constant of MBConfiguration.
     */
    private static String sdkVersion;
    /**
     * Static, so it is shared by all adapter instances; it is never reset, so a finished
     * initialization, even a failed one, is not started again.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean(); // 确保只初始化一次
    private MTGInterstitialListener interstitialListener;
    private MTGRewardVideoListener rewardedListener;
    private MBInterstitialVideoHandler interstitialHandler;
    private MBRewardVideoHandler rewardedHandler;

    /**
     * Null until the first initialize() call; later initialize() calls report it as it stands,
     * even while it is still INITIALIZING.
     */
    private static MaxAdapter.InitializationStatus initStatus; // 初始化状态

    public MintegralADNAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

    /**
     * Prefers the activity's application context; with a null activity it falls back to the base
     * class's application context.
     */
    private Context getContext(Activity activity)
    {
        return ( activity != null ) ? activity.getApplicationContext() : getApplicationContext();
    }

    /**
     * Used by the SDK init callbacks to record the outcome before the completion listener is
     * notified.
     */
    public static void setInitStatus(MaxAdapter.InitializationStatus initializationStatus) {
        initStatus = initializationStatus;
    }

    public static MaxAdapter.InitializationStatus getInitStatus() {
        return initStatus;
    }

    @Override
    public String getAdapterVersion() {
        return "16.7.41.0";
    }

    @Override
    public String getSdkVersion() {
        // Resolved only on the first call and served from the static field afterwards.
        if (sdkVersion == null) {
            sdkVersion = getVersionString(MBConfiguration.class,"SDK_VERSION");
        }
        return sdkVersion;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters parameters, Activity activity, OnCompletionListener onCompletionListener) {
        LogFacade.debug(TAG, "MTGADNAdapter start initialize");
        // Only the first caller starts the SDK; concurrent or later calls go to the else branch.
        if (initStarted.compareAndSet(false, true)) {
            initStatus = MaxAdapter.InitializationStatus.INITIALIZING;
            String appIdValue = parameters.getServerParameters().getString(APP_ID_KEY);
            String[] appArray;
            String applicationID;
            String applicationKey;
            // The app_id server parameter packs id and key as "id_key". For example "123_abc"
            // gives id "123" and key "abc". A missing value or one without an underscore leaves
            // both empty, and segments after the second are ignored.
            if (!TextUtils.isEmpty(appIdValue) && (appArray = appIdValue.split("_")).length > 1) {
                applicationID = appArray[0];
                applicationKey = appArray[1];
            } else {
                applicationID = "";
                applicationKey = "";
            }
            // Missing credentials are logged as an error, but initialization still goes ahead with
            // empty strings, and the SDK's callback reports the outcome.
            if (!TextUtils.isEmpty(applicationID) && !TextUtils.isEmpty(applicationKey)) {
                LogFacade.debug(TAG, "MTGADNAdapter Initializing app_id: " + applicationID + " app_key: " + applicationKey + "...");
            } else {
                LogFacade.error(TAG, "MTGADNAdapter Initializing app_id: " + applicationID + " app_key: " + applicationKey + "...");
            }
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            Context context = getContext(activity);
            // Consent is forwarded only when MAX supplies it, so a null value leaves the SDK's
            // defaults untouched; true maps to 1 and false to 0 for both the private-info and the
            // consent-status calls.
            Boolean hasConsent = parameters.hasUserConsent();
            if (hasConsent != null) {
                LogFacade.warn(TAG, "MTGADNAdapter hasUserConsent is not null: " + hasConsent);
                int type = hasConsent ? 1 : 0;
                sdk.setUserPrivateInfoType(context, "authority_all_info", type);
                sdk.setConsentStatus(context,type);
            }

            Boolean doNotSell = parameters.isDoNotSell();
            // Do-not-sell can only switch tracking off; false or null makes no call.
            if (doNotSell != null && doNotSell) {
                LogFacade.warn(TAG, "MTGADNAdapter isDoNotSell is not null: " + doNotSell);
                sdk.setDoNotTrackStatus(context, true);
            }
            Boolean isAgeRestrictedUser = parameters.isAgeRestrictedUser();
            if (isAgeRestrictedUser != null) {
                LogFacade.warn(TAG, "MTGADNAdapter isAgeRestrictedUser is not null: " + isAgeRestrictedUser);
                sdk.setCoppaStatus(context,isAgeRestrictedUser);
            }
            // Completion is reported asynchronously from the SDK listener, and the status is
            // stored first so getInitStatus() already returns the new value.
            sdk.init(sdk.getMBConfigurationMap(applicationID,applicationKey), context, new SDKInitStatusListener() {
                @Override
                public void onInitFail(String message) {
                    LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    setInitStatus(MaxAdapter.InitializationStatus.INITIALIZED_FAILURE);
                    onCompletionListener.onCompletion(getInitStatus(),null);
                }

                @Override
                public void onInitSuccess() {
                    LogFacade.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    setInitStatus(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS);
                    onCompletionListener.onCompletion(getInitStatus(),null);
                }
            });
        } else {
            // Later calls report the stored status: INITIALIZING if the first init has not
            // finished, otherwise its success or failure.
            onCompletionListener.onCompletion(getInitStatus(), null);
        }
    }

    // 插页广告
    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters, final Activity activity, final MaxInterstitialAdapterListener listener) {
        LogFacade.debug(TAG, "MTGADNAdapter loadInterstitialAd");
        // is_muted maps to 1 when true and to 2 otherwise, and the result goes straight to
        // playVideoMute.
        final int muteSwitch = parameters.getServerParameters().getBoolean("is_muted") ? 1 : 2;
        // 占位id
        String placementId = "";
        // 单元id
        String unitId = "";
        // The id is expected as "placementId_unitId"; for example " 111 _ 222 " trims to "111" and
        // "222". Without an underscore both stay empty and the load fails at once.
        String[] idArray = parameters.getThirdPartyAdPlacementId().split("_");
        if (idArray.length > 1) {
            placementId = idArray[0].trim();
            unitId = idArray[1].trim();
        }
        LogFacade.debug(TAG, "MTGADNAdapter loadRewardedAd,placementId: " + placementId + ",mbUnitId: " + unitId + ",muteState: " + muteSwitch);
        if (!TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(unitId)) {
            // Assigned on the calling thread before the task runs, replacing any earlier
            // interstitial handler held by this adapter.
            interstitialHandler = new MBInterstitialVideoHandler(activity, placementId, unitId);
            // The listener and the mute setting are applied before load() so that load callbacks
            // reach the MAX listener.
            TaskExecutor.getInstance().execute(()-> {
                interstitialListener = new MTGInterstitialListener(interstitialHandler,listener);
                interstitialHandler.setInterstitialVideoListener(interstitialListener);
                interstitialHandler.playVideoMute(muteSwitch);
                interstitialHandler.load();
            });
        }else {
            // Fails synchronously with code 10005 when either id is empty.
            listener.onInterstitialAdLoadFailed(new MaxAdapterError(10005,"placementId or mbUnitId is null"));
        }
    }

    @Override
    public void loadRewardedAd(final MaxAdapterResponseParameters parameters,final Activity activity, final MaxRewardedAdapterListener listener)
    {
        LogFacade.debug(TAG, "MTGADNAdapter loadRewardedAd");
        final int muteSwitch = parameters.getServerParameters().getBoolean("is_muted") ? 1 : 2;
        // 占位id
        String placementId = "";
        // 单元id
        String mbUnitId = "";
        // Parsed the same way as for interstitials: "placementId_unitId", with both parts trimmed.
        String[] idArray = parameters.getThirdPartyAdPlacementId().split("_");
        if (idArray.length > 1) {
            placementId = idArray[0].trim();
            mbUnitId = idArray[1].trim();
        }
        LogFacade.debug(TAG, "MTGADNAdapter loadRewardedAd,placementId: " + placementId + ",mbUnitId: " + mbUnitId + ",muteState: " + muteSwitch);

        if (!TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(mbUnitId))
        {
            rewardedHandler = new MBRewardVideoHandler(activity,placementId,mbUnitId);
            TaskExecutor.getInstance().execute(() -> {
                rewardedListener = new MTGRewardVideoListener(rewardedHandler, listener);
                rewardedHandler.setRewardVideoListener(rewardedListener);
                rewardedHandler.playVideoMute(muteSwitch);
                // Only the rewarded path enables this handler option; the interstitial path does
                // not set it.
                rewardedHandler.setRewardPlus( true );
                rewardedHandler.load();
            });
        }else{
            // Fails synchronously with code 10005 when either id is empty.
            listener.onRewardedAdLoadFailed(new MaxAdapterError(10005,"placementId or mbUnitId is null"));
        }
    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters,final Activity activity,final MaxInterstitialAdapterListener listener)
    {
        LogFacade.debug(TAG, "MTGADNAdapter showInterstitialAd");
        // Uses the handler from the latest loadInterstitialAd; later display events come through
        // the listener attached at load time, not the one passed here.
        if(interstitialHandler!=null && interstitialHandler.isReady()){
            LogFacade.debug(TAG, "MTGADNAdapter showInterstitialAd,isReady true ");
            interstitialHandler.show();
        }else{
            LogFacade.debug(TAG, "MTGADNAdapter showInterstitialAd,isReady false ");
            // Reports AD_NOT_READY when no load has created a handler or the loaded ad is not
            // ready yet.
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }

    @Override
    public void showRewardedAd(final MaxAdapterResponseParameters parameters,final Activity activity,final MaxRewardedAdapterListener listener)
    {
        LogFacade.debug(TAG, "MTGADNAdapter showRewardedAd");
        // Same readiness check as for interstitials, on the handler from the latest
        // loadRewardedAd.
        if(rewardedHandler!=null && rewardedHandler.isReady()){
            LogFacade.debug(TAG, "MTGADNAdapter showRewardedAd,isReady true ");
            rewardedHandler.show();
        }else{
            LogFacade.debug(TAG, "MTGADNAdapter showRewardedAd,isReady false ");
            listener.onRewardedAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }

    }

}
