/*
 * Checks client and server certificate chains by passing each call to the platform's default
 * X509TrustManager, which is looked up again on every check. Chains are therefore accepted or
 * rejected as the system CA store decides. getAcceptedIssuers reports an empty array instead of
 * the platform's issuers.
 */
package com.zennerel.talletra.planulae;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        platformTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        platformTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // A new empty array is returned on each call; the platform manager is not consulted here.
        return new X509Certificate[0];
    }

    // Looks up the system's default trust manager, which validates chains against the installed CAs.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used, and managers of other types
            // are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup failures are rethrown as CertificateException, so callers see a failed trust
            // check rather than a different exception type.
            throw new CertificateException(e);
        }
        // Reached only when no manager returned by the factory implements X509TrustManager.
        throw new CertificateException("No default X509TrustManager available");
    }
}
