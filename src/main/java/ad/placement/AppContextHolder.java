package ad.placement;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    public static Context appContext;

    public static void init(Application context) {
        appContext = context.getApplicationContext();
        AdManager.getInstance().preload();
        AdManager.getInstance().initSdk(context);
    }

    public static Context getAppContext() {
        return appContext;
    }

}
