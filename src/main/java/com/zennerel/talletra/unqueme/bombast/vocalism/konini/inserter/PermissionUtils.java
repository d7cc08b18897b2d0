/*
 * Reports whether the running process holds a permission by passing a decoded permission name,
 * with this process's pid and uid, to Context.checkPermission. Each method follows the same
 * pattern: a null context or an empty decoded name gives false, and any exception is printed and
 * also gives false. Only PERMISSION_GRANTED gives true, and nothing is requested from the user.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PermissionUtils {
    /**
     * 是否有电话权限
     *
     * @param context 上下文
     * @return true：有，false：无
     */
    public static boolean isHavePhonePermission(Context context) {
        try {
            // The name is decoded once for this emptiness check and decoded again below for the
            // actual check.
            if (context == null || TextUtils.isEmpty(EncodedStrings.StringDecoder.decode("", ""))) {
                return false;
            }
            // checkPermission returns PERMISSION_GRANTED or PERMISSION_DENIED for the given pid
            // and uid.
            final int perm = context.checkPermission(EncodedStrings.StringDecoder.decode("",
                    ""), android.os.Process.myPid(), android.os.Process.myUid());
            return (perm == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否有位置权限
     *
     * @param context 上下文
     * @return true：有，false：无
     */
    public static boolean isHaveLocationPermission(Context context) {
        try {
            // The same guard applies here: a missing context or empty name short-circuits to false
            // before any lookup.
            if (context == null || TextUtils.isEmpty(EncodedStrings.StringDecoder.decode("", ""))) {
                return false;
            }
            final int perm = context.checkPermission(EncodedStrings.StringDecoder.decode("",
                    ""), android.os.Process.myPid(), android.os.Process.myUid());
            return (perm == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否有位置权限
     *
     * @param context 上下文
     * @return true：有，false：无
     */
    public static boolean isHaveLocationPermissionL(Context context) {
        try {
            // The guard is repeated here with its own decode call, so the emptiness check and the
            // checked name come from separate decodes.
            if (context == null || TextUtils.isEmpty(EncodedStrings.StringDecoder.decode("",
                    ""))) {
                return false;
            }
            final int perm = context.checkPermission(EncodedStrings.StringDecoder.decode("",
                    ""), android.os.Process.myPid(),
                    android.os.Process.myUid());
            // Any result other than PERMISSION_GRANTED, including denial, is reported as false.
            return (perm == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
