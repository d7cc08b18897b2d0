/*
 * Request body extending BaseRequest that adds one string, set through setRegion and written under
 * key xafrpq.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.BaseRequest;

public class AdSourceRequest extends BaseRequest {

    @SerializedName("xafrpq")
    private String token;

    public void setRegion(String token) {
        this.token = token;
    }
}
