package PreferenceHelper;

/** Second name of the app's preference store, {@link storage.PreferenceStore}. */
public final class PreferenceStore extends storage.PreferenceStore {
    private PreferenceStore() {
    }
}
