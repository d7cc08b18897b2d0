package com.zennerel.talletra.woom.duetted;

/** {@link Md5Utils} under another name its callers use. */
public class HashUtils extends Md5Utils {
}
