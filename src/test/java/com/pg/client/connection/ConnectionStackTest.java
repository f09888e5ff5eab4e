package com.pg.client.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.Security;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import messages.ExtendedAttribs;
import messages.HandShake;
import pelroVel.PelroVel;

/**
 * The client connection stack on loopback: a message goes through PokerConnectionManager's output
 * stream into a Frame, out of a SecureSocket over TLS (SocketConnector, SetupTrustManager,
 * SetupHandshakeListener), is read back as a Frame and decoded through the manager's input stream.
 */
public class ConnectionStackTest {
    private static final String PASSWORD = "changeit";
    private static File keyStoreFile;
    private static ExecutorService executor = Executors.newCachedThreadPool();
    private static PokerConnectionManager manager;
    private static PelroVel factory;

    @BeforeClass
    public static void setUp() throws Exception {
        // The client asks for TLSv1, which Java 17 disables by default.
        String disabled = Security.getProperty("jdk.tls.disabledAlgorithms");
        Security.setProperty("jdk.tls.disabledAlgorithms", Arrays.stream(disabled.split(","))
                .map(String::trim).filter(s -> !s.equals("TLSv1") && !s.equals("TLSv1.1"))
                .collect(Collectors.joining(", ")));

        keyStoreFile = File.createTempFile("pgserver", ".p12");
        keyStoreFile.delete();
        keytool("pg", "CN=PG Root CA, O=PG");
        keytool("other", "CN=Other CA, O=Elsewhere");
        System.setProperty("pg.ssl.trustStore", keyStoreFile.getPath());
        System.setProperty("pg.ssl.trustStorePassword", PASSWORD);

        PGConnector.getInstance().setDelegate(new QuietDelegate());
        manager = new PokerConnectionManager("localhost", "0", true);
        PGMessageFactoryRegistration registration = new PGMessageFactoryRegistration();
        factory = new PelroVel();
        registration.registerFactory(factory, false);
        // As PGConnector does for BW_COMPATIBILITY=true, which the app always passes.
        factory.setBCEnabled(true);
        manager.setMessageFactoryRegistration(registration);
    }

    @AfterClass
    public static void tearDown() {
        executor.shutdownNow();
        keyStoreFile.delete();
    }

    @After
    public void resetSSLValid() {
        ConnectionManager.isSSLValid = true;
    }

    @Test
    public void plainFrameWithReceiverIdIsReadBack() throws Exception {
        HandShake sent = handShake("short");
        sent.setReqServerPeerId(4711);

        byte[] wire = sendOverTls(sent);

        assertEquals("uncompressed version", ProtocolVersion.PROTOBUF.value, (wire[0] >>> 4) & 0x7);
        HandShake read = readBack(wire);
        assertEquals(4711, read.getReqServerPeerId());
        assertHandShake(sent, read);
    }

    @Test
    public void largeFrameIsCompressedAndReadBack() throws Exception {
        StringBuilder password = new StringBuilder();
        while (password.length() < 5000)
            password.append("compressible ");
        HandShake sent = handShake(password.toString());

        byte[] wire = sendOverTls(sent);

        assertEquals("compressed version", ProtocolVersion.PROTOBUF.value + 1, (wire[0] >>> 4) & 0x7);
        assertTrue("deflated on the wire", wire.length < password.length());
        HandShake read = readBack(wire);
        assertEquals(0, read.getReqServerPeerId());
        assertHandShake(sent, read);
    }

