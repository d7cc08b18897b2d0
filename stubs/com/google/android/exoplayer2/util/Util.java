// Stand-in for ExoPlayer's Util (a media player, not rebuilt): the platform's SDK level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
