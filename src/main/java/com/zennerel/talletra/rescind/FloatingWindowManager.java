package com.zennerel.talletra.rescind;

/** {@link ENTITLE} under the name the floats use. */
public class FloatingWindowManager extends ENTITLE {
}
