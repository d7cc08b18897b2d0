// Stand-in for ExoPlayer's DataSource (a media player, not rebuilt).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
