/*
 * Holds an ad placement as a Gson-mapped record, with setters for building or changing one in
 * code. Its keys "op", "osw" and "hzxfi" are the same ones SourceInfo uses for id, source type and
 * platform type.
 */
package com.solnotia.ad.bean;

import beanstrings.StringLookup;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.MetricsInfo;

public class TopOnPlacement {

    @SerializedName("op")
    String id;
    @SerializedName("osw")
    String sourceType;
    @SerializedName("tizuh")
    String placementId;
    /**
     * A nested object of type MetricsInfo, read and written through the same Gson mapping.
     */
    @SerializedName("oem")
    private MetricsInfo adInfo;
    /**
     * This value can be set but has no getter and is left out of toString.
     */
    @SerializedName("hzxfi")
    private String platformType;

    public String getId() {
        return id;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }


    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdInfo(MetricsInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * The result joins placementId, sourceType, id and adInfo between decoded labels in that
     * order; a null adInfo prints as "null" through string concatenation.
     */
    @Override
    public String toString() {
        return StringLookup.decode("", "") +
                placementId + "'" + StringLookup.decode("", "") +
                sourceType + "'" + StringLookup.decode("", "") + id + "'" +
                StringLookup.decode("", "") + adInfo +
                "}";
    }
}
