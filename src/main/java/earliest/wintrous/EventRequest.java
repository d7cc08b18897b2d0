package earliest.wintrous;

import java.util.Map;

/**
 * An analytics record as sent by {@code meltaTor.EventUploader.sendRecord}: its fields as a map.
 */
public class EventRequest extends BaseRequest {

    private Map<String, Object> params;

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
