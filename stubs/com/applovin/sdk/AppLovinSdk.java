// Stand-in for the AppLovin SDK's entry point (an ad service, not rebuilt): one instance per process that keeps
// its settings, hands out the stand-in ad service and answers initialisation with success. Serves no ad.
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;

public class AppLovinSdk {
    /**
     * A fixed value in this stub, whereas the SDK reports its own release here.
     */
    public static final String VERSION = "0.0.0-stand-in";
    public static final int VERSION_CODE = 0;

    private static AppLovinSdk instance;

    private final Context context;
    private final Settings settings = new Settings();
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    /** The application context the first caller handed in (null when it had none). */
    public Context getContext() {
        return context;
    }

    public Settings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    /**
     * This stub sets nothing up and calls the listener at once, on the caller's thread, while the
     * AppLovin SDK initialises in the background and calls back later.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkInitializationConfiguration configuration);
    }

    public static class Settings {
        private final PrivacyFlowSettings privacyFlowSettings = new PrivacyFlowSettings();
        public boolean muted;
        public boolean locationCollectionEnabled;
        public String userIdentifier;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setLocationCollectionEnabled(boolean enabled) {
            this.locationCollectionEnabled = enabled;
        }

        public void setUserIdentifier(String userIdentifier) {
            this.userIdentifier = userIdentifier;
        }

        public PrivacyFlowSettings getTermsAndPrivacyPolicyFlowSettings() {
            return privacyFlowSettings;
        }
    }

    public static class PrivacyFlowSettings {
        public boolean enabled;
        public Uri privacyPolicyUri;
        public Uri termsOfServiceUri;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPrivacyPolicyUri(Uri uri) {
            this.privacyPolicyUri = uri;
        }

        public void setTermsOfServiceUri(Uri uri) {
            this.termsOfServiceUri = uri;
        }
    }
}
