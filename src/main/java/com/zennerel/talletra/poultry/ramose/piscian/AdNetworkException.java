/*
 * AdException subtype for network failures; its two constructors forward the message and optional
 * cause unchanged.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdNetworkException extends AdException {

    public AdNetworkException(String message) {
        super(message);
    }

    public AdNetworkException(String message, Throwable cause) {
        super(message, cause);
    }

}
