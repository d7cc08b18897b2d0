package config;

/** Second name of the app's preference store, {@link storage.PreferenceStore}. */
public final class ConfigStore extends storage.PreferenceStore {
    private ConfigStore() {
    }
}
