/*
 * Holds two eager singletons whose public fields copy app and user values from the AdStats
 * singleton; values only change when update is called.
 */
package com.zennerel.talletra.lavolta;

import com.zennerel.talletra.thrust.AdStats;

/**
 * Snapshots of the common (app) and user params, refreshed from {@link AdStats} when the caller changes them.
 */
public final class InfoHolder {

    /**
     * App-level values: appId, channel and appCode.
     */
    public static final class Common {
        private static final Common INSTANCE = new Common();
        public String appId;
        public String channel;
        public String appCode;

        public static Common getInstance() {
            return INSTANCE;
        }

        /**
         * Copies the three values from AdStats, overwriting any earlier snapshot.
         */
        public void update() {
            AdStats stats = AdStats.getInstance();
            appId = stats.appId;
            channel = stats.channel;
            appCode = stats.appCode;
        }
    }

    /**
     * User-level values: userId and gaId.
     */
    public static final class User {
        private static final User INSTANCE = new User();
        public String userId;
        public String gaId;

        public static User getInstance() {
            return INSTANCE;
        }

        /**
         * Replaces both fields with AdStats' current values.
         */
        public void update() {
            AdStats stats = AdStats.getInstance();
            userId = stats.userId;
            gaId = stats.gaId;
        }
    }
}
