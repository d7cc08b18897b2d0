package app.device;

import storage.PreferenceStore;

/** The overlay SDK's settings: the app's {@link PreferenceStore}, keyed by name. */
public class ConfigReader extends PreferenceStore {

    public static String getStringOrEmpty(String key) {
        return getString(key, "");
    }

    public static String readString(String key, String def) {
        return getString(key, def);
    }

    public static int readInt(String key, int def) {
        return getInt(key, def);
    }
}
