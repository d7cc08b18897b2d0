package com.zennerel.talletra.kickee.squillas;

/** {@link IntegralWallNotifier} under another name its callers use. */
public class UpdateNotifier extends IntegralWallNotifier {
}
