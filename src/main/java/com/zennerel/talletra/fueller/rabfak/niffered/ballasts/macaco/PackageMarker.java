/*
 * Declares an empty final class with no fields or methods.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

public final class PackageMarker {}
