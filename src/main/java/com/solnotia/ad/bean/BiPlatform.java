/*
 * Platform entry parsed by Gson with four string fields, of which only the id and url have
 * getters.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class BiPlatform {

    @SerializedName("fbn")
    private String title;
    @SerializedName("wrem")
    private String id;
    @SerializedName("hzxfi")
    private String url;
    @SerializedName("igxe")
    private String name;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
