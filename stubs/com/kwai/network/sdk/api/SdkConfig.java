// Stand-in for the Kwai ad SDK's init configuration (an ad service, not rebuilt): holds what the builder was given.
package com.kwai.network.sdk.api;

public class SdkConfig {
    private final String appId;
    private final String token;
    private final KwaiInitCallback initCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        token = builder.token;
        initCallback = builder.initCallback;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public KwaiInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private String token;
        private KwaiInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KwaiInitCallback callback) {
            this.initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
