/*
 * Contract for reporting an ad event type together with its AdMetaData; the result comes back as
 * an AdReportResult through the given HttpCallback.
 */
package com.zennerel.talletra.spinalis.prorates.daubes;

import com.zennerel.talletra.alacrify.oughts.trilloes.AdReportResult;
import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;

public interface OptDataReporter {
    void optDataReport(AdMetaData adMetaData, int eventType, HttpCallback<AdReportResult> callback);
}
