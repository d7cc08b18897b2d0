package soltaNix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.Locale;

import app.device.DeviceUtils;

/** What the app tells about the device: network, country, language, build host, install channel. */
public class DeviceInfo extends DeviceUtils {

    /** The country code of the mobile network ("" when there is none). */
    public static String getNetworkCountry(Context context) {
        return getSimCountryIso(context);
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String getHost() {
        return Build.HOST;
    }

    /** The package of the store that installed the app ("" when installed otherwise). */
    @SuppressWarnings("deprecation")
    public static String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
