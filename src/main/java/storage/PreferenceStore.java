package storage;

import android.content.Context;
import android.content.SharedPreferences;

import ad.placement.AppContextHolder;

/**
 * The app's preference store (canonical: {@code storage.PreferenceStore}). {@code prefs.PrefsStore},
 * {@code config.ConfigStore}, {@code PreferenceHelper.PreferenceStore} and the overlay SDK's
 * {@code app.device.ConfigReader} are its second names (subclasses).
 * <p>
 * Values are kept in the app's shared preferences, keyed by a name or by a string resource; a string
 * resource stands for its entry name.
 */
public class PreferenceStore {

    protected PreferenceStore() {
    }

    public static SharedPreferences prefs() {
        Context context = AppContextHolder.getAppContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String key(int resId) {
        return AppContextHolder.getAppContext().getResources().getResourceEntryName(resId);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(int resId, String def) {
        return getString(key(resId), def);
    }

    public static void putString(int resId, String value) {
        putString(key(resId), value);
    }

    public static int getInt(int resId, int def) {
        return getInt(key(resId), def);
    }

    public static void putInt(int resId, int value) {
        putInt(key(resId), value);
    }

    public static long getLong(int resId, long def) {
        return prefs().getLong(key(resId), def);
    }

    public static void putLong(int resId, long value) {
        prefs().edit().putLong(key(resId), value).apply();
    }

    public static boolean getBoolean(int resId, boolean def) {
        return prefs().getBoolean(key(resId), def);
    }

    public static void putBoolean(int resId, boolean value) {
        putBoolean(key(resId), value);
    }

    /** A double is kept as its text. */
    public static double getDouble(int resId, double def) {
        String value = getString(resId, null);
        return value == null ? def : Double.parseDouble(value);
    }
}
