/*
 * Runs a one-shot vibration, then a pattern on the same vibrator; a repeatIndex of -1 plays the
 * pattern once, and any other value loops it from that index.
 */
package soltaNix;

import android.content.Context;
import android.os.Vibrator;

import strings.StringLookup;

public class VibratorHelper {
    public static void vibrate(Context context, long durationMs, long[] pattern, int repeatIndex) {
        Vibrator vibeMgr = (Vibrator)context.getSystemService(StringLookup.decode("", ""));
        vibeMgr.vibrate(durationMs);
        // vibrate effect with timing: ms, and repeat index
        vibeMgr.vibrate(pattern, repeatIndex);
    }
}
