package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link ARCHIL} under the name the library's start uses. */
public class ContextInitializer extends ARCHIL {
}
