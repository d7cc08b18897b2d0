/*
 * Lazily creates one shared SoundPool and plays a single bundled effect at a rate the caller
 * chooses. The first playSound call loads the sample and plays it from the load-complete listener;
 * later calls play the stored sample ID directly.
 */
package soltaNix;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.solnotia.common_utils.R;

/**
 * Play sound
 */
public class SoundPlayer
{
    public SoundPool soundPool;
    /**
     * Zero means the sample has not been requested yet.
     */
    public int soundId;
    public static SoundPlayer instance;
    public static synchronized SoundPlayer getInstance()
    {
        if (instance == null)
        {
            instance = new SoundPlayer();
        }
        return instance;
    }

    // Plays the sound once it has loaded successfully.
    public static void playIfLoaded(int soundId, float rate, SoundPool pool, int sampleId, int status)
    {
        // Status 0 means the sample loaded; playback uses full left and right volume, priority 1
        // and no looping.
        if (status == 0)
            pool.play(soundId, 1.0F, 1.0F, 1, 0, rate);
    }

    public void playSound(Context context, final float rate)
    {
        if (soundPool == null)
        {
            SoundPool.Builder builder = new SoundPool.Builder();
            // Up to 5 sounds may play at once.
            builder.setMaxStreams(5);
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setLegacyStreamType(3);
            builder.setAudioAttributes(attributesBuilder.build());

            soundPool = builder.build();
        }

        if (soundId != 0)
        {
            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, rate);
            return;
        }
        soundId = soundPool.load(context, R.raw.sound_effect, 1);

        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> playIfLoaded(soundId, rate, pool, sampleId, status));
    }
}
