/*
 * Collects the settings used to start the ad layer: app, user and advertising ids, channel,
 * privacy and consent flags, policy and terms links, muting, test mode and toggles for exception
 * handling and location collection. An instance has only getters; values enter through
 * InitConfig.Builder, whose build creates a new config and copies all fourteen fields in through
 * the public static set...2 and setMuted3 helpers. No field is checked, so null ids or links pass
 * straight through to the getters.
 */
package com.zennerel.talletra.embarrel.tampur;

import android.net.Uri;

public class InitConfig {
    /**
     * Every boolean setting defaults to false and every String and Uri setting to null, both here
     * and in the builder, so anything not set on the builder reads back as false or null.
     */
    private boolean testMode;
    private String userId;
    private String gaId;
    private String appId;
    private String channel;
    private boolean ageRestrictedUser;
    private boolean muted;
    private boolean privacyFlowSettingsEnabled;
    private boolean doNotSell;
    private boolean hasUserConsent;
    private Uri privacyPolicyUri;
    private Uri termsOfServiceUri;
    private boolean exceptionHandlerEnable;
    private boolean locationCollectionEnable;

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getGaId() {
        return gaId;
    }

    public Uri getPrivacyPolicyUri() {
        return privacyPolicyUri;
    }

    public Uri getTermsOfServiceUri() {
        return termsOfServiceUri;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAgeRestrictedUser() {
        return ageRestrictedUser;
    }

    public boolean isDoNotSell() {
        return doNotSell;
    }

    public boolean isExceptionHandlerEnable() {
        return exceptionHandlerEnable;
    }

    public boolean isHasUserConsent() {
        return hasUserConsent;
    }

    public boolean isLocationCollectionEnable() {
        return locationCollectionEnable;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPrivacyFlowSettingsEnabled() {
        return privacyFlowSettingsEnabled;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Most setters return the builder for chaining, but setAgeRestrictedUser, setDoNotSell and
     * setHasUserConsent return void and must be called as separate statements; muted,
     * exceptionHandlerEnable and locationCollectionEnable are also public fields that can be
     * assigned directly without a setter.
     */
    public static class Builder {
        private String userId;
        private String gaId;
        private String appId;
        private String channel;
        private boolean ageRestrictedUser;
        public boolean muted;
        private boolean privacyFlowSettingsEnabled;
        private boolean doNotSell;
        private boolean hasUserConsent;
        private Uri privacyPolicyUri;
        private Uri termsOfServiceUri;
        public boolean exceptionHandlerEnable;
        public boolean locationCollectionEnable;
        private boolean testMode;

        /**
         * Makes a new InitConfig on each call, so the builder can be reused; later builder changes
         * do not alter configs already built, since each field is copied at this point, though the
         * Uri objects are shared by reference.
         */
        public InitConfig build() {
            InitConfig tAdConfig = new InitConfig();
            InitConfig.setAppId2(tAdConfig, appId);
            InitConfig.setGaId2(tAdConfig, gaId);
            InitConfig.setUserId2(tAdConfig, userId);
            InitConfig.setChannel2(tAdConfig, channel);
            InitConfig.setHasUserConsent2(tAdConfig, hasUserConsent);
            InitConfig.setAgeRestrictedUser2(tAdConfig, ageRestrictedUser);
            InitConfig.setDoNotSell2(tAdConfig, doNotSell);
            InitConfig.setPrivacyFlowSettingsEnabled2(tAdConfig, privacyFlowSettingsEnabled);
            InitConfig.setPrivacyPolicyUri2(tAdConfig, privacyPolicyUri);
            InitConfig.setTermsOfServiceUri2(tAdConfig, termsOfServiceUri);
            InitConfig.setMuted3(tAdConfig, muted);
            InitConfig.setExceptionHandlerEnable2(tAdConfig, exceptionHandlerEnable);
            InitConfig.setLocationCollectionEnable2(tAdConfig, locationCollectionEnable);
            InitConfig.setTestMode2(tAdConfig, testMode);
            return tAdConfig;
        }

        public void setAgeRestrictedUser(boolean ageRestrictedUser) {
            this.ageRestrictedUser = ageRestrictedUser;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public void setDoNotSell(boolean doNotSell) {
            this.doNotSell = doNotSell;
        }

        public Builder setExceptionHandlerEnable(boolean exceptionHandlerEnable) {
            this.exceptionHandlerEnable = exceptionHandlerEnable;
            return this;
        }

        public Builder setGaId(String gaId) {
            this.gaId = gaId;
            return this;
        }

        /**
         * The consent, age and do-not-sell values are stored as independent booleans with no link
         * between them; for example, setting hasUserConsent to true does not clear doNotSell, and
         * both reach the built config exactly as given.
         */
        public void setHasUserConsent(boolean hasUserConsent) {
            this.hasUserConsent = hasUserConsent;
        }

        public Builder setLocationCollectionEnable(boolean locationCollectionEnable) {
            this.locationCollectionEnable = locationCollectionEnable;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setPrivacyFlowSettingsEnabled(boolean privacyFlowSettingsEnabled) {
            this.privacyFlowSettingsEnabled = privacyFlowSettingsEnabled;
            return this;
        }

        /**
         * The Uri is stored as given; null is accepted and comes back as null from
         * getPrivacyPolicyUri.
         */
        public Builder setPrivacyPolicyUri(Uri uri) {
            this.privacyPolicyUri = uri;
            return this;
        }

        public Builder setTermsOfServiceUri(Uri uri) {
            this.termsOfServiceUri = uri;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    /**
     * These public static helpers are the only code in the class that writes an InitConfig's
     * fields; build depends on them, and because they are public, any caller can still change a
     * config after it is built.
     */
    public static void setAgeRestrictedUser2(InitConfig tAdConfig, boolean ageRestrictedUser) {
        tAdConfig.ageRestrictedUser = ageRestrictedUser;
    }

    public static void setMuted3(InitConfig tAdConfig, boolean muted) {
        tAdConfig.muted = muted;
    }

    public static void setPrivacyFlowSettingsEnabled2(InitConfig tAdConfig, boolean privacyFlowSettingsEnabled) {
        tAdConfig.privacyFlowSettingsEnabled = privacyFlowSettingsEnabled;
    }

    public static void setDoNotSell2(InitConfig tAdConfig, boolean doNotSell) {
        tAdConfig.doNotSell = doNotSell;
    }

    public static void setAppId2(InitConfig tAdConfig, String appId) {
        tAdConfig.appId = appId;
    }

    public static void setGaId2(InitConfig tAdConfig, String gaId) {
        tAdConfig.gaId = gaId;
    }

    public static void setUserId2(InitConfig tAdConfig, String userId) {
        tAdConfig.userId = userId;
    }

    public static void setChannel2(InitConfig tAdConfig, String channel) {
        tAdConfig.channel = channel;
    }

    public static void setHasUserConsent2(InitConfig tAdConfig, boolean hasUserConsent) {
        tAdConfig.hasUserConsent = hasUserConsent;
    }

    public static void setPrivacyPolicyUri2(InitConfig tAdConfig, Uri uri) {
        tAdConfig.privacyPolicyUri = uri;
    }

    public static void setTermsOfServiceUri2(InitConfig tAdConfig, Uri uri) {
        tAdConfig.termsOfServiceUri = uri;
    }

    public static void setExceptionHandlerEnable2(InitConfig tAdConfig, boolean exceptionHandlerEnable) {
        tAdConfig.exceptionHandlerEnable = exceptionHandlerEnable;
    }

    public static void setLocationCollectionEnable2(InitConfig tAdConfig, boolean locationCollectionEnable) {
        tAdConfig.locationCollectionEnable = locationCollectionEnable;
    }

    /**
     * testMode is the last field build copies; a new setting needs a builder field, a static
     * helper and a call in build, or it stays at its default of false or null.
     */
    public static void setTestMode2(InitConfig tAdConfig, boolean testMode) {
        tAdConfig.testMode = testMode;
    }

}
