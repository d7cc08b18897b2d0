package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.content.Context;

/** {@link ARCHIL} under another name its callers use. */
public class AppHolder extends ARCHIL {

    public static Context getApp() {
        return getContext();
    }
}
