/*
 * Request bean posted as JSON that asks for an ad for one position, carrying a fresh random
 * request id per instance.
 */
package com.zennerel.talletra.subcutes.unal;

import androidx.annotation.NonNull;

import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;

import java.util.UUID;

import decoder.StringDecoder;

/**
 * Asks the server which ad to load for a position.
 */
public class AdsHttpRequest extends BaseRequest implements Endpoint, BodyTypeProvider {
    @FieldMarker
    private final String apiPath = StringDecoder.decode("", "");

    public ReportData.Ads ads = new ReportData.Ads();

    public int mSyncLoad = 1;

    /**
     * A new UUID is made per instance, so reusing one bean for several requests reuses the same
     * id.
     */
    public String mRequestId = UUID.randomUUID().toString();

    @NonNull
    @Override
    public BodyEncoder getBodyType() {
        return BodyTypes.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return apiPath;
    }
}
