/*
 * Carries per-slot display options (mute, skippability, load timeout and countdown) mapped with
 * Gson field names. isErrorData always returns false, so a slot never makes AdLoadTask.isErrorData
 * fail, and defaultAdslot sets the same values the field initializers already give.
 */
package com.zennerel.talletra.alacrify.oughts.trilloes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdSlotConfig implements Serializable {

    //视频是否静音
    @SerializedName("sL0Qm9s77wGKhA7P")
    public boolean mMuted;
    //视频是否可跳过
    @SerializedName("K82ToC3tbJfByN")
    public boolean mIsCanSkip;
    //开屏广告加载超时时间
    @SerializedName("Z3gvOjsCOFP")
    public int mLoadTimeOut = 30;
    //开屏广告倒计时
    @SerializedName("0sZT")
    public int mCountDowns = 5;

    public boolean isErrorData() {
        return false;
    }

    public static AdSlotConfig defaultAdslot() {
        AdSlotConfig adSlot = new AdSlotConfig();
        adSlot.mMuted = false;
        adSlot.mIsCanSkip = false;
        adSlot.mLoadTimeOut = 30;
        adSlot.mCountDowns = 5;
        return adSlot;
    }
}
