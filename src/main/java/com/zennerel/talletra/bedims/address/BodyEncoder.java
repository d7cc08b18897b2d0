/*
 * Contract for adding typed values to RequestParams and turning those params into an OkHttp
 * RequestBody.
 */
package com.zennerel.talletra.bedims.address;

import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.lysate.gastful.RequestParams;

import okhttp3.RequestBody;

/**
 * 数据类型装换
 *
 */
public interface BodyEncoder {
    void addParams( RequestParams params,  String key,  Object value);
    /**
     * The parser is passed in so an encoding can depend on the expected response type.
     */
    RequestBody createRequestBody(  ResponseParser<?> parser,  RequestParams params);
}
