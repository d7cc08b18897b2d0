package permission;

import android.content.Context;
import android.os.Process;

/** Whether the app holds a permission. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** {@link android.content.pm.PackageManager#PERMISSION_GRANTED} (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
