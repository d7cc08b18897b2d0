/*
 * Puts an activity into sticky full-screen mode: the status and navigation bars are hidden and the
 * content layout stays stable.
 */
package soltaNix;

import android.app.Activity;
import android.view.View;

public final class ImmersiveUtil
{

    public static void enterImmersiveMode(Activity activity)
    {
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_LOW_PROFILE;

        // Replaces any flags already set on the decor view instead of adding to them.
        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);
    }
}
