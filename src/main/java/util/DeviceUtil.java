package util;

import android.content.Context;
import android.os.Build;

import soltaNix.DeviceInfo;

/** The device facts the app's request beans carry (the rest as in {@link DeviceInfo}). */
public class DeviceUtil extends DeviceInfo {

    /** The build's incremental revision. */
    public static String getRevision(Context context) {
        return Build.VERSION.INCREMENTAL;
    }

    /** The country of the system's language setting. */
    public static String getSystemSetting(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    /** Maker, model and Android release in one line. */
    public static String getDeviceSummary() {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }
}
