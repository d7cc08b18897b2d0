package com.zennerel.talletra.rescind;

/** {@link IntegralWallFloatManager} under another name its callers use. */
public class GlobalState extends IntegralWallFloatManager {
}
