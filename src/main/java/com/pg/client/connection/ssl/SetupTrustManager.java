package com.pg.client.connection.ssl;

import com.pg.client.connection.PGConnector;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the game server connection. It checks the server's chain against the
 * certificates of a trust store: the one named by the system property pg.ssl.trustStore (type
 * pg.ssl.trustStoreType, default the platform's keystore type; password
 * pg.ssl.trustStorePassword), or else the platform's default trust store. The CA subject and the
 * host name are checked after the handshake by SetupHandshakeListener.
 */
public class SetupTrustManager implements X509TrustManager {
    public static final String TRUST_STORE = "pg.ssl.trustStore";
    public static final String TRUST_STORE_TYPE = "pg.ssl.trustStoreType";
    public static final String TRUST_STORE_PASSWORD = "pg.ssl.trustStorePassword";

    static {
        // The socket factory asks for a "BKS" key store. Android's Bouncy Castle provider serves
        // it; elsewhere the provider is added here.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    private X509TrustManager trustManager;

    public SetupTrustManager() {
        try {
            trustManager = loadTrustManager();
        } catch (Exception ex) {
            PGConnector.appendToDelegateLog("Exception SetupTrustManager::loadTrustManager ", ex);
        }
    }

    private static X509TrustManager loadTrustManager() throws Exception {
        KeyStore trustStore = null;
        String path = System.getProperty(TRUST_STORE);
        if (path != null) {
            trustStore = KeyStore.getInstance(System.getProperty(TRUST_STORE_TYPE, KeyStore.getDefaultType()));
            String password = System.getProperty(TRUST_STORE_PASSWORD);
            InputStream in = new FileInputStream(path);
            try {
                trustStore.load(in, password == null ? null : password.toCharArray());
            } finally {
                in.close();
            }
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager == null ? new X509Certificate[0] : trustManager.getAcceptedIssuers();
    }

    private X509TrustManager getTrustManager() throws CertificateException {
        if (trustManager == null) {
            throw new CertificateException("No trust store loaded");
        }
        return trustManager;
    }
}
