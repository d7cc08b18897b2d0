package com.zennerel.talletra.lavolta;

import android.content.Context;

import com.zennerel.talletra.fluted.baches.SdkConstants.NetworkConfig;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;

/**
 * Points the SDK's HTTP layer at its server and sets its log switch.
 */
public final class NetworkInitializer {

    public static void init(Context context) {
        HttpClientManager manager = HttpClientManager.getInstance();
        manager.setServer(() -> NetworkConfig.API_BASE_URL);
        manager.setLogEnabled(NetworkConfig.HTTP_LOG_ENABLE);
    }
}
