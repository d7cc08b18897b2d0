package app.webview;

import soltaNix.JsonParser;

/** The overlay SDK's JSON writer, over the app's {@link JsonParser}. */
public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return JsonParser.toJson(object);
    }
}
