/*
 * AdException that keeps the OkHttp Response tied to the failure, so a handler can inspect status
 * or headers through getResponse.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

import okhttp3.Response;

public final class AdResponseException extends AdException {

    /**
     * Final and stored as passed in, so it stays the response given at construction.
     */
    private final Response response;

    public AdResponseException(String message, Response response) {
        super(message);
        this.response = response;
    }

    public AdResponseException(String message, Throwable cause, Response response) {
        super(message, cause);
        this.response = response;
    }

    @SuppressWarnings("unused")
    public Response getResponse() {
        return response;
    }
}
