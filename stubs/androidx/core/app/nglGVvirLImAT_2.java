// Stand-in for an obfuscated androidx.core.app helper (androidx.core, an AAR not served as a jar): the API 26
// notification channel factory the app's code calls.
package androidx.core.app;

import android.app.NotificationChannel;

public class nglGVvirLImAT_2 {
    /** new NotificationChannel(id, name, importance) */
    public static NotificationChannel aERILiLaR(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
