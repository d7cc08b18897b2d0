/*
 * Immutable pair of an SSLSocketFactory and the X509TrustManager that goes with it. Both are set
 * once in the constructor and returned unchanged by the getters, and nulls are stored as given.
 */
package com.zennerel.talletra.planulae;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslConfig {

    private final SSLSocketFactory socketFactory;

    private final X509TrustManager trustManager;


    public SslConfig(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
        this.socketFactory = socketFactory;
        this.trustManager = trustManager;
    }


    public SSLSocketFactory getSslSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }


}
