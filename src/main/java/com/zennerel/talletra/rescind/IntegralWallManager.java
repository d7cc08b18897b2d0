package com.zennerel.talletra.rescind;

/** {@link ENTITLE} under the name the downloaded tip uses (not volcan.IntegralWallManager, the wall's entry). */
public class IntegralWallManager extends ENTITLE {
}
