/*
 * Single-string record under key xafrpq, readable and writable; AdSourceRequest uses the same key
 * for its token.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class BiLocation {

    @SerializedName("xafrpq")
    private String region;

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
