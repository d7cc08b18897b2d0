package com.zennerel.talletra.rescind;

/** {@link IntegralWallFloatManager} under the name the downloaded tip uses (not volcan.IntegralWallManager, the wall's entry). */
public class IntegralWallManager extends IntegralWallFloatManager {
}
