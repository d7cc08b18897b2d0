/*
 * AdException subtype for load failures, adding nothing beyond the two AdException constructors it
 * forwards to.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdLoadException extends AdException {

    public AdLoadException(String message) {
        super(message);
    }

    public AdLoadException(String message, Throwable cause) {
        super(message, cause);
    }

}
