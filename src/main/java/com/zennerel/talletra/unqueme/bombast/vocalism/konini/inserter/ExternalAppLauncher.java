/*
 * Checks whether a package is installed and starts other apps, either by their launcher intent or
 * by a view intent on a link. Both start paths go through one helper that adds the new-task flag
 * and swallows launch failures.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/** Checks and starts other apps: the integral wall's task apps and the store. */
public class ExternalAppLauncher {

    /**
     * A null context or an empty package name answers false without asking the package manager;
     * otherwise a NameNotFoundException is the not-installed case.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does nothing when the package has no launch intent, for example when it is not installed.
     */
    public static void startAppByPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(context, intent);
        }
    }

    /** Opens the link, in the given app when a package name is given. */
    public static void startAppByDeepLink(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        start(context, intent);
    }

    /**
     * The new-task flag lets a non-activity context, such as the application, start the activity;
     * any startActivity failure is only printed.
     */
    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
