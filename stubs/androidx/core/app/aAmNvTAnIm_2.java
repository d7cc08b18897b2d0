// Stand-in for an obfuscated androidx.core.app helper (androidx.core, an AAR not served as a jar): the API 26
// notification builder factory the app's code calls.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class aAmNvTAnIm_2 {
    /** new Notification.Builder(context, channelId) */
    public static Notification.Builder aERILiLaR(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
