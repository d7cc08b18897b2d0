package ad.placement;

import android.app.Application;
import android.content.Context;

import soltaNix.ActivityTracker;

/**
 * The app's context holder (canonical; {@code AppHolder}, {@code AppContext}, {@code placement.AppHolder},
 * {@code meltaTor.GuideWebView} and {@code rettery.remend.yarramen.cowpoke.AppContext} are second names).
 * {@link #init} is the ad layer's start, called by the Application: it tracks the activities, fetches the
 * placements, starts the ad SDK and reads the install referrer.
 */
public class AppContextHolder {
    public static Context appContext;

    public static void init(Application context) {
        appContext = context.getApplicationContext();
        context.registerActivityLifecycleCallbacks(new ActivityTracker());
        AdManager.getInstance().preload();
        AdManager.getInstance().initSdk(context);
        InstallReferrerManager.getInstance().connect(null);
    }

    public static Context getAppContext() {
        return appContext;
    }

}
