/*
 * Builds and holds the device and session snapshot sent as a base-info request. create fills the
 * fields from DeviceInfo, DateUtil, PreferenceStore and a string resource, then stamps a fresh
 * session id and the current time. The request id is computed last from four fields that are
 * already set, so those setters must run before buildSignature is called. The class extends
 * GuideWebView for its static buildSignature, and Gson writes each field under its short key.
 */
package com.solnotia.ad.bean;

import android.content.Context;

import com.solnotia.common_utils.R;
import com.google.gson.annotations.SerializedName;

import storage.PreferenceStore;

import soltaNix.BitmapLoader;
import soltaNix.DateUtil;
import soltaNix.DeviceInfo;
import soltaNix.UniqueId;

import web.GuideWebView;

/**
 * Fields are filled only by create; a plain new instance leaves every string null and deviceType
 * and timestamp at 0.
 */
public class BaseInfoRequest extends GuideWebView {

    @SerializedName("gp")
    private String deviceModel;

    @SerializedName("ge")
    private int deviceType;

    @SerializedName("dkhyip")
    private String advertisingId;

    @SerializedName("abxiiy")
    private String userAgent;

    @SerializedName("doen")
    private String bundleId;

    @SerializedName("jznh")
    private String networkType;

    @SerializedName("dfpmu")
    private String osVersion;

    @SerializedName("k")
    private String appName;

    @SerializedName("sykrdi")
    private String locale;

    @SerializedName("rllv")
    private String sessionId;

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis.
     */
    @SerializedName("kzqz")
    private long timestamp;

    @SerializedName("qgdwv")
    private String requestId;

    public static BaseInfoRequest create(Context context) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // The model field gets DeviceInfo.getNetworkCountry's result, and the advertising id just
        // below is filled by the same call.
        baseInfoRequest.setDeviceModel(DeviceInfo.getNetworkCountry(context));
        // deviceType holds the int returned by DateUtil.getCurrentHour.
        baseInfoRequest.setDeviceType(DateUtil.getCurrentHour());
        baseInfoRequest.setAdvertisingId(DeviceInfo.getNetworkCountry(context));
        baseInfoRequest.setNetworkType(DateUtil.getTimeZoneName());
        // Each of these three PreferenceStore reads passes an empty string as the default value.
        baseInfoRequest.setLocale(PreferenceStore.getString(R.string.localeResId, ""));
        baseInfoRequest.setUserAgent(PreferenceStore.getString(R.string.userAgentResId, ""));
        baseInfoRequest.setBundleId(PreferenceStore.getString(R.string.bundleIdResId, ""));
        baseInfoRequest.setOsVersion(DeviceInfo.getLanguageCode());
        baseInfoRequest.setAppName(BitmapLoader.getFormattedString(context,
                com.solnotia.ad.R.string.appNameResId));
        // The session id and timestamp are taken fresh on every create call, and both feed the
        // request id.
        baseInfoRequest.setSessionId(UniqueId.newId());
        baseInfoRequest.setTimestamp(System.currentTimeMillis());
        // the request id is built from the user agent, locale, timestamp and session id
        baseInfoRequest.setRequestId(GuideWebView.buildSignature(
                baseInfoRequest.getUserAgent(),
                baseInfoRequest.getLocale(),
                baseInfoRequest.getTimestamp(),
                baseInfoRequest.getSessionId()));
        return baseInfoRequest;
    }

    /**
     * These four getters are read back inside create to supply the signature inputs.
     */
    public String getLocale() {
        return locale;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
