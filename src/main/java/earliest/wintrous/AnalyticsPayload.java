/*
 * A keyed request that holds device info and metrics. Gson writes them under the annotated names,
 * next to the inherited key and client info.
 */
package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

public class AnalyticsPayload extends KeyedRequest {

    /**
     * This is the same JSON name that ExtrasRequest uses for its map.
     */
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

    /** The event's header is its device info ({@code meltaTor.EventUploader.sendMetricsEvent}). */
    public DeviceInfo getHeader() {
        return this.deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
