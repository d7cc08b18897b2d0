/*
 * Reports whether an activity is non-null and neither finishing nor destroyed.
 */
package soltaNix;

import android.app.Activity;

public class ActivityUtil
{
    public static boolean isActivityAlive(Activity activity)
    {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
