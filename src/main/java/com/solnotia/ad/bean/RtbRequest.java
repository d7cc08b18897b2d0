/*
 * Request body extending BaseRequest with one string field, set through setPlacementId and written
 * under key hglvej.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.BaseRequest;

public class RtbRequest extends BaseRequest {

    @SerializedName("hglvej")
    private String payload;

    public void setPlacementId(String payload) {
        this.payload = payload;
    }
}
