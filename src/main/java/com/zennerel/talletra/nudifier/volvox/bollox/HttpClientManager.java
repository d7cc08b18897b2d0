/*
 * Holds the process-wide HTTP settings in one eagerly created singleton: a lazily built okhttp
 * client, the server spec that requests go to, and the log switch. The client is built on the
 * first getClient call, under the instance lock, with the connection pool and timeouts from
 * NetworkConfig; every later call gets that same client. The server and the log flag are plain
 * fields, written and read without the lock.
 */
package com.zennerel.talletra.nudifier.volvox.bollox;

import com.zennerel.talletra.bedims.address.RequestSpec;
import com.zennerel.talletra.fluted.baches.SdkConstants.NetworkConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * The SDK's HTTP settings: the shared okhttp client, the server the requests go to, the HTTP log switch.
 */
public final class HttpClientManager {

    private static final HttpClientManager INSTANCE = new HttpClientManager();

    private OkHttpClient client;
    private RequestSpec server;
    private boolean logEnabled;

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        // Synchronized so that two threads making the first call at the same time still share one
        // client and one connection pool. Timeouts are fixed when the client is built, so later
        // changes to NetworkConfig values would not reach it.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectionPool(new ConnectionPool(NetworkConfig.HTTP_CONNECTIONS_MAXIDLE,
                            NetworkConfig.HTTP_CONNECTIONS_KEEPALIVE, NetworkConfig.HTTP_CONNECTIONS_TIMEUNIT))
                    .connectTimeout(NetworkConfig.HTTP_CONNECTTIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(NetworkConfig.HTTP_READCTTIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(NetworkConfig.HTTP_WRITETIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public RequestSpec getServer() {
        return server;
    }

    public void setServer(RequestSpec server) {
        this.server = server;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
