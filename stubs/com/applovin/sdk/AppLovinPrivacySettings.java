// Stand-in for the AppLovin SDK's privacy settings (an ad service, not rebuilt): keeps the flags it is given.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean hasUserConsent;
    public static boolean isAgeRestrictedUser;
    public static boolean doNotSell;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
        isAgeRestrictedUser = restricted;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
