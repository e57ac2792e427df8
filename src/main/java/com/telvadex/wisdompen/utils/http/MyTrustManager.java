/*
 * Trust manager that passes client and server certificate chains to the platform's default X509
 * trust manager, looked up again on each check, and reports no accepted issuers.
 */
package com.telvadex.wisdompen.utils.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        defaultTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        defaultTrustManager().checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty issuer list, so no issuer hints are offered; the checks above do not
        // use this list.
        return new X509Certificate[0];
    }

    // 系统默认的证书校验
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors are rethrown as CertificateException, so callers see them as a failed
            // certificate check.
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509TrustManager.
        throw new CertificateException("No default X509TrustManager");
    }
}
