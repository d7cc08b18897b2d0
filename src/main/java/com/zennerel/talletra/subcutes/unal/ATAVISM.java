/*
 * Request bean posted as JSON that carries one ad event: report, ads and annotation sections plus
 * an AB rule and request id.
 */
package com.zennerel.talletra.subcutes.unal;

import androidx.annotation.NonNull;

import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;

import java.io.Serializable;

import decoder.StringDecoder;

/**
 * Event report of an ad (request, load, show, click, install...).
 */
public class ATAVISM extends BaseRequest implements Endpoint, BodyTypeProvider, Serializable {
    @FieldMarker
    private final String apiPath = StringDecoder.decode("", "");

    public ReportData.Report report = new ReportData.Report();

    /**
     * Unlike report and annotation, ads starts null; the caller has to assign it for an ads
     * section to exist.
     */
    public ReportData.Ads ads;

    public ReportData.Annotation annotation = new ReportData.Annotation();

    public String mABRule;

    public String mRequestId;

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
