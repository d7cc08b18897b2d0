/*
 * Holds an ad source's settings as read by Gson, where @SerializedName maps short JSON keys to the
 * named fields. Only four fields have getters, so slot, format, bidding and extra info are set by
 * deserialization and never read here.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class SourceInfo {

    @SerializedName("op")
    private String id;
    @SerializedName("pdc")
    private String adSlot;
    @SerializedName("qt")
    private String adNetwork;
    @SerializedName("hzxfi")
    private String platformType;
    @SerializedName("osw")
    private String sourceType;
    @SerializedName("fbn")
    private String adFormat;
    /**
     * If the key is missing, bidding keeps the Java default of false.
     */
    @SerializedName("vgt")
    private boolean bidding;
    @SerializedName("igxe")
    private String extraInfo;

    public String getAdNetwork() {
        return adNetwork;
    }


    public String getId() {
        return id;
    }
    public String getSourceType() {
        return sourceType;
    }

    public String getPlatformType() {
        return platformType;
    }

}
