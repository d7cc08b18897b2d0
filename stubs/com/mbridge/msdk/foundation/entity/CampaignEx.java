// Stand-in for the Mintegral SDK's campaign record (an ad service, not rebuilt): the fields the code dumps as JSON, all empty here.
package com.mbridge.msdk.foundation.entity;

/**
 * Every getter returns an empty string in this stub, whereas the Mintegral SDK's campaign record
 * returns the loaded campaign's data.
 */
public class CampaignEx {
    public String getAdHtml() {
        return "";
    }

    public String getAd_url_list() {
        return "";
    }

    public String getClickURL() {
        return "";
    }

    public String getEndScreenUrl() {
        return "";
    }

    public String getendcard_url() {
        return "";
    }

    public String getGifUrl() {
        return "";
    }

    public String getDeepLinkURL() {
        return "";
    }

    public String getImageSize() {
        return "";
    }

    public String getImpressionURL() {
        return "";
    }

    public String getNativeVideoTrackingString() {
        return "";
    }

    public String getNoticeUrl() {
        return "";
    }

    public String getOnlyImpressionURL() {
        return "";
    }

    public String getVideoUrlEncode() {
        return "";
    }

    public String getAppDesc() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getAdCall() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public String getPackageName() {
        return "";
    }

    public String getRating() {
        return "";
    }

    public String getClickType() {
        return "";
    }

    public String getBidToken() {
        return "";
    }

    public String getCampaignUnitId() {
        return "";
    }
}
