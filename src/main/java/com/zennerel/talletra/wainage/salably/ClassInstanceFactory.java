package com.zennerel.talletra.wainage.salably;

/** Another name of {@link ECBOLE} (its reflection helpers). */
public class ClassInstanceFactory extends ECBOLE {
}
