/*
 * Encodes a request's parameters in one of two ways. FORM turns each value into text as it is
 * added and sends the map as URL-encoded form fields. JSON keeps the values as they are and
 * serialises the whole map into one JSON body. Both use one shared Gson instance.
 */
package com.zennerel.talletra.lysate.gastful;

import com.google.gson.Gson;
import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * How a request's parameters are sent: as a form, or as one JSON object.
 */
public enum BodyTypes implements BodyEncoder {

    FORM {
        @Override
        public void addParams(RequestParams params, String key, Object value) {
            // Strings, numbers and booleans are stored as their plain text. Any other value, such
            // as a list or a bean, is stored as its Gson JSON text, so a List of 1 and 2 becomes
            // the field value [1,2].
            boolean plain = value instanceof CharSequence || value instanceof Number || value instanceof Boolean;
            params.put(key, plain ? String.valueOf(value) : GSON.toJson(value));
        }

        @Override
        public RequestBody createRequestBody(ResponseParser<?> parser, RequestParams params) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                // Values are already text from addParams. String.valueOf turns a null value into
                // the text null rather than passing null to the builder.
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return body.build();
        }
    },

    JSON {
        @Override
        public void addParams(RequestParams params, String key, Object value) {
            params.put(key, value);
        }

        @Override
        public RequestBody createRequestBody(ResponseParser<?> parser, RequestParams params) {
            // The whole parameter map becomes one JSON object, so nested beans stay nested instead
            // of being flattened to strings.
            return RequestBody.create(GSON.toJson(params.getParams()), MediaType.get("application/json; charset=utf-8"));
        }
    };

    private static final Gson GSON = new Gson();
}
