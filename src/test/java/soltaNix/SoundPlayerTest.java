/*
 * Checks that SoundPlayer loads its sound effect once and plays it straight from its SoundPool on
 * a second call.
 */
package soltaNix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solnotia.common_utils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void aSecondPlayPlaysTheSoundAlreadyLoadedWithoutLoadingItAgain() {
        SoundPlayer player = new SoundPlayer();
        player.playSound(RuntimeEnvironment.getApplication(), 1.0F);
        ShadowSoundPool pool = shadowOf(player.soundPool);
        // The first load is reported as done by hand and the played list is then cleared, so only
        // the second call can make wasResourcePlayed true.
        pool.notifyResourceLoaded(R.raw.sound_effect, true);
        pool.clearPlayed();

        player.playSound(RuntimeEnvironment.getApplication(), 1.0F);

        assertTrue(pool.wasResourcePlayed(R.raw.sound_effect));
    }
}
