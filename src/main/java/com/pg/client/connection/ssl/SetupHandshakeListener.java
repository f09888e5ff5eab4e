package com.pg.client.connection.ssl;

import com.pg.client.connection.ConnectionManager;
import com.pg.client.connection.PGConnector;

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.security.auth.x500.X500Principal;

/**
 * Checks a game server connection once its TLS handshake is done: the server's chain must be
 * issued by the PG CA (CertificateConstants), and, when the server was addressed by host name
 * rather than by IP address, its certificate must name that host. A connection that fails marks
 * SSL invalid for the connection manager and is closed.
 */
public class SetupHandshakeListener {
    private static final int SAN_DNS_NAME = 2;

    private boolean ipAddress;

    public SetupHandshakeListener(boolean ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void handshakeCompleted(SSLSocket socket) {
        try {
            SSLSession session = socket.getSession();
            Certificate[] chain = session.getPeerCertificates();
            if (!isIssuedByPgCA(chain)) {
                throw new IOException("Server certificate is not issued by " + new String(CertificateConstants.getPgCASubjectName()));
            }
            if (!ipAddress && !matchesHost(session.getPeerHost(), (X509Certificate) chain[0])) {
                throw new IOException("Server certificate does not match host " + session.getPeerHost());
            }
        } catch (Exception ex) {
            PGConnector.appendToDelegateLog("SSL validation failed ", ex);
            ConnectionManager.isSSLValid = false;
            try {
                socket.close();
            } catch (IOException ioe) {
                PGConnector.appendToDelegateLog("Exception while closing the invalid SSL socket ", ioe);
            }
        }
    }

    private static boolean isIssuedByPgCA(Certificate[] chain) {
        X500Principal pgCA = new X500Principal(new String(CertificateConstants.getPgCASubjectName()));
        for (Certificate certificate : chain) {
            if (pgCA.equals(((X509Certificate) certificate).getIssuerX500Principal())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the DNS names of the certificate (a "*." name covers one label), or its common name
     * when it has none.
     */
    private static boolean matchesHost(String host, X509Certificate certificate) throws CertificateParsingException {
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        boolean hasDnsName = false;
        Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
        if (altNames != null) {
            for (List<?> altName : altNames) {
                if (((Integer) altName.get(0)).intValue() == SAN_DNS_NAME) {
                    hasDnsName = true;
                    if (matchesName(host, ((String) altName.get(1)).toLowerCase(Locale.ROOT))) {
                        return true;
                    }
                }
            }
        }
        if (!hasDnsName) {
            X500Name subject = X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded());
            for (RDN rdn : subject.getRDNs(BCStyle.CN)) {
                if (matchesName(host, IETFUtils.valueToString(rdn.getFirst().getValue()).toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matchesName(String host, String name) {
        if (name.startsWith("*.")) {
            int dot = host.indexOf('.');
            return dot > 0 && host.substring(dot).equals(name.substring(1));
        }
        return host.equals(name);
    }
}
