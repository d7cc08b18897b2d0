package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link ExternalAppLauncher} under another name its callers use. */
public class AppUtils extends ExternalAppLauncher {
}
