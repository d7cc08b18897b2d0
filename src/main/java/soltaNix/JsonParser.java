package soltaNix;

import com.google.gson.Gson;

/**
 * JSON to and from objects, over Gson.
 */
public class JsonParser {

    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
