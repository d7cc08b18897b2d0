package com.zennerel.talletra.lavolta;

import com.google.gson.Gson;

/**
 * The SDK's shared Gson.
 */
public final class GsonHolder {
    public static final Gson gson = new Gson();
}
