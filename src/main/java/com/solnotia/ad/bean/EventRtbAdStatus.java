/*
 * Holds an int type and an int status, both set once in the constructor; getStatus and getAction
 * return the same status field.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class EventRtbAdStatus {

    @SerializedName("bvuc")
    private int type;

    @SerializedName("kfqb")
    private int status;

    public EventRtbAdStatus(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getAction() {
        return status;
    }

    public int getType() {
        return type;
    }
}
