package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link DECURIES} under another name its callers use. */
public class TimeUtils extends DECURIES {
}
