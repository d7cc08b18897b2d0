package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link TaskTimeUtils} under another name its callers use. */
public class TimeUtils extends TaskTimeUtils {
}
