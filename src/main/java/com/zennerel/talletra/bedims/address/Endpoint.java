/*
 * Names the API path of a request and, optionally, its cache key.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

public interface Endpoint {
    @NonNull
    String getApi();

    /**
     * Endpoints that do not override this all get the decoder's result for these fixed arguments.
     */
    default String getCacheKey() {
        return stringcodec.StringDecoder.decode("","");
    }
}
