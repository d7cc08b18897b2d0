package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link WATCHFUL} under another name its callers use. */
public class AppLauncher extends WATCHFUL {
}
