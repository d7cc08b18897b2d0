/*
 * Holds one boolean parsed from key p, with no accessor.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

public class BiAppInfo {

    @SerializedName("p")
    private boolean enabled;
}
