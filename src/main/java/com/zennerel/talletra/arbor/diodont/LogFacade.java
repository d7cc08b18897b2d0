/*
 * Static entry points that pass every log call to the shared dispatcher in
 * AppLogManager.S_LOG_DISPATCHER, so callers need no logger instance. Overloads differ only in how
 * the tag is chosen and how the payload is shaped. The tag is either explicit or read from
 * AppLogManager.getAppLogConfig(), which the message-only and e(Throwable) forms do. The payload
 * is a single object turned into text, a format message with arguments, or a throwable. Overloads
 * that take a throwable receive it before the message but hand it to the dispatcher after the
 * message.
 */
package com.zennerel.talletra.arbor.diodont;

public class LogFacade {

    /**
     * The object is converted with toString() before dispatch, so a null object throws
     * NullPointerException here. Java tries fixed-arity overloads before varargs ones, so a call
     * such as d("x", value) with exactly one value lands here, and "x" is used as the tag, not as
     * a message.
     */
    public static void d(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.d(tag, object.toString());
    }

    public static void e(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.e(tag, object.toString());
    }

    public static void i(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.i(tag, object.toString());
    }

    public static void v(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.v(tag, object.toString());
    }

    public static void w(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.w(tag, object.toString());
    }

    public static void wtf(String tag, Object object) {
        AppLogManager.S_LOG_DISPATCHER.wtf(tag, object.toString());
    }

    /**
     * @param message   log message
     * @param args      log object
     */
    public static void d(String message, Object... args) {
        // Reads the tag from the current app log config on every call, then forwards to the
        // explicit-tag overload, passing the args array through as is. No such default-tag form
        // exists for wtf.
        LogFacade.d(AppLogManager.getAppLogConfig().getTag(), message, args);
    }

    /**
     * @param message   log message
     * @param args      log object
     */
    public static void e(String message, Object... args) {
        LogFacade.e(AppLogManager.getAppLogConfig().getTag(), message, args);
    }

    /**
     * @param message   log message
     * @param args      log object
     */
    public static void i(String message, Object... args) {
        LogFacade.i(AppLogManager.getAppLogConfig().getTag(), message, args);
    }

    /**
     * @param message   log message
     * @param args      log object
     */
    public static void v(String message, Object... args) {
        LogFacade.v(AppLogManager.getAppLogConfig().getTag(), message, args);
    }

    /**
     * @param message   log message
     * @param args      log object
     */
    public static void w(String message, Object... args) {
        LogFacade.w(AppLogManager.getAppLogConfig().getTag(), message, args);
    }

    /**
     * In the explicit-tag format overloads, the dispatcher receives tag, message and args
     * unchanged.
     */
    public static void wtf(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.wtf(tag, message, args);
    }

    public static void d(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.d(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.e(tag, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.i(tag, message, args);
    }

    public static void v(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.v(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.w(tag, message, args);
    }

    /**
     * The throwable comes second here but is passed to the dispatcher after the message, matching
     * its (tag, message, throwable, args) order. The five sibling methods below follow the same
     * pattern.
     */
    public static void wtf(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.wtf(tag, message, t, args);
    }

    public static void d(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.d(tag, message, t, args);
    }

    public static void e(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.e(tag, message, t, args);
    }

    public static void i(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.i(tag, message, t, args);
    }

    public static void v(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.v(tag, message, t, args);
    }

    public static void w(String tag, Throwable t, String message, Object... args) {
        AppLogManager.S_LOG_DISPATCHER.w(tag, message, t, args);
    }

    /**
     * Throwable-only forms exist just for wtf, e and w, and the dispatcher gets only the tag and
     * the throwable, with no message.
     */
    public static void wtf(String tag, Throwable t) {
        AppLogManager.S_LOG_DISPATCHER.wtf(tag, t);
    }

    public static void e(String tag, Throwable t) {
        AppLogManager.S_LOG_DISPATCHER.e(tag, t);
    }

    public static void w(String tag, Throwable t) {
        AppLogManager.S_LOG_DISPATCHER.w(tag, t);
    }

    /**
     * Uses the configured default tag, and error(Throwable) below routes here too.
     */
    public static void e(Throwable t) {
        AppLogManager.S_LOG_DISPATCHER.e(AppLogManager.getAppLogConfig().getTag(), t);
    }

    /**
     * The plain-string helpers call the dispatcher's two-argument form, so no format arguments are
     * involved.
     */
    public static void debug(String tag, String message) {
        AppLogManager.S_LOG_DISPATCHER.d(tag, message);
    }

    public static void info(String tag, String message) {
        AppLogManager.S_LOG_DISPATCHER.i(tag, message);
    }

    public static void warn(String tag, String message) {
        AppLogManager.S_LOG_DISPATCHER.w(tag, message);
    }

    public static void error(String tag, String message) {
        AppLogManager.S_LOG_DISPATCHER.e(tag, message);
    }

    public static void error(Throwable t) {
        e(t);
    }

}
