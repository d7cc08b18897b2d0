package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

public class POPAL extends BaseRequest {

    @SerializedName("k")
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
