package com.zennerel.talletra.rescind;

/** {@link IntegralWallFloatManager} under the name the floats use. */
public class FloatingWindowManager extends IntegralWallFloatManager {
}
