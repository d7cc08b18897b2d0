package rettery.remend.yarramen.cowpoke;

import android.content.Context;

import ad.placement.AppContextHolder;

/** Second name of the app's context holder, {@link AppContextHolder}. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }
}
