package com.zennerel.talletra.lysate.gastful;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers a request is sent with; an interceptor may add to them.
 */
public final class RequestCall {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
