package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;

/** {@link GlobalContext} under another name its callers use. */
public class AppHolder extends GlobalContext {

    public static Context getApp() {
        return getContext();
    }
}
