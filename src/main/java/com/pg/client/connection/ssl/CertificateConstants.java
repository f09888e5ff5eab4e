package com.pg.client.connection.ssl;

import java.nio.charset.StandardCharsets;

/**
 * Names the certificate authority the game server's certificate chain must come from.
 */
public class CertificateConstants {
    /**
     * System property that replaces the built-in CA subject name, for servers signed by another
     * CA (a test server on this machine, for example).
     */
    public static final String PG_CA_SUBJECT_NAME_PROPERTY = "pg.ssl.caSubjectName";

    private static final String PG_CA_SUBJECT_NAME = "CN=PG Root CA, O=PG";

    /**
     * The distinguished name, as the bytes of its string form.
     */
    public static byte[] getPgCASubjectName() {
        return System.getProperty(PG_CA_SUBJECT_NAME_PROPERTY, PG_CA_SUBJECT_NAME).getBytes(StandardCharsets.UTF_8);
    }
}
