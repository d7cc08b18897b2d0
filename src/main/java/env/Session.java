package env;

import android.os.SystemClock;

/** The launch session: from the app's start until the splash hands over to the main screen. */
public class Session {
    /** Intent extra telling how the launcher was opened (2: from the notification). */
    public static final String EXTRA_MODE = "launch_mode";

    private static Session instance;
    private final long startedAt = SystemClock.elapsedRealtime();
    private long duration = -1;

    public static synchronized Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /** Ends the session once; returns how long it lasted in milliseconds. */
    public long stop() {
        if (duration < 0) {
            duration = SystemClock.elapsedRealtime() - startedAt;
        }
        return duration;
    }
}
