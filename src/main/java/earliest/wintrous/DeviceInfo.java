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

    @SerializedName("ohss")
    private long uptime;

    @SerializedName("xxlill")
    private String userAgent;

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setPlatform(String platform) {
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

    public void setBuildId(String buildId) {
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
