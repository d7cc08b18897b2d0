/*
 * AdException subtype for format failures; both constructors forward straight to the matching
 * AdException constructors.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdFormatException extends AdException {

    public AdFormatException(String message) {
        super(message);
    }

    public AdFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
