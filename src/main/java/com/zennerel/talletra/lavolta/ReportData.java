/*
 * Plain serializable holders with public fields; a Report nests Ads, Annotation and Integral, the
 * last under the field name wall.
 */
package com.zennerel.talletra.lavolta;

import com.zennerel.talletra.ghastly.steamcar.cimex.AdMetaData;

import java.io.Serializable;

/**
 * Bodies of the SDK's ads requests and event reports.
 */
public class ReportData {

    /**
     * Identifies the ad placement and mediation platform a report concerns.
     */
    public static class Ads implements Serializable {
        public String pid91;
        public String positionId;
        public int adType;
        public int mediationPlatform;
    }

    /**
     * Carries the request id as mReqid.
     */
    public static class Annotation implements Serializable {
        public String mReqid;
    }

    /**
     * Wall-task details: task, cache status, event type, award and event time.
     */
    public static class Integral implements Serializable {
        public String taskId;
        public int wallCacheStatus;
        public int eventType;
        public float award;
        public long eventTime;
    }

    /**
     * Top-level report body: the nested parts plus event, error, network and ecpm fields and an
     * AdMetaData as extraInfo.
     */
    public static class Report implements Serializable {
        public Ads ads;
        public Annotation annotation;
        public Integral wall;
        public String mABRule;
        public String reqId;
        public String errMsg;
        public String unionId;
        public String unionName;
        public String metaPackageName;
        public int eventType;
        public long eventTime;
        public double ecpm;
        public AdMetaData extraInfo;
    }
}
