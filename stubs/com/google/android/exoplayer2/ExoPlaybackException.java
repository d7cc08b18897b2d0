// Stand-in for ExoPlayer's playback error (a media player, not rebuilt).
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
