/*
 * Holds a logging tag, but print and error have empty bodies, so calls to them output nothing.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import decoder.StringDecoder;

public final class DebugLog {
    public static final String TAG = StringDecoder.decode("", "");

    public static void print(Object... objs) {

    }

    public static void error(String tag, Throwable throwable) {

    }

}
