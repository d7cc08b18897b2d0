package com.zennerel.talletra.rescind;

/** {@link IntegralWallFloatManager} under the name the integral wall's manager uses. */
public class IntegralWallState extends IntegralWallFloatManager {
}
