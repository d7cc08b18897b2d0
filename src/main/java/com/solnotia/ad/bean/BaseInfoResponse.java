/*
 * Gson-deserialized reply with app info, platform and location lists, a refresh interval and a
 * retry count; only the two lists have getters, and each is null when its key is missing.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseInfoResponse {

    @SerializedName("kur")
    private BiAppInfo appInfo;
    @SerializedName("stgjm")
    private List<BiPlatform> platforms;
    @SerializedName("wmy")
    private List<BiLocation> locations;
    @SerializedName("veg")
    private int refreshInterval;
    @SerializedName("zt")
    private int maxRetries;

    public List<BiLocation> getLocations() {
        return locations;
    }

    public List<BiPlatform> getPlatforms() {
        return platforms;
    }
}
