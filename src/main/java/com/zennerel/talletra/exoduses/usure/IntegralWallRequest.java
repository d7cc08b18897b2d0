/*
 * Describes the single-event integral-wall report as a JSON request. Its body holds the router,
 * the wall record and a report wrapper, and it is sent to the path kept in overpart.
 */
package com.zennerel.talletra.exoduses.usure;

import androidx.annotation.NonNull;

import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.lavolta.ReportData;
import com.zennerel.talletra.lysate.gastful.BodyTypes;
import com.zennerel.talletra.subcutes.unal.BaseRequest;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldValue;

import codec.StringDecoder;

public class IntegralWallRequest extends BaseRequest
        implements Endpoint, BodyTypeProvider {
    @FieldMarker
    private final String overpart = StringDecoder.decode("", "");

    @FieldValue("imGd")
    public String router = StringDecoder.decode("", "");

    /**
     * IntegralWallReporter fills this record and points report.wall at the same object before
     * posting.
     */
    @FieldValue("")
    public ReportData.Integral wall = new ReportData.Integral();

    @FieldValue("")
    public ReportData.Report report = new ReportData.Report();

    @NonNull
    @Override
    public BodyEncoder getBodyType() {
        return BodyTypes.JSON;
    }

    @Override
    public String getCacheKey() {
        // The key is a fixed prefix plus the task id. If taskId is null, Java string concatenation
        // appends the text null, so every such request shares one key.
        return StringDecoder.decode("", "") + wall.taskId;
    }

    @NonNull
    @Override
    public String getApi() {
        return overpart;
    }
}
