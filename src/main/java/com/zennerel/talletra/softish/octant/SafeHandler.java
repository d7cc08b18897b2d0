/*
 * Dispatches messages on the main looper by default or on a given looper, catching any Exception
 * or Error thrown while one is handled and logging it at debug level with the message, so the
 * throwable does not unwind the looper and later messages still run.
 */
package com.zennerel.talletra.softish.octant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

/**
 * Handler that logs messages whose dispatch throws instead of letting the throwable propagate.
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(@Nullable Message msg) {
        // A null message is logged and skipped.
        if (msg == null) {
            Log.d(TAG, StringDecoder.decode("", ""));
            return;
        }
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode("", "") + msg + StringDecoder.decode("", "") + e);
        } catch (Error e) {
            Log.d(TAG, StringDecoder.decode("", "") + msg + StringDecoder.decode("", "") + e);
        }
    }

    private static final String TAG = StringDecoder.decode("", "");
}
