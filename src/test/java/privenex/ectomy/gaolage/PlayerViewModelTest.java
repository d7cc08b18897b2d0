/*
 * Checks that the PlayerViewModel of RtbPlayerActivity keeps its ExoPlayer and playback position
 * through a pause, stop, restart and resume. The activity is started with a video URL and type 1.
 * The test seeks to 3000 ms, runs the lifecycle round and expects the player still at 3000 ms.
 */
package privenex.ectomy.gaolage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ad.pool.RtbPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {

    @Test
    public void anAdKeptThroughABackgroundStopGoesOnFromItsPositionWhenTheScreenComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtbPlayerActivity.class)
                .putExtra("url", "https://example.org/video.mp4").putExtra("type", 1);
        ActivityController<RtbPlayerActivity> controller = Robolectric.buildActivity(RtbPlayerActivity.class, intent).setup();
        PlayerViewModel model = controller.get().getViewModel(PlayerViewModel.class);
        model.exoPlayer.seekTo(0, 3000L);

        // The activity is never finished during this round, so its view models are not cleared.
        controller.pause().stop().restart().start().resume();
        assertEquals(3000L, model.exoPlayer.getCurrentPosition());
    }
}
