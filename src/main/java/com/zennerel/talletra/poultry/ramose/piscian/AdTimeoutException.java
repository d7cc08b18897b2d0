/*
 * AdException subtype for timeouts; its constructors forward the message and optional cause to
 * AdException unchanged.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdTimeoutException extends AdException {

    public AdTimeoutException(String message) {
        super(message);
    }

    public AdTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
