/*
 * Looks up Android resource ids by name in the app's own package. Each public getter passes a
 * fixed decoded type string to getId, which calls Resources.getIdentifier with
 * context.getPackageName(). getIdentifier returns 0 when nothing matches, so unknown names give 0.
 * getColor and both getString overloads then pass that 0 on and throw Resources.NotFoundException.
 * getStatusBarHeight is the only method that looks up a resource outside the app's package.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;

import codec.StringDecoder;

public final class ResourceIdUtils {
    public static int getAnim(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    public static int getAttr(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    public static int getColor(Context context, String id) {
        return context.getResources().getColor(getId(context, id, StringDecoder.decode("", "")));
    }

    public static int getDimen(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    public static int getDrawable(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    /**
     * The packageName argument fills getIdentifier's type slot, while the package searched is
     * always the app's own.
     */
    private static int getId(Context context, String id, String packageName) {
        return context.getResources().getIdentifier(id, packageName, context.getPackageName());
    }

    public static int getLayout(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    /**
     * Starts from 72 and keeps it whenever the lookup returns 0, so the method always yields a
     * value.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 72;
        // Name, type and package all come from decoded strings here, unlike getId, which fixes the
        // package to the app's own.
        int resourceId = context.getResources()
            .getIdentifier(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getString(Context context, String id) {
        return context.getString(getId(context, id, StringDecoder.decode("", "")));
    }

    public static int getStringID(Context context, String id) {
        return getStringID(context, id, StringDecoder.decode("", ""));
    }

    public static int getStyle(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    public static int getId(Context context, String id) {
        return getId(context, id, StringDecoder.decode("", ""));
    }

    /**
     * The param argument is passed as the single format argument when the resolved string is
     * formatted.
     */
    public static String getString(Context context, String id, String param) {
        return context.getString(getId(context, id, StringDecoder.decode("", "")), param);
    }

    /**
     * Performs the same lookup as getId, and is reached only through the public getStringID
     * overload with its fixed type string.
     */
    private static int getStringID(Context context, String id, String packageName) {
        return context.getResources().getIdentifier(id, packageName, context.getPackageName());
    }

    /**
     * Resolves against the Context returned by GlobalContext.getContext() instead of one supplied
     * by the caller.
     */
    public static int getId(String id) {
        return getId(GlobalContext.getContext(), id);
    }
}
