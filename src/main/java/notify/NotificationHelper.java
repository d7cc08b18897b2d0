/*
 * Keeps one shared message and, on show, builds a two-button dialog over whatever activity
 * ActivityTracker reports as top. Agreeing asks AdManager to show the rewarded ad for the given
 * id, and declining only dismisses. Set the message before show: it is held across calls and is
 * not reset afterwards.
 */
package notify;

import android.app.Activity;
import android.app.AlertDialog;

import ad.placement.AdManager;
import soltaNix.ActivityTracker;

/** Asks the player, over the screen on top, whether to watch a rewarded ad; shows it if they agree. */
public class NotificationHelper {
    private static final NotificationHelper instance = new NotificationHelper();
    private String message;

    public static NotificationHelper getInstance() {
        return instance;
    }

    public NotificationHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show(int ritId) {
        Activity activity = ActivityTracker.getTopActivity();
        // With no activity on top the request is dropped silently: no dialog, no ad, nothing
        // queued for later.
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(com.talletra.merge.fun.avatar.R.string.dialog_close,
                        (dialog, which) -> AdManager.getInstance().showRewardedAd(ritId))
                .setNegativeButton(com.talletra.merge.fun.avatar.R.string.cancel, null)
                .show();
    }
}
