/*
 * Base checked exception for ad failures that keeps its own message and cause: getMessage returns
 * a field that setMessage can overwrite, and when a cause was given, getCause and getStackTrace
 * both report that cause instead of this exception.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdException extends Exception {

    private String message;

    private Throwable cause;

    public AdException(String message) {
        super(message);
        this.message = message;
    }

    @Nullable
    @Override
    public synchronized Throwable getCause() {
        if (cause != null) {
            return cause;
        }
        return super.getCause();
    }

    @NonNull
    @Override
    public StackTraceElement[] getStackTrace() {
        if (cause != null) {
            // Callers see the trace of the wrapped failure rather than where it was wrapped.
            return cause.getStackTrace();
        }
        return super.getStackTrace();
    }

    public AdException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
