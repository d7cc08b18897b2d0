/*
 * Hooks for the request arguments and call, the built OkHttp Request, and the Response. Each
 * default leaves its input unchanged, so implementers override only the stages they need.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.lysate.gastful.RequestParams;
import com.zennerel.talletra.lysate.gastful.RequestCall;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestInterceptor {
    /**
     * The default does nothing; an override takes effect only by changing params or call in place.
     */
    default void interceptArguments(@NonNull ResponseParser<?> parser, @NonNull RequestParams params, @NonNull RequestCall call){
    }

    @NonNull
    default Request interceptRequest(@NonNull ResponseParser<?> parser, @NonNull Request request) {
        // The returned request is used in place of the input, so an override must return a
        // non-null one.
        return request;
    }

    @NonNull
    default Response interceptResponse( ResponseParser<?> parser,  Response response) {
        // An override may return a new or changed response; the default passes the input through.
        return response;
    }


}
