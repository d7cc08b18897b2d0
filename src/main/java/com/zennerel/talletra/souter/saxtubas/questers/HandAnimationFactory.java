package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link GOTTEN} under another name its callers use. */
public class HandAnimationFactory extends GOTTEN {
}
