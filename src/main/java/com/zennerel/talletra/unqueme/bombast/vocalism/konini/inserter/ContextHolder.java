package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

/** {@link ARCHIL} under another name its callers use. */
public class ContextHolder extends ARCHIL {
}
