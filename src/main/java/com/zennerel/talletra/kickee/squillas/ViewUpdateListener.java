package com.zennerel.talletra.kickee.squillas;

/** {@link BARBASCO} under another name its implementers use. */
public interface ViewUpdateListener extends BARBASCO {
}
