// Stand-in for ExoPlayer's SimpleExoPlayer (a media player, not rebuilt): decodes and shows nothing. Once prepared with a
// source and set to play, it tells its listeners it is ready (or reports an error when the source has no URI);
// the position only moves by seekTo.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private ExtractorMediaSource source;
    private boolean playWhenReady;
    private int windowIndex;
    private long position;
    private float volume = 1f;

    private SimpleExoPlayer() {
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        source = mediaSource;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!playWhenReady || source == null) {
            return;
        }
        Uri uri = source.uri;
        for (Player.EventListener listener : new ArrayList<>(listeners)) {
            if (uri == null || uri.toString().isEmpty()) {
                listener.onPlayerError(new ExoPlaybackException("no media URI"));
            } else {
                listener.onPlayerStateChanged(true, STATE_READY);
            }
        }
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /** Where the video would be drawn; the stand-in draws nothing. */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void release() {
        listeners.clear();
        source = null;
        playWhenReady = false;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
