/*
 * AdException subtype for parse failures, forwarding the message and optional cause to
 * AdException.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdParseException extends AdException {

    public AdParseException(String message) {
        super(message);
    }

    public AdParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
