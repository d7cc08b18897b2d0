/*
 * Wraps a server reply as a status code, message, optional typed payload and optional header map,
 * mapped with Gson field names.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class ApiResponse<T> implements Serializable {

    @SerializedName("Y6rMqQb8K6R")
    private int code;
    @SerializedName("8w8Bc9AwKDEzYb6Aw")
    private String message;
    @SerializedName("kD5MBVZ")
    @Nullable
    private T data;
    @SerializedName("Zc8BQv8nn0")
    @Nullable
    private Map<String, String> responseHeaders;

    public int getCode() {
        return code;
    }

    /**
     * 请求是否有效（等于1 为有效）
     */
    public boolean isRequestSuccess() {
        // Only code 1 counts as success; a reply without a code field leaves it at 0, which reads
        // as failure.
        return code == 1;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * Headers are the only field with a setter, so callers can attach or replace them on an
     * existing response.
     */
    public void setResponseHeaders(@Nullable Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
