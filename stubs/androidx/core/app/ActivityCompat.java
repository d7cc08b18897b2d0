// Stand-in for androidx.core.app.ActivityCompat (androidx.core, an AAR not served as a jar):
// only the members the app's code calls.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
