package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link GlobalContext} under another name its callers use. */
public class HandlerUtils extends GlobalContext {
}
