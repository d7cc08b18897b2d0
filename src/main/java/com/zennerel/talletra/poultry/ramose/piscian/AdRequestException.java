/*
 * AdException subtype for request failures; both constructors only forward the message and
 * optional cause to AdException.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdRequestException extends AdException {

    public AdRequestException(String message) {
        super(message);
    }

    public AdRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
