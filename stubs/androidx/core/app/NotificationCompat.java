// Stand-in for androidx.core.app.NotificationCompat (androidx.core, an AAR not served as a jar): only the
// builder, under the obfuscated names the app's code calls, each handing on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {

    /** NotificationCompat.Builder. */
    public static class arNLmIRNe_2 {
        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public arNLmIRNe_2(Context context, String channelId) {
            builder = android.os.Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        /** setChannelId */
        public arNLmIRNe_2 aEiAvieEnEm(String channelId) {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(channelId);
            }
            return this;
        }

        /** setSmallIcon */
        public arNLmIRNe_2 aEvNALvVNmg(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setCustomContentView */
        public arNLmIRNe_2 aiNilvAn(RemoteViews contentView) {
            builder.setCustomContentView(contentView);
            return this;
        }

        /** setAutoCancel */
        public arNLmIRNe_2 aMVrVliiGaV(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** setPriority */
        @SuppressWarnings("deprecation")
        public arNLmIRNe_2 anaRIGnll(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** setVisibility */
        public arNLmIRNe_2 nglGVvirLImAT(int visibility) {
            builder.setVisibility(visibility);
            return this;
        }

        /** setDefaults */
        @SuppressWarnings("deprecation")
        public arNLmIRNe_2 avAAVEmLm(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** setContentIntent */
        public arNLmIRNe_2 ntILvtE(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** build */
        public Notification ntgEeIa() {
            return builder.build();
        }
    }
}
