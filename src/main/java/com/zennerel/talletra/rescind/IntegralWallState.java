package com.zennerel.talletra.rescind;

/** {@link ENTITLE} under the name the integral wall's manager uses. */
public class IntegralWallState extends ENTITLE {
}
