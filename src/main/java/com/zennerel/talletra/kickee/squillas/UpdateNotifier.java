package com.zennerel.talletra.kickee.squillas;

/** {@link OVALWISE} under another name its callers use. */
public class UpdateNotifier extends OVALWISE {
}
