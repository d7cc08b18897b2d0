/*
 * Sets up the AppLovin SDK for the process. It records the SDK version in preferences, takes the
 * app id from AdSdkConfig or an asset file, applies the consent flags and the InitConfig options,
 * then starts AppLovin and reports success through InitCallback. The static flag isAlreadInit is
 * the only guard against repeat setup, and it is raised only inside AppLovin's completion
 * callback. A missing app id fails synchronously with code 10001, and any other exception thrown
 * during setup is rethrown wrapped in a RuntimeException.
 */
package com.zennerel.talletra.gymnics.arsle.pinakoid;

import android.app.Application;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.zennerel.talletra.acoin.spilths.PrefsStore;
import com.zennerel.talletra.alacrify.oughts.trilloes.AdSdkConfig;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.embarrel.tampur.InitConfig;
import com.zennerel.talletra.overteem.AdPlatformInitializer;
import com.zennerel.talletra.proximad.SdkInitializer;
import com.zennerel.talletra.spinalis.prorates.daubes.InitCallback;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.AppHolder;

import java.util.Collections;

import decoder.StringDecoder;

public final class AppLovinInitializer extends AdPlatformInitializer {

    /**
     * Shared by every instance and false until AppLovin reports completion, so a second call made
     * while the first setup is still running passes the check and repeats the whole setup.
     */
    public static boolean isAlreadInit;

    @Override
    public void initSdk(Application application, InitConfig initConfig, final InitCallback initCallback) {
        if(!isAlreadInit){
            // Both version writes run on every call that passes the guard, before the app id is
            // checked, so the stored version is refreshed even when setup then fails.
            PrefsStore.get(StringDecoder.decode("", "")).edit().putString(StringDecoder.decode("", ""), AppLovinSdk.VERSION).apply();
            PrefsStore.get(StringDecoder.decode("", "")).edit().putInt(StringDecoder.decode("", ""), AppLovinSdk.VERSION_CODE).apply();
            try {
                String appVk = AdSdkConfig.getInstance().mAppId;
                // A configured id takes priority. The asset file is read only when AdSdkConfig
                // holds no id, and any value found there is written back into AdSdkConfig so later
                // readers see it.
                if (TextUtils.isEmpty(AdSdkConfig.getInstance().mAppId)) {
                    String asset = SdkInitializer.readAppIdByAsset(application);
                    if (!TextUtils.isEmpty(asset)) {
                        appVk = asset;
                        AdSdkConfig.getInstance().mAppId = appVk;
                    }
                }
                LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appVk);
                // With no id from either source, the callback gets code 10001 and the method
                // returns before touching AppLovin, leaving isAlreadInit false so a later call can
                // try again.
                if (TextUtils.isEmpty(appVk)) {
                    if (initCallback != null) {
                        initCallback.onSdkInitFail(10001, StringDecoder.decode("", ""));
                    }
                    return;
                }
                // Each privacy setter has its own try block so an exception from one does not skip
                // the others; such exceptions are dropped without logging.
                try {
                    AppLovinPrivacySettings.setHasUserConsent(AdSdkConfig.getInstance().mHasUserConsent, application);
                } catch (Exception e) {
                }
                try {
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(AdSdkConfig.getInstance().mIsAgeRestrictedUserSet, application);
                } catch (Exception e) {
                }
                try {
                    AppLovinPrivacySettings.setDoNotSell(AdSdkConfig.getInstance().mIsDoNotSell, application);
                } catch (Exception e) {
                }
                LogFacade.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdSdkConfig.getInstance().mHasUserConsent + StringDecoder.decode("", "") + AdSdkConfig.getInstance().mIsAgeRestrictedUserSet + StringDecoder.decode("", "") + AdSdkConfig.getInstance().mIsDoNotSell);
                AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(appVk, AppHolder.getApp());
                builder.setMediationProvider(StringDecoder.decode("", ""));
                // Registering the test device needs all three conditions: a non-null config, test
                // mode on, and a non-empty advertising id already stored in AdStats.
                if (initConfig != null && initConfig.isTestMode() && !TextUtils.isEmpty(AdStats.getInstance().gaId)) {
                    LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + initConfig.isTestMode());
                    builder.setTestDeviceAdvertisingIds(Collections.singletonList(AdStats.getInstance().gaId));
                }

                AppLovinSdk instance = AppLovinSdk.getInstance(application);
                // Settings go onto the shared SDK instance before initialize is called; with a
                // null InitConfig, the SDK keeps its own defaults.
                if (initConfig != null) {
                    instance.getSettings().setLocationCollectionEnabled(initConfig.isLocationCollectionEnable());
                    instance.getSettings().setMuted(initConfig.isMuted());
                    if (!TextUtils.isEmpty(initConfig.getUserId())) {
                        instance.getSettings().setUserIdentifier(initConfig.getUserId());
                    }
                    // The flow's enabled flag is set only together with a privacy policy URI,
                    // while the terms URI is applied on its own whenever it is present.
                    if (initConfig.getPrivacyPolicyUri() != null) {
                        instance.getSettings().getTermsAndPrivacyPolicyFlowSettings().setEnabled(initConfig.isPrivacyFlowSettingsEnabled());
                        instance.getSettings().getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(initConfig.getPrivacyPolicyUri());
                    }
                    if (initConfig.getTermsOfServiceUri() != null) {
                        instance.getSettings().getTermsAndPrivacyPolicyFlowSettings().setTermsOfServiceUri(initConfig.getTermsOfServiceUri());
                    }
                }
                instance.initialize(builder.build(), configuration -> {
                    isAlreadInit = true;
                    if(initCallback != null){
                        LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        initCallback.onSdkInitSuccess();
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // When already initialized, only a log line is written and initCallback is not called,
            // so a caller waiting on it gets no notice on this path.
            LogFacade.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

}
