// Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor (a media player, not rebuilt): the cache size limit.
package com.google.android.exoplayer2.upstream.cache;

public class LeastRecentlyUsedCacheEvictor {
    public final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
