/*
 * Gson-serialized record of one ad load: a tag, an int status, a reason and a placement, each
 * filled through a setter and written under its short JSON key.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class AdLoadObject {

    @SerializedName("qt")
    private String tag;
    @SerializedName("h")
    private int status;
    @SerializedName("ounk")
    private String reason;
    @SerializedName("ggddf")
    private String placement;

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Writes the status field, serialized under key h.
     */
    public void setAdType(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
