package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link LoopAnimationFactory} under another name its callers use. */
public class HandAnimationFactory extends LoopAnimationFactory {
}
