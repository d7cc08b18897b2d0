package com.zennerel.talletra.lysate.gastful;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a request, read from the fields of its contract bean.
 */
public final class RequestParams {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
