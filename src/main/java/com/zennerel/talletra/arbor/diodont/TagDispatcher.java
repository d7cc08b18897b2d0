/*
 * Each public method maps to a level from android.util.Log and hands the record to print. print
 * first drops it when logcat output is off or the level is below the minimum, then fills the
 * message's placeholders. It then sends the record to the boxed printer chosen at construction, or
 * writes it directly.
 */
package com.zennerel.talletra.arbor.diodont;

import android.util.Log;

/**
 * Filters log records by the configured level and logcat switch, formats their arguments and prints them
 * to {@link Log}, plainly or boxed by {@link PrettyLogPrinter} as the config's logcat style says.
 */
public class TagDispatcher {

    private final LogConfig config;
    private final LogPrinter prettyPrinter;

    public TagDispatcher(LogConfig config) {
        this.config = config;
        // The printer is chosen once here: style 0 means plain output, any other style means
        // boxed.
        this.prettyPrinter = config.getLogcatStyle() == 0 ? null : new PrettyLogPrinter(config.getMethodCount());
    }

    public void d(String tag, String message, Object... args) {
        print(Log.DEBUG, tag, null, message, args);
    }

    public void e(String tag, String message, Object... args) {
        print(Log.ERROR, tag, null, message, args);
    }

    public void i(String tag, String message, Object... args) {
        print(Log.INFO, tag, null, message, args);
    }

    public void v(String tag, String message, Object... args) {
        print(Log.VERBOSE, tag, null, message, args);
    }

    public void w(String tag, String message, Object... args) {
        print(Log.WARN, tag, null, message, args);
    }

    public void wtf(String tag, String message, Object... args) {
        print(Log.ASSERT, tag, null, message, args);
    }

    public void d(String tag, String message, Throwable t, Object... args) {
        print(Log.DEBUG, tag, t, message, args);
    }

    public void e(String tag, String message, Throwable t, Object... args) {
        print(Log.ERROR, tag, t, message, args);
    }

    public void i(String tag, String message, Throwable t, Object... args) {
        print(Log.INFO, tag, t, message, args);
    }

    public void v(String tag, String message, Throwable t, Object... args) {
        print(Log.VERBOSE, tag, t, message, args);
    }

    public void w(String tag, String message, Throwable t, Object... args) {
        print(Log.WARN, tag, t, message, args);
    }

    public void wtf(String tag, String message, Throwable t, Object... args) {
        print(Log.ASSERT, tag, t, message, args);
    }

    public void e(String tag, Throwable t) {
        // No args gives an empty array, and with a null message print skips formatting.
        print(Log.ERROR, tag, t, null);
    }

    public void w(String tag, Throwable t) {
        print(Log.WARN, tag, t, null);
    }

    public void wtf(String tag, Throwable t) {
        print(Log.ASSERT, tag, t, null);
    }

    private void print(int level, String tag, Throwable t, String message, Object... args) {
        // Log levels run from VERBOSE 2 to ASSERT 7, so the builder's default minimum of 0 passes
        // all of them; a minimum of Log.INFO (4) drops d (3) and v (2).
        if (!config.isEnableLogcatLog() || level < config.getMinLogLevel()) {
            return;
        }
        // Formatting only happens with args, so a message holding % and given no args prints as
        // written.
        String msg = message != null && args.length > 0 ? String.format(message, args) : message;
        if (prettyPrinter != null) {
            prettyPrinter.println(level, tag, msg, t);
        } else {
            // With a throwable the text is the message, a newline, then the stack trace; a null
            // message leaves the trace alone.
            String text = t == null ? msg : (msg == null ? "" : msg + '\n') + Log.getStackTraceString(t);
            // valueOf turns a null text into "null", since Log rejects a null message.
            Log.println(level, tag, String.valueOf(text));
        }
    }
}
