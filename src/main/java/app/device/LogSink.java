/*
 * Sends overlay SDK messages to Android's log, tagged with this class's simple name; a null
 * message prints as "null".
 */
package app.device;

import android.util.Log;

/** The overlay SDK's log. */
public class LogSink {

    public static final String TAG = LogSink.class.getSimpleName();

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
