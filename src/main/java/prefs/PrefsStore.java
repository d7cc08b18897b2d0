package prefs;

import storage.PreferenceStore;

/** Second name of the app's preference store {@link PreferenceStore}, as {@code ad.placement.AdManager} calls it. */
public class PrefsStore extends PreferenceStore {
}
