/*
 * Watches system settings through the content resolver and turns each change into a music-stream
 * volume ratio. The listener is notified only when the ratio differs from the last one sent.
 * register records the current ratio and sends it immediately before registering, so the listener
 * always receives an initial value. unregister stops observing.
 */
package audio.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Observes changes to the system settings and dispatches media-volume ratio
 * updates through a {@link VolumeChangeListener}.
 */
public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final AudioManager audioManager;
    public final VolumeRatioCalculator ratioCalculator;
    public final VolumeChangeListener listener;
    /**
     * This is the last ratio delivered to the listener, and it stays 0f until register runs.
     */
    public float lastRatio;

    public VolumeObserver(Handler handler, Context context,
                          VolumeRatioCalculator ratioCalculator,
                          VolumeChangeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.ratioCalculator = ratioCalculator;
        this.listener = listener;
    }

    public final float currentRatio() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, a current volume of 7 with a max of 15 gives about 0.467, while a zero or
        // negative current or max gives 0f.
        return ratioCalculator.volumeRatio(current, max);
    }

    public final boolean isChanged(float r) {
        // An exact float comparison works here because the ratio comes from integer steps, so the
        // same step always yields the same value.
        return r != lastRatio;
    }

    public final void notifyListener() {
        listener.onVolumeChanged(lastRatio);
    }

    public void register() {
        lastRatio = currentRatio();
        notifyListener();
        // With notifyDescendants true, any change under Settings.System triggers onChange,
        // including unrelated settings, and isChanged filters those out.
        context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float r = currentRatio();
        if (isChanged(r)) {
            lastRatio = r;
            notifyListener();
        }
    }

}
