package com.zennerel.talletra.woom.duetted;

/** {@link GRILLING} under another name its callers use. */
public class HashUtils extends GRILLING {
}
