/*
 * Plays a video ad with ExoPlayer and exposes the player, readiness, errors and countdown seconds
 * through LiveData. setAdInfo must run before the lifecycle callbacks start playback, because
 * startPlayback reads mediaUrl, adType and adSlot. The lifecycle observer builds the player on
 * start or resume and releases it on stop or pause, split at API 24. Release saves the window and
 * position, which the next startPlayback seeks back to. The player listener reports numbered ad
 * events, starts the countdown when the player first becomes ready and records where playback
 * ended.
 */
package privenex.ectomy.gaolage;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.solnotia.ad.bean.EventRtbAdStatus;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.talletra.merge.fun.avatar.R;

import soltaNix.BitmapLoader;
import soltaNix.VideoPlayerHolder;

import org.jetbrains.annotations.NotNull;

import rettery.remend.yarramen.cowpoke.AppContext;

public class PlayerViewModel extends AndroidViewModel {
    public MutableLiveData<Long> remainingSeconds = new MutableLiveData<>();
    public MutableLiveData<Boolean> ready = new MutableLiveData<>();
    public SimpleExoPlayer exoPlayer;
    public MutableLiveData<SimpleExoPlayer> playerLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    /**
     * windowIndex and resumePosition are saved by releasePlayer and applied by the seekTo in
     * startPlayback; both are 0 for the first start.
     */
    public int windowIndex = 0;
    public long resumePosition = 0;
    public CountDownTimer countDownTimer;
    public boolean prepared = false;
    public boolean ended = false;
    /**
     * Position at which playback ended; releasePlayer uses it to restart from 0 instead of
     * resuming at the end.
     */
    public long resumeThreshold = 0;
    /**
     * Type 0 starts at volume 10 and is released on stop or pause; any other type starts at volume
     * 0, and the observer never releases it, so only onCleared does.
     */
    public int adType = 0;
    /**
     * Slot 0 gets a 5-second countdown and any other slot 15 seconds; the slot is also sent with
     * each ad event.
     */
    public int adSlot = 0;
    public String mediaUrl = "";

    public PlayerViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isPrepared() {
        return this.prepared;
    }

    public void reportAdEvent(int eventType) {
        String api = BitmapLoader.getFormattedString(this.getApplication(), R.string.nnLemEml);
        EventRtbAdStatus event = new EventRtbAdStatus(this.adSlot, eventType);
        // A new event carrying the current adSlot is built and sent to the URL from resources on
        // every call.
        NotificationHelper.GuideWebView.getInstance().withUrl(api).send(event);
    }

    public void observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NotNull LifecycleOwner owner) {
                ready.setValue(true);
                // On API 24+ onStart has normally built the player already, so this returns unless
                // the type is 0 and the player was released; below 24 it always calls through, and
                // startPlayback ignores an existing player.
                if (Util.SDK_INT >= 24 && (exoPlayer != null || adType != 0)) {
                    return;
                }
                // Passes 10 for type 0 and 0 for other types, matching the values onStart uses.
                startPlayback(adType == 0 ? 10 : 0);
            }

            @Override
            public void onStart(@NotNull LifecycleOwner owner) {
                if (Util.SDK_INT >= 24) {
                    if (adType == 0) {
                        startPlayback(10);
                    } else {
                        startPlayback(0);
                    }
                }
            }

            @Override
            public void onStop(@NotNull LifecycleOwner owner) {
                // Release on stop for API 24+ and on pause below it, the counterpart of starting
                // in onStart versus onResume.
                if (Util.SDK_INT >= 24 && adType == 0) {
                    releasePlayer(87681);
                }
            }

            @Override
            public void onPause(@NotNull LifecycleOwner owner) {
                if (Util.SDK_INT < 24 && adType == 0) {
                    releasePlayer(456809);
                }
            }
        });
    }

    public final void startPlayback(int otherDeviceVolume) {

        // Does nothing while a player exists, so repeated lifecycle callbacks never build a second
        // one.
        if (exoPlayer == null) {

            VideoPlayerHolder videoPlayerHolder = new VideoPlayerHolder();
            videoPlayerHolder.initialize(AppContext.getContext());
            videoPlayerHolder.setUrl(mediaUrl);
            exoPlayer = videoPlayerHolder.buildPlayer();


            exoPlayer.setVolume(otherDeviceVolume);
            // Observers receive the player before the listener and seek are set up.
            playerLiveData.setValue(exoPlayer);
            exoPlayer.addListener(new Player.EventListener() {
                public long bumpMillis(long l) { return l + 22821L; }

                public int bumpCode(int l) { return l + 25281; }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    reportAdEvent(6);
                    hasError.setValue(true);
                    bumpCode(6647);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    if (playbackState == Player.STATE_READY) {
                        // STATE_READY recurs after buffering and after rebuilding the player, but
                        // prepared is never reset, so events 3 and 4 and the countdown fire once
                        // per view model.
                        if (!isPrepared()) {
                            reportAdEvent(3);
                            reportAdEvent(4);
                            bumpMillis(197);
                            prepared = true;
                            startCountdown(adSlot == 0 ? 5000L : 15000L);
                        }
                    } else if (playbackState == Player.STATE_ENDED) {
                        // ended is likewise never cleared, so event 5 is reported once even if the
                        // ad replays.
                        if (!ended) {
                            reportAdEvent(5);
                            ended = true;
                            if (exoPlayer != null) {
                                // Example: the ad ends at 30,000 ms, so resumeThreshold becomes
                                // 30,000.
                                resumeThreshold = exoPlayer.getCurrentPosition();
                            }
                        }
                    }
                }
            });
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.seekTo(windowIndex, resumePosition);
        }
    }

    public final void startCountdown(long ms) {
        // Cancels any running timer first so only one countdown posts to remainingSeconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(ms, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 4,999 ms left gives 4, so the value reads one lower
                // than a rounded figure near each boundary.
                long seconds = millisUntilFinished / 1000L;
                remainingSeconds.setValue(seconds);
            }

            @Override
            public void onFinish() {
                // The last onTick can still report 1 or more, so 0 is posted explicitly when time
                // runs out.
                remainingSeconds.setValue(0L);
            }
        };
        countDownTimer.start();
    }

    public final void releasePlayer(int i) {
        if (exoPlayer != null) {
            // The position and window are read before release, because the player is discarded
            // right after.
            resumePosition = exoPlayer.getCurrentPosition();
            windowIndex = exoPlayer.getCurrentWindowIndex();

            // Start over next time if playback had already reached the end.
            if (ended){
                // Example: with resumeThreshold 30,000 and a release at 30,000, resumePosition
                // becomes 0, so the next build starts at the beginning.
                if (resumePosition>=resumeThreshold) {
                    resumePosition = 0;
                }
            }
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the player whatever adType is, and cancels the timer so it cannot post to
        // LiveData after the view model is cleared.
        releasePlayer(31566);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * These values are read only when startPlayback builds a new player; an existing player keeps
     * the URL and volume it was built with.
     */
    public void setAdInfo(int type, int slot, String url) {
        adType = type;
        adSlot = slot;
        mediaUrl = url;

    }

}
