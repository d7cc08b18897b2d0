// Stand-in for ExoPlayer's SimpleCache (a media player, not rebuilt): a cache folder that nothing is written to.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public class SimpleCache {
    public final File directory;

    public SimpleCache(File directory, LeastRecentlyUsedCacheEvictor evictor) {
        this.directory = directory;
    }
}