    @Test
    public void serverFromAnotherCAIsRefused() throws Exception {
        Future<byte[]> server = startServer("other");
        try {
            new SecureSocket("localhost", serverPort);
            fail("connected to a server whose chain does not come from the PG CA");
        } catch (IOException expected) {
        }
        assertFalse(ConnectionManager.isSSLValid);
        server.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void connectingLeavesTheDefaultTrustStoreAlone() throws Exception {
        readBack(sendOverTls(handShake("short")));
        assertNull(System.getProperty("javax.net.ssl.trustStore"));
    }

    @Test
    public void socialPacketIsResentOnItsOwnConnection() throws Exception {
        HandShake sent = handShake("short");
        manager.addPrivilegedPacket(sent, true, 3, 7);
        ConnectionHandlerContext own = manager.lookupConnHandContext(3, 7);
        ((ConnectionManager.PrivilegedPacket) own.getPrivPktsPending().get(sent.getMsgNumber())).sendMessage();
        assertNull("a second connection of the domain", manager.lookupConnHandContext(3, -1));
    }

    @Test
    public void domainWhoseLastPeerWasRemovedHasNoPeerIds() {
        ConnectionHandlerStrategy strategy = new ConnectionHandlerStrategy();
        strategy.lookupOrCreateConnectionId(2, 7);
        strategy.removePeerFromDomain(7, 2);
        assertTrue(strategy.getPeerIds(2).isEmpty());
    }

    private static HandShake handShake(String password) {
        Hashtable<String, String> attributes = new Hashtable<String, String>();
        attributes.put("CID", "AN");
        attributes.put("CONNECTION_NAME", "JC-CONN-0");
        Vector<Message> messageVector = new Vector<Message>();
        messageVector.add(new ExtendedAttribs(0, attributes));
        return new HandShake(7, 1, "pp", 107, 107, null, "player", "123", password,
                new byte[] {1, 2, 3}, "POKER", messageVector);
    }

    private static void assertHandShake(HandShake sent, HandShake read) {
        assertEquals(sent.getMsgNumber(), read.getMsgNumber());
        assertEquals(sent.getType(), read.getType());
        assertEquals(sent.getFrontendId(), read.getFrontendId());
        assertEquals(sent.getLoginId(), read.getLoginId());
        assertEquals(sent.getUcid(), read.getUcid());
        assertEquals(sent.getPassword(), read.getPassword());
        assertEquals(sent.getProductId(), read.getProductId());
        assertArrayEquals(sent.getEncProfile(), read.getEncProfile());
        ExtendedAttribs attribs = (ExtendedAttribs) read.getMessageVector().get(0);
        assertEquals(((ExtendedAttribs) sent.getMessageVector().get(0)).getExtendedAttribs(), attribs.getExtendedAttribs());
    }

    /** Writes the message as ConnectionHandler does and returns the bytes the server received. */
    private static byte[] sendOverTls(Message message) throws Exception {
        Future<byte[]> server = startServer("pg");
        SecureSocket socket = new SecureSocket("localhost", serverPort);
        socket.writeFrame(new Frame(manager.getByteArrayForMessage(message),
                manager.getClassIdforClass(message.getClass()), message.getReqServerPeerId()));
        socket.close();
        return server.get(10, TimeUnit.SECONDS);
    }

    /** Reads the frame back as ConnectionManager.dispatch does. */
    private static HandShake readBack(byte[] wire) throws IOException {
        Frame frame = SecureSocket.readFrame(wire);
        assertEquals(factory.getClassId(HandShake.class), frame.getClassId());
        return (HandShake) factory.getMessageObject(manager.getMessageInputStream(frame),
                frame.getClassId(), frame.getRcvrId());
    }

    private static int serverPort;

    /** A TLS server on loopback presenting the key of the given alias; it returns all bytes read. */
    private static Future<byte[]> startServer(String alias) throws Exception {
        KeyStore all = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(keyStoreFile);
        try {
            all.load(in, PASSWORD.toCharArray());
        } finally {
            in.close();
        }
        KeyStore one = KeyStore.getInstance("PKCS12");
        one.load(null, null);
        one.setEntry(alias, all.getEntry(alias, new KeyStore.PasswordProtection(PASSWORD.toCharArray())),
                new KeyStore.PasswordProtection(PASSWORD.toCharArray()));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(one, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        final SSLServerSocket serverSocket = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        serverSocket.setSoTimeout(10000);
        serverPort = serverSocket.getLocalPort();
        return executor.submit(new Callable<byte[]>() {
            public byte[] call() throws Exception {
                try {
                    SSLSocket socket = (SSLSocket) serverSocket.accept();
                    ByteArrayOutputStream received = new ByteArrayOutputStream();
                    try {
                        socket.setSoTimeout(10000);
                        InputStream is = socket.getInputStream();
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = is.read(buf)) > 0)
                            received.write(buf, 0, n);
                    } catch (IOException closedByClient) {
                    } finally {
                        socket.close();
                    }
                    return received.toByteArray();
                } finally {
                    serverSocket.close();
                }
            }
        });
    }

    private static void keytool(String alias, String dname) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", dname, "-ext", "san=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        assertEquals(output, 0, p.waitFor());
    }

    private static class QuietDelegate implements IPGConnectorDelegate {
        public void handleMessage(Message msg, int senderId) {}
        public void handshakeResponseStatus(boolean connectionSuccess, int domain, int type) {}
        public void handshakeResponseStatus(boolean connectionSuccess, int domain) {}
        public void updateConnectionStatus(int status, int type) {}
        public void handleMessage(Message message, int senderId, int classId) {}
        public void log(String s) {}
        public void connectionSuccessforServer(String serverIp, String serverPort) {}
        public void log(String s, Throwable e) {}
        public Map<String, String> getDomainsFromApp(Map<String, String> domainsToUserNameMap) { return domainsToUserNameMap; }
    }
}
