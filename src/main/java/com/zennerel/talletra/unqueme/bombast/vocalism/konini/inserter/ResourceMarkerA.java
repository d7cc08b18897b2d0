/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

public final class ResourceMarkerA {}
