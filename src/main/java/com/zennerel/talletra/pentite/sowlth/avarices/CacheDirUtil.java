package com.zennerel.talletra.pentite.sowlth.avarices;

import android.content.Context;

/**
 * Where the SDK keeps its cached files.
 */
public final class CacheDirUtil {

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
