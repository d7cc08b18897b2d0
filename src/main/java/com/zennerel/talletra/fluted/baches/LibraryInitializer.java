/*
 * Sets up the shared base services from one context, in a fixed order. It writes a debug log line
 * and hands the context to ContextInitializer. It then configures AppLogManager from the
 * SdkConstants log fields and a cache file path, and records device parameters in AdStats. Last,
 * it registers ActivityStack and starts networking; init only forwards to initLibrary.
 */
package com.zennerel.talletra.fluted.baches;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zennerel.talletra.arbor.diodont.AppLogManager;
import com.zennerel.talletra.arbor.diodont.LogConfig;
import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;
import com.zennerel.talletra.lavolta.NetworkInitializer;
import com.zennerel.talletra.pentite.sowlth.avarices.CacheDirUtil;
import com.zennerel.talletra.thrust.AdStats;
import com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter.ContextInitializer;

import decoder.StringDecoder;

/**
 * Initializes the base libraries: logging, device parameters, activity tracking and networking.
 */
public final class LibraryInitializer {
    public static void init(Context context) {
        initLibrary(context);

    }

    private static void initLibrary(Context context) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        ContextInitializer.init(context);
        // The builder takes the upper-case SdkConstants fields: minimum level 3, debug logging
        // off, style 0 and method count 3. The log file goes under the cache path that
        // CacheDirUtil gives for this context.
        AppLogManager.init(new LogConfig.Builder().minLogLevel(SdkConstants.LOG_LEVEL)
                .enableDbgLog(SdkConstants.DEBUG).setLogcatStyle(SdkConstants.LOG_STYLE)
                .setMethodCount(SdkConstants.LOG_METHODCOUNT).setLogTag(StringDecoder.decode("", ""))
                .setFilePath(CacheDirUtil.getCachePath(context)).build());
        // A context that is not an Application makes the cast below throw ClassCastException, but
        // only after logging and device parameters have already been set up.
        AdStats.getInstance().initDeviceParams(context);
        // the context passed in is expected to be the Application
        ActivityStack.getInstance().init((Application) context);
        NetworkInitializer.init(context);
    }
}
