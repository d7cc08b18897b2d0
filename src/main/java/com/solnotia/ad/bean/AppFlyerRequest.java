/*
 * Request body extending BaseRequest that carries an app id and a map of attributes; because the
 * map values are typed Object, Gson writes each one by its runtime type.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import earliest.wintrous.BaseRequest;

import java.util.Map;

public class AppFlyerRequest extends BaseRequest {

    @SerializedName("oc")
    private String appId;
    @SerializedName("yj")
    private Map<String, Object> attributes;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }
}
