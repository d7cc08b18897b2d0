package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link BEACHBOY} under another name its callers use. */
public class CountDownHelper extends BEACHBOY {
}
