/*
 * Adds a key, written under the annotated name, to the base request.
 */
package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

public class KeyedRequest extends BaseRequest {

    @SerializedName("k")
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
