/*
 * Joins the given objects into one info-level log message and splits it into pieces of at most
 * 1024 characters.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.util.Log;

import decoder.StringDecoder;

public final class ChunkedLog {

    public static void i(String target, Object... objArrays) {
        if (objArrays != null && objArrays.length != 0) {
            StringBuilder msg = new StringBuilder();
            int index = 0;

            // Each non-null object is followed by a separator, and a null object is replaced by a
            // placeholder, so a null argument never throws.
            for (Object nObject : objArrays) {
                if (nObject != null) {
                    msg.append(nObject.toString());
                    msg.append(StringDecoder.decode("", ""));
                } else {
                    msg.append(StringDecoder.decode("", ""));
                }
            }

            String message = msg.toString();
            // Only one character is removed, so this trims a single trailing character when the
            // text ends with the checked suffix.
            if (message.endsWith(StringDecoder.decode("", ""))) {
                message = msg.deleteCharAt(msg.length() - 1).toString();
            }

            // Long messages are logged in pieces of 1024 characters
            if (message.length() <= 1024) {
                Log.i(target, message);
            } else {
                // For 2500 characters, chunkCount is 2 and remainder is 452, giving pieces 0-1023,
                // 1024-2047 and 2048-2499.
                int chunkCount = message.length() / 1024;
                int remainder = message.length() % 1024;

                for (; index < chunkCount; ++index) {
                    int start = index * 1024;
                    Log.i(target, message.substring(start, start + 1024));
                }

                if (remainder != 0) {
                    String remainderStr = message.substring(chunkCount * 1024);
                    Log.i(target, remainderStr);
                }
            }
        }
    }
}
