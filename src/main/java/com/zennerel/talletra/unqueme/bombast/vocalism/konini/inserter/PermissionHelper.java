package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link PermissionUtils} under another name its callers use. */
public class PermissionHelper extends PermissionUtils {
}
