package com.zennerel.talletra.lysate.gastful;

/**
 * The HTTP method of a download.
 */
public enum HttpMethod {
    GET
}
