/*
 * Gathers a snapshot of device, app and time values into one object whose private fields Gson
 * writes under the short keys given by @SerializedName. The static create method is the only path
 * shown that fills it. It reads UniqueId, the system clock, DateUtil, DeviceUtil,
 * android.os.Build, StringLookup and stored values in PreferenceHelper.PreferenceStore, and stores
 * each through a setter. It computes hash last from four of those stored values, and the few
 * getters exist to feed that step.
 */
package earliest.wintrous;

import android.content.Context;
import android.os.Build;

import StringLookup.StringLookup;

import com.solnotia.common_utils.R;
import com.google.gson.annotations.SerializedName;

import web.GuideWebView;

import soltaNix.DateUtil;
import util.DeviceUtil;
import soltaNix.UniqueId;

public class ClientInfo extends GuideWebView {

    @SerializedName("gp")
    private String packageName;

    @SerializedName("qgdwv")
    private String hash;

    @SerializedName("ahiui")
    private String country;

    @SerializedName("rllv")
    private String installId;

    @SerializedName("mvj")
    private String brand;

    @SerializedName("doen")
    private String region;

    @SerializedName("laqb")
    private String nonce;

    @SerializedName("rand")
    private String osVersion;

    @SerializedName("qffmat")
    private String deviceName;

    @SerializedName("abxiiy")
    private String appVersion;

    @SerializedName("sykrdi")
    private String appName;

    @SerializedName("mcjtiw")
    private String model;

    @SerializedName("ge")
    private int sdkLevel;

    @SerializedName("dkhyip")
    private String androidId;

    @SerializedName("dfpmu")
    private String timezone;

    @SerializedName("ekdnwx")
    private String connectionType;

    @SerializedName("cvlq")
    private String revision;

    @SerializedName("kzqz")
    private long timestamp;

    @SerializedName("js")
    private long uptime;

    @SerializedName("jznh")
    private String sessionId;

    @SerializedName("dlalkk")
    private int screenDensity;

    /**
     * Builds and returns a new populated instance; context is used only by the DeviceUtil calls,
     * and nothing is cached between calls, so each call reads the clock and asks UniqueId for an
     * id again.
     */
    public static ClientInfo create(Context context) {
        ClientInfo client = new ClientInfo();
        client.setInstallId(UniqueId.newId());
        // Milliseconds since the epoch; it is one of the four inputs to hash, so it has to be set
        // before the last step.
        client.setTimestamp(System.currentTimeMillis());
        // packageName and androidId both receive DeviceUtil.getNetworkCountry(context), so after
        // create the two keys carry the same value.
        client.setPackageName(DeviceUtil.getNetworkCountry(context));
        client.setSdkLevel(DateUtil.getCurrentHour());
        client.setAndroidId(DeviceUtil.getNetworkCountry(context));

        // sessionId is the current moment as text in DateUtil.DATE_PATTERN, separate from the
        // numeric timestamp above.
        client.setSessionId(DateUtil.formatNow(DateUtil.DATE_PATTERN));
        // An empty string is the default for a missing entry; appName and appVersion read here are
        // also inputs to hash.
        client.setAppName(PreferenceHelper.PreferenceStore.getString(R.string.key_app_name, ""));
        client.setAppVersion(PreferenceHelper.PreferenceStore.getString(R.string.key_app_version, ""));
        client.setRegion(PreferenceHelper.PreferenceStore.getString(R.string.key_region, ""));
        client.setTimezone(DeviceUtil.getLanguageCode());
        client.setScreenDensity(DeviceUtil.getVersionCode(context));
        client.setConnectionType(DeviceUtil.getVersionName(context));
        client.setDeviceName(PreferenceHelper.PreferenceStore.getString(R.string.key_device_name, ""));
        // uptime comes from a stored preference with default 0, not from a live system counter.
        client.setUptime(PreferenceHelper.PreferenceStore.getLong(R.string.key_uptime, 0));
        client.setRevision(DeviceUtil.getRevision(context));
        client.setModel(Build.MODEL);
        client.setBrand(Build.BRAND);
        client.setNonce(StringLookup.lookup("", ""));
        client.setCountry(DeviceUtil.getSystemSetting(context));
        // osVersion is the lookup result joined directly to Build.VERSION.RELEASE, with no
        // separator added.
        client.setOsVersion(StringLookup.lookup("", "") + Build.VERSION.RELEASE);
        // Must stay last because it reads appVersion, appName, timestamp and installId back
        // through the getters; moved earlier it would pass null or 0. With no stored app version,
        // buildSignature receives "" for that argument.
        client.setHash(buildSignature(client.getAppVersion(), client.getAppName(), client.getTimestamp(), client.getInstallId()));

        return client;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getInstallId() {
        return this.installId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public void setSdkLevel(int sdkLevel) {
        this.sdkLevel = sdkLevel;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setScreenDensity(int screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return this.appName;
    }
}
