package com.zennerel.talletra.kickee.squillas;

/** {@link IntegralWallObserver} under another name its implementers use. */
public interface TaskProgressObserver extends IntegralWallObserver {
}
