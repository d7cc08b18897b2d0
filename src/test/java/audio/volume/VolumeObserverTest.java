/*
 * Tests volume tracking. An observer built by the factories reports the music-stream volume to a
 * callback as a ratio of its maximum. The ratio calculator clamps out-of-range input.
 */
package audio.volume;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    @Test
    public void reportsTheMediaVolumeAsARatioOnRegisterAndOnlyWhenItChanges() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Half volume comes first, using integer division, so the first ratio is (max / 2) / max;
        // for example, 7/15 when max is 15.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        List<Float> ratios = new ArrayList<>();
        VolumeObserver observer = new VolumeTrackerFactory().create(new Handler(Looper.getMainLooper()), context,
                new RatioCalculatorFactory().createCalculator(), ratios::add);

        observer.register();
        // onChange with the volume unchanged must add nothing; the two expected entries come from
        // register and from the change to max.
        observer.onChange(false);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        observer.onChange(false);
        observer.unregister();

        assertEquals(List.of((float) (max / 2) / max, 1f), ratios);
    }

    @Test
    public void ratioIsZeroWithoutAVolumeScaleAndNeverAboveOne() {
        VolumeRatioCalculator calculator = new VolumeRatioCalculator();
        // A zero scale gives 0 rather than dividing by zero, a negative level gives 0, and a level
        // above the scale (12 of 10) caps at 1.
        assertEquals(0f, calculator.volumeRatio(3, 0), 0f);
        assertEquals(0f, calculator.volumeRatio(-1, 10), 0f);
        assertEquals(1f, calculator.volumeRatio(12, 10), 0f);
    }
}
