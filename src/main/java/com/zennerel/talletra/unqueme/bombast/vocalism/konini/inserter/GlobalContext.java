/*
 * Holds the process's Application in a static field and hands it out as a Context, along with a
 * lazily created main-thread Handler. init stores the application context when one is given.
 * Otherwise getContext looks the application up by two reflective static calls in turn, caches the
 * first non-null result and throws IllegalStateException if both fail.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import codec.StringDecoder;

public class GlobalContext {
    private static Application tapester;

    private static Handler misspend;

    public static Context getContext() {
        Application application;
        if ((application = tapester) == null) {
            // Each reflective attempt catches its own exception, so the second one is tried when
            // the first throws or returns null.
            try {
                Application current = (Application)Class.forName(StringDecoder.decode("", ""))
                    .getMethod(StringDecoder.decode("", ""), new Class[0])
                    .invoke(null, new Object[0]);
                if (current != null) {
                    tapester = current;
                    return current;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                Application current = (Application)Class.forName(StringDecoder.decode("", ""))
                        .getMethod(StringDecoder.decode("", ""), new Class[0]).invoke(null, new Object[0]);
                if (current != null) {
                    tapester = current;
                    return current;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return application;
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler.
     */
    public static synchronized Handler getGlobalHandler() {
        if (misspend == null)
            misspend = new Handler(Looper.getMainLooper());
        return misspend;
    }

    public static void init(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            if (context instanceof Application)
                tapester = (Application)context;
        }
    }

    /**
     * Unlike getContext, this returns null until init or getContext has set the field.
     */
    public static Context getAppContext() {
        return tapester;
    }
}
