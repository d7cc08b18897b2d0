package device;

import masanao.spuries.rotls.ConfigPayload;
import soltaNix.JsonParser;

/** Writes the overlay SDK's event payloads as JSON. */
public class PayloadEncoder {

    private static final PayloadEncoder INSTANCE = new PayloadEncoder();

    public static PayloadEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(ConfigPayload payload) {
        return JsonParser.toJson(payload);
    }
}
