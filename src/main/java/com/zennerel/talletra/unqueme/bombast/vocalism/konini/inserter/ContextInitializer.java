package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link GlobalContext} under the name the library's start uses. */
public class ContextInitializer extends GlobalContext {
}
