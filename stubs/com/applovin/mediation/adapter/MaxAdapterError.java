// Stand-in for AppLovin MAX's adapter error (an ad service, not rebuilt): a code and message, optionally with the mediated
// network's own code and message. The codes of the named errors are this stand-in's own.
package com.applovin.mediation.adapter;

/**
 * An immutable code and message with an optional mediated network code and message, which default
 * to 0 and an empty string and can be read only through toString.
 */
public class MaxAdapterError {
    public static final MaxAdapterError UNSPECIFIED = new MaxAdapterError(-5200, "Unspecified error");
    public static final MaxAdapterError NO_FILL = new MaxAdapterError(204, "No fill");
    public static final MaxAdapterError NO_CONNECTION = new MaxAdapterError(-5201, "No connection");
    public static final MaxAdapterError TIMEOUT = new MaxAdapterError(-5202, "Timeout");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5203, "Internal error");
    public static final MaxAdapterError INVALID_CONFIGURATION = new MaxAdapterError(-5204, "Invalid configuration");
    public static final MaxAdapterError NOT_INITIALIZED = new MaxAdapterError(-5205, "Not initialized");
    public static final MaxAdapterError AD_NOT_READY = new MaxAdapterError(-5206, "Ad not ready");
    public static final MaxAdapterError INVALID_LOAD_STATE = new MaxAdapterError(-5207, "Invalid load state");
    public static final MaxAdapterError WEBVIEW_ERROR = new MaxAdapterError(-5208, "WebView error");

    private final int errorCode;
    private final String errorMessage;
    private final int mediatedNetworkErrorCode;
    private final String mediatedNetworkErrorMessage;

    public MaxAdapterError(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, 0, "");
    }

    public MaxAdapterError(int errorCode, String errorMessage, int mediatedNetworkErrorCode, String mediatedNetworkErrorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.mediatedNetworkErrorCode = mediatedNetworkErrorCode;
        this.mediatedNetworkErrorMessage = mediatedNetworkErrorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "MaxAdapterError{code=" + errorCode + ", message=" + errorMessage
                + ", mediatedCode=" + mediatedNetworkErrorCode + ", mediatedMessage=" + mediatedNetworkErrorMessage + "}";
    }
}
