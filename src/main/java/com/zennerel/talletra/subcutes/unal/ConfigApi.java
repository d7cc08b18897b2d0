/*
 * Request bean for the SDK's global config. It adds only the endpoint path to the inherited from
 * field, and @FieldMarker keeps that path out of the posted params.
 */
package com.zennerel.talletra.subcutes.unal;

import androidx.annotation.NonNull;

import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;

import decoder.StringDecoder;

/**
 * Fetches the SDK's global config.
 */
public class ConfigApi extends BaseRequest implements Endpoint {
    @FieldMarker
    private final String apiPath = StringDecoder.decode("", "");

    @NonNull
    @Override
    public String getApi() {
        return apiPath;
    }
}
