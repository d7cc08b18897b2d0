/*
 * Tests NetworkMonitorActivity under Robolectric through a subclass that answers an empty
 * system-service name with the connectivity service. The first test calls the activity's network
 * callback by hand to show and hide the lost-network overlay. It then sends Boolean and Integer
 * events on the LiveEvents bus and reads the text of the newest dialog. The second test stores a
 * config value and sends a MessageRequest. It then checks that SdkManager shows a prompt, that
 * only the lower of two touches on the surface reaches the prompt's view, and that back closes the
 * prompt without finishing the screen.
 */
package jalletra.pandects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.SdkManager;
import bus.LiveEvents;
import com.talletra.merge.fun.avatar.R;
import config.ConfigStore;
import java.util.ArrayList;
import java.util.List;
import message.MessageRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorActivityTest {

    /** The main screen, with the hidden service name answered by the connectivity service the code casts it to. */
    public static class Main extends NetworkMonitorActivity {
        @Override
        public Object getSystemService(String name) {
            // Only the empty name is redirected. Every other name takes the normal lookup, so the
            // rest of the activity gets the usual services.
            return super.getSystemService(name.isEmpty() ? CONNECTIVITY_SERVICE : name);
        }
    }

    @Test
    public void showsTheNetworkLostOverlayWhileTheNetworkIsLostAndTheDialogsOfTheGamesEvents() {
        assertNull("the real screen stops here: the connectivity service's name is hidden",
                RuntimeEnvironment.getApplication().getSystemService(""));
        ActivityController<Main> screen = Robolectric.buildActivity(Main.class).setup();
        Main main = screen.get();

        // The callback is called directly with a null Network, so no real connectivity change is
        // needed to drive the overlay.
        main.networkCallback.onLost(null);
        assertTrue(main.overlay.dialog.isShowing());
        main.networkCallback.onAvailable(null);
        assertFalse(main.overlay.dialog.isShowing());

        // The three event keys are hidden (all ""): each observer takes the events of its own type.
        LiveEvents.getInstance().subscribe("", Boolean.class).send(true);
        // Robolectric holds posted main-thread work until the looper is idled, so the dialog for
        // the event exists only after this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.consent_notice), dialogText());
        LiveEvents.getInstance().subscribe("", Integer.class).send(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", dialogText());
        // LiveEvents is a singleton shared by every test, so the screen is destroyed before other
        // tests send events.
        screen.destroy();
    }

    @Test
    public void buildsAnAdPromptFromAMessageHandsItTouchesBelowTheTopBarAndClosesItOnBack() {
        // Stored before setup so the value is already in place when the activity is created.
        ConfigStore.putString(R.string.ngAERlGMTVmn, "app-id");
        ActivityController<Main> screen = Robolectric.buildActivity(Main.class).setup();
        Main main = screen.get();

        // Sending a MessageRequest on the bus makes the screen build the ad prompt. The request's
        // argument is not checked afterwards.
        LiveEvents.getInstance().subscribe("", MessageRequest.class).send(new MessageRequest("2.5"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SdkManager.getInstance().isShowing());
        ViewGroup content = main.findViewById(android.R.id.content);
        List<Float> touches = new ArrayList<>();
        // The prompt's view is taken to be the last child added to the content frame. The listener
        // records the y of each touch that reaches it.
        content.getChildAt(content.getChildCount() - 1).setOnTouchListener((v, e) -> touches.add(e.getY()));

        // Two presses at the same x: the test expects the one at y=40 to stop short of the prompt
        // and the one at y=300 to reach it, so the list ends up holding only 300.
        main.surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 40, 0));
        main.surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
        assertEquals(List.of(300f), touches);

        // While the prompt shows, back closes the prompt rather than finishing the activity.
        main.onBackPressed();
        assertFalse(SdkManager.getInstance().isShowing());
        assertFalse(main.isFinishing());
        screen.destroy();
    }

    private static String dialogText() {
        // Takes the newest dialog Robolectric recorded. The text is read from the first child of
        // the first child of the content frame, so the dialog layout must start with a group whose
        // first child is a TextView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
