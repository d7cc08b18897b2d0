/*
 * Gson-deserialized reply holding a list of SourceInfo entries and a MetricsInfo object; both
 * getters return the parsed values directly, and either is null when its key was absent.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.MetricsInfo;

import java.util.List;

public class AdSourceResponse {

    @SerializedName("xu")
    private List<SourceInfo> sources;

    @SerializedName("oem")
    private MetricsInfo fallback;

    public MetricsInfo getFallback() {
        return fallback;
    }

    public List<SourceInfo> getSources() {
        return sources;
    }
}
