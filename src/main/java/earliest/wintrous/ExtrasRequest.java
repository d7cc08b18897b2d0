/*
 * A keyed request whose map of extras Gson writes under the annotated name.
 */
package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ExtrasRequest extends KeyedRequest {

    @SerializedName("rub")
    private Map<String, Object> extras;

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
