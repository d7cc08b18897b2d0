package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

public class ALPHABET extends BaseRequest {

    @SerializedName("rub")
    private DeviceInfo deviceInfo;

    @SerializedName("oem")
    private MetricsInfo metrics;

    public void setMetrics(MetricsInfo metrics) {
        this.metrics = metrics;
    }

    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
