package extras;

import env.Session;

/** Keys of the extras the app puts in the intents it builds. */
public final class IntentKeys {
    /** How the launcher was opened (the launcher's {@link Session#EXTRA_MODE}). */
    public static final String launchSource = Session.EXTRA_MODE;

    private IntentKeys() {
    }
}
