/*
 * Holds a log tag and two logging methods whose bodies discard the text.
 */
package soltaNix;

import strings.StringLookup;

@SuppressWarnings("unused")
public class DebugLog
{
    public static final String TAG = StringLookup.decode("", "");

    // No-op.
    public static void logWarn(String text)
    {
    }

    // No-op.
    public static void logDebug(String text)
    {
    }
}
