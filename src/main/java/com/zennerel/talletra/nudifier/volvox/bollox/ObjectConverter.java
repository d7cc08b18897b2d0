package com.zennerel.talletra.nudifier.volvox.bollox;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** Dumps an object's fields as a JSONObject (an ad network's metadata, for the logs and the reports). */
public class ObjectConverter {

    private static final Gson GSON = new Gson();

    public static Object convertObject(Object object) throws JSONException {
        return new JSONObject(GSON.toJson(object));
    }
}
