package com.zennerel.talletra.alacrify.oughts.trilloes;

/**
 * Answer of the event report: the optimisation data of the reported ad.
 */
public class AdReportResult {
    public String mMetaPackageName;
}
