/*
 * Request body extending BaseRequest that adds an install referrer and an install time, with the
 * time held as a string rather than a number.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.BaseRequest;

public class InstallReferrerRequest extends BaseRequest {

    @SerializedName("lzo")
    private String referrer;
    @SerializedName("iwwbqu")
    private String installTime;

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setInstallReferrer(String referrer) {
        this.referrer = referrer;
    }
}
