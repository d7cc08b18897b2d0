/*
 * Small Gson model whose boxed Integer fields stay null when their keys are absent from the JSON,
 * where primitive ints would read as 0.
 */
package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

public class MetricsInfo {

    @SerializedName("w")
    private Integer scale;

    @SerializedName("y")
    private String label;

    @SerializedName("bnecvd")
    private String locale;

    @SerializedName("ykkpk")
    private Integer count;

    public Integer getCount() {
        return this.count;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Writes label, serialized under key "y"; label has no getter here.
     */
    public void setPlacementId(String label) {
        this.label = label;
    }

    public Integer getScale() {
        return this.scale;
    }
}
