package com.zennerel.talletra.souter.saxtubas.questers;

import java.util.Locale;

/** Time helpers of the integral wall. */
public class TaskTimeUtils {

    /** Whether more than {@code duration} ms have passed since {@code startTime} (ms). */
    public static boolean IsTimeOut(long duration, long startTime) {
        return System.currentTimeMillis() - startTime > duration;
    }

    /** A remaining time in ms as minutes and seconds, "mm:ss". */
    public static String formatTimestamp(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
