/*
 * Keeps a process-wide list of activities, most recent first, fed by lifecycle callbacks, and
 * counts the activities that are started. The create, start and resume callbacks each move the
 * activity to the front, and destroy removes it, so the head follows the latest active activity.
 * getTopActivity reads that shared static list and returns the first entry that is still alive.
 */
package soltaNix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance shares it; index 0 is the top. Constructing any tracker empties
     * it.
     */
    public static LinkedList<Activity> activityStack = new LinkedList<>();
    /**
     * Goes up on each start and down on each stop, so a value above zero means at least one
     * activity is started.
     */
    public int startedCount = 0;

    public ActivityTracker() {
        activityStack.clear();
    }

    public static Activity getTopActivity() {
        for (Activity act : activityStack) {
            if (!ActivityUtil.isActivityAlive(act)) {
                continue;
            }
            return act;
        }
        return null;
    }

    public final void moveToTop(Activity activity) {
        if (activityStack.contains(activity)) {
            if (!activityStack.getFirst().equals(activity)) {
                activityStack.remove(activity);
                activityStack.addFirst(activity);
            }
        } else {
            activityStack.addFirst(activity);
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        moveToTop(activity);
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        activityStack.remove(activity);
    }
}
