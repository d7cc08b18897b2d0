/*
 * Holds the host's start-up values in private fields written only by the nested Builder, whose
 * build returns the same instance each time. SdkManager reads them through getters whose names
 * differ from the setters'.
 */
package app.core;

/**
 * What the host gives {@link SdkManager} at its start (built by the main screen). The getters read what the
 * builder's setters hold: secret = app key, version = version code, user = device id, extra = user agent,
 * region = country, platform = network type, source = channel, endpoint = base URL, token = host; nothing sets
 * the device type or the debug flag.
 */
public class InitParams {

    private String host;
    private String baseUrl;
    private String channel;
    private String appId;
    private String appKey;
    private String deviceId;
    private long versionCode;
    private String networkType;
    private String country;
    private String userAgent;
    private String language;
    /**
     * Never written, so deviceType and debug both keep Java's default of false.
     */
    private boolean deviceType;
    private boolean debug;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the app key; null until setAppKey is called.
     */
    public String getSecret() {
        return appKey;
    }

    /**
     * Turns the long code into text: setVersionCode(42) gives "42", and an unset code gives "0".
     */
    public String getVersion() {
        return String.valueOf(versionCode);
    }

    public String getUserId() {
        return deviceId;
    }

    public String getExtra() {
        return userAgent;
    }

    public String getRegion() {
        return country;
    }

    public String getPlatform() {
        return networkType;
    }

    public String getSource() {
        return channel;
    }

    public String getEndpoint() {
        return baseUrl;
    }

    public String getToken() {
        return host;
    }

    public boolean getDeviceType() {
        return deviceType;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        /**
         * One instance per builder: calling build twice returns the same object, and later setters
         * still change it.
         */
        private final InitParams params = new InitParams();

        public Builder setHost(String host) {
            params.host = host;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            params.baseUrl = baseUrl;
            return this;
        }

        public Builder setChannel(String channel) {
            params.channel = channel;
            return this;
        }

        public Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            params.appKey = appKey;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            params.deviceId = deviceId;
            return this;
        }

        /**
         * Stored as a long; getVersion is its reader.
         */
        public Builder setVersionCode(long versionCode) {
            params.versionCode = versionCode;
            return this;
        }

        public Builder setNetworkType(String networkType) {
            params.networkType = networkType;
            return this;
        }

        public Builder setCountry(String country) {
            params.country = country;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            params.userAgent = userAgent;
            return this;
        }

        public Builder setLanguage(String language) {
            params.language = language;
            return this;
        }

        /**
         * build does no checks: any string never set stays null, and versionCode stays 0.
         */
        public InitParams build() {
            return params;
        }
    }
}
