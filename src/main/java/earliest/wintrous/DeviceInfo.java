/*
 * Plain Gson model of device details: each private field maps to a short JSON key, and only
 * deviceModel, sdkVersion and deviceId can be read back through getters. It holds no logic, so
 * values arrive either through the setters or when Gson fills the fields from JSON.
 */
package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DeviceInfo {

    @SerializedName("hkhr")
    private String platform;

    @SerializedName("dvfndb")
    private String deviceModel;

    @SerializedName("rfoz")
    private String deviceId;

    @SerializedName("hglvej")
    private String hardware;

    @SerializedName("dv")
    private String osName;

    /**
     * screenWidth and totalStorage have no setter here, so only Gson deserialization gives them a
     * value; BigDecimal keeps the JSON decimal exactly.
     */
    @SerializedName("epxqyx")
    private BigDecimal screenWidth;

    @SerializedName("kyt")
    private String serialNumber;

    @SerializedName("pnyk")
    private BigDecimal batteryLevel;

    @SerializedName("lbsn")
    private String networkType;

    @SerializedName("vaxqw")
    private String manufacturer;

    @SerializedName("yz")
    private String buildId;

    @SerializedName("flmz")
    private String sdkVersion;

    @SerializedName("osw")
    private String language;

    @SerializedName("iaecfc")
    private BigDecimal totalStorage;

    /**
     * Uses key "ohss", the same key SessionConfig gives its cacheTtl.
     */
    @SerializedName("ohss")
    private long uptime;

    @SerializedName("xxlill")
    private String userAgent;

    public String getDeviceModel() {
        return this.deviceModel;
    }

    /**
     * Setter names here do not follow the fields: this one writes osName, and setNetworkName,
     * setRevenuePrecision, setSourceId, setDevice and setTime write userAgent, serialNumber,
     * hardware, manufacturer and buildId.
     */
    public void setChannel(String osName) {
        this.osName = osName;
    }

    public void setNetworkName(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setRevenuePrecision(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setSourceId(String hardware) {
        this.hardware = hardware;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public void setDevice(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setPlatformType(String platform) {
        this.platform = platform;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setBatteryLevel(BigDecimal bigDecimal) {
        this.batteryLevel = bigDecimal;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTime(String buildId) {
        this.buildId = buildId;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }
}
