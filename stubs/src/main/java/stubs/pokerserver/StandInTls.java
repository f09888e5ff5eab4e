// Stand-in for: the PG game server's TLS identity (its certificate chain under the PG CA).
// Own code: at start-up it makes a throw-away CA named as the client's CertificateConstants expects
// and a server certificate for the loopback host, and can write the CA into a trust store file for
// the client's SetupTrustManager (system property pg.ssl.trustStore).
package stubs.pokerserver;

import com.pg.client.connection.ssl.CertificateConstants;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

/** Makes the CA and server certificate and the server's SSLContext. */
@SuppressWarnings("deprecation")
final class StandInTls {
    static final String TRUST_STORE_TYPE = "PKCS12";
    static final String TRUST_STORE_PASSWORD = "pokerserver";

    private final X509Certificate caCert;
    private final X509Certificate serverCert;
    private final KeyPair serverKeys;

    StandInTls(List<String> hosts) throws Exception {
        SecureRandom random = new SecureRandom();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048, random);
        KeyPair caKeys = kpg.generateKeyPair();
        serverKeys = kpg.generateKeyPair();
        long now = System.currentTimeMillis();
        Date from = new Date(now - 3600_000L);
        Date to = new Date(now + 30L * 24 * 3600_000L);
        X500Principal caName = new X500Principal(new String(CertificateConstants.getPgCASubjectName(), "UTF-8"));

        X509V3CertificateGenerator ca = new X509V3CertificateGenerator();
        ca.setSerialNumber(BigInteger.valueOf(now));
        ca.setIssuerDN(caName);
        ca.setSubjectDN(caName);
        ca.setNotBefore(from);
        ca.setNotAfter(to);
        ca.setPublicKey(caKeys.getPublic());
        ca.setSignatureAlgorithm("SHA256withRSA");
        ca.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        caCert = ca.generate(caKeys.getPrivate(), random);

        X509V3CertificateGenerator srv = new X509V3CertificateGenerator();
        srv.setSerialNumber(BigInteger.valueOf(now + 1));
        srv.setIssuerDN(caName);
        srv.setSubjectDN(new X500Principal("CN=" + hosts.get(0) + ", O=PG stand-in"));
        srv.setNotBefore(from);
        srv.setNotAfter(to);
        srv.setPublicKey(serverKeys.getPublic());
        srv.setSignatureAlgorithm("SHA256withRSA");
        List<ASN1Encodable> names = new ArrayList<>();
        for (String h : hosts) {
            boolean ip = h.matches("[0-9.]+");
            names.add(new GeneralName(ip ? GeneralName.iPAddress : GeneralName.dNSName, h));
        }
        names.add(new GeneralName(GeneralName.dNSName, "localhost"));
        srv.addExtension(Extension.subjectAlternativeName, false,
                GeneralNames.getInstance(new DERSequence(names.toArray(new ASN1Encodable[0]))));
        serverCert = srv.generate(caKeys.getPrivate(), random);
    }

    /** Writes a trust store holding only the CA certificate. */
    void writeTrustStore(String path) throws Exception {
        KeyStore ts = KeyStore.getInstance(TRUST_STORE_TYPE);
        ts.load(null, null);
        ts.setCertificateEntry("pg-standin-ca", caCert);
        try (OutputStream out = new FileOutputStream(path)) {
            ts.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
    }

    SSLContext serverContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        char[] pw = TRUST_STORE_PASSWORD.toCharArray();
        ks.setKeyEntry("server", serverKeys.getPrivate(), pw, new X509Certificate[] {serverCert, caCert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, new SecureRandom());
        return ctx;
    }

    /**
     * The client opens SSLContext "TLSv1", which Java 17 lists in jdk.tls.disabledAlgorithms. This
     * takes TLSv1 and TLSv1.1 out of that security property (the rest stays). It must run before the
     * JVM's first TLS handshake; runs of the client do the same.
     */
    static void enableLegacyTlsVersions() {
        String v = Security.getProperty("jdk.tls.disabledAlgorithms");
        if (v == null) return;
        List<String> kept = new ArrayList<>();
        for (String s : v.split(",")) {
            String t = s.trim();
            if (!t.isEmpty() && !t.equals("TLSv1") && !t.equals("TLSv1.1")) kept.add(t);
        }
        Security.setProperty("jdk.tls.disabledAlgorithms", String.join(", ", kept));
    }

    static final List<String> SERVER_PROTOCOLS = Arrays.asList("TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1");
}
