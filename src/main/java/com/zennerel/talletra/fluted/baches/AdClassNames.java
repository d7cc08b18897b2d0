package com.zennerel.talletra.fluted.baches;

/** Another name of {@link SdkConstants} (its class names). */
public interface AdClassNames extends SdkConstants {
}
