package com.zennerel.talletra.rescind;

/** {@link ENTITLE} under another name its callers use. */
public class FloatViewManager extends ENTITLE {
}
