package stubs.pokerserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import RalviVo.PokerLobbyMessageFactory;
import araFactory.ARAMessageFactory;
import com.pg.client.connection.IPGConnector;
import com.pg.client.connection.IPGConnectorDelegate;
import com.pg.client.connection.PGConnector;
import com.pg.client.connection.ssl.SetupTrustManager;
import common.Message;
import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import common.messages.LoginSuccessUserProfile;
import fenviRa.PokerMessageFactory;
import java.io.File;
import java.nio.file.Paths;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import lanviBex.PCLServiceSerializer;
import messages.HandShakeResponse;
import messages.LoginFailureResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import quameTra.NotificationServiceSerializer;

/**
 * The client's connection stack, joined as PGConnectionOpener joins it, against the stand-in on loopback.
 * PGConnector is a JVM-wide singleton, so the tests share one connection.
 */
public class PokerServerStandInTest {
    private static final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private static final CountDownLatch handshakeDone = new CountDownLatch(1);
    private static volatile HandShakeResponse handshake;
    private static PokerServerStandIn server;
    private static IPGConnector connector;

    @BeforeClass
    public static void connect() throws Exception {
        StandInTls.enableLegacyTlsVersions(); // the client's SSLContext("TLSv1"); before any TLS use in this JVM
        server = PokerServerStandIn.fromFile(Paths.get("stubs/data/pokerserver.json"), "127.0.0.1", null).start(0);
        File trust = File.createTempFile("pg-standin-ca", ".p12");
        trust.deleteOnExit();
        server.writeTrustStore(trust.getPath());
        System.setProperty(SetupTrustManager.TRUST_STORE, trust.getPath());
        System.setProperty(SetupTrustManager.TRUST_STORE_TYPE, StandInTls.TRUST_STORE_TYPE);
        System.setProperty(SetupTrustManager.TRUST_STORE_PASSWORD, StandInTls.TRUST_STORE_PASSWORD);

        connector = PGConnector.getInstance();
        connector.registerFactory(new ARAMessageFactory());
        connector.registerFactory(new PokerMessageFactory());
        connector.registerFactory(new PokerLobbyMessageFactory());
        connector.registerFactory(new PCLServiceSerializer());
        connector.registerFactory(new NotificationServiceSerializer());
        connector.setDelegate(new Delegate());
        Hashtable<String, String> params = new Hashtable<>();
        params.put("SERVER_IP", "127.0.0.1");
        params.put("SERVER_PORT", String.valueOf(server.getPort()));
        params.put("FRONTEND_ID", "vv");
        params.put("PRODUCT_ID", "POKER");
        params.put("NG_PRODUCT_ID", "POKERCRM");
        params.put("SOCIAL_PRODUCT_ID", "NOTIFICATIONSERVERSERVICE");
        params.put("CID", "AN");
        params.put("BRAND_ID", "VV");
        params.put("SL", "en");
        params.put("LAUNCH_TYPE", "IL");
        params.put("BW_COMPATIBILITY", "true");
        params.put("APP_VERSION", "1.0");
        params.put("CONTAINER_CHANNEL_ID", "AN");
        connector.initiateConnectionWithParams(params);
    }

    @AfterClass
    public static void stop() {
        if (connector != null) connector.closeAllConnections();
        if (server != null) server.close();
    }

    private static <T extends Message> T await(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            Message m = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (type.isInstance(m)) return type.cast(m);
        }
        return null;
    }

    private static HandShakeResponse awaitHandshake() throws InterruptedException {
        assertTrue("no HandShakeResponse", handshakeDone.await(15, TimeUnit.SECONDS));
        return handshake;
    }

    @Test
    public void handshakeAndLogin() throws Exception {
        HandShakeResponse hs = awaitHandshake();
        assertEquals(1, hs.getResponseId());
        assertEquals(0, hs.getServerType());
        assertNotNull(hs.getSessionKey());
        received.clear();
        connector.sendMessageOnDomain(new LoginRequest("sso-alice-7f3a", "alice"), 0);
        LoginSuccessResponse ok = await(LoginSuccessResponse.class);
        assertNotNull("no LoginSuccessResponse", ok);
        assertEquals("sso-alice-7f3a", ok.getSsoKey());
        LoginSuccessUserProfile profile = await(LoginSuccessUserProfile.class);
        assertNotNull("no LoginSuccessUserProfile", profile);
        assertEquals("AliceAce", profile.getUserProfile().getScreenName());
        assertEquals("US", profile.getUserProfile().getUserInfo().getCountry());
    }

    @Test
    public void wrongUserIsRefused() throws Exception {
        awaitHandshake();
        received.clear();
        connector.sendMessageOnDomain(new LoginRequest("sso-alice-7f3a", "mallory"), 0);
        assertNotNull("no LoginFailureResponse", await(LoginFailureResponse.class));
    }

    private static final class Delegate implements IPGConnectorDelegate {
        @Override public void handleMessage(Message msg, int senderId) { received.add(msg); }
        @Override public void handleMessage(Message msg, int senderId, int domain) {
            if (msg instanceof HandShakeResponse && handshake == null) {
                handshake = (HandShakeResponse) msg;
                handshakeDone.countDown();
            }
            received.add(msg);
        }
        @Override public void handshakeResponseStatus(boolean ok, int domain, int type) { }
        @Override public void handshakeResponseStatus(boolean ok, int domain) { }
        @Override public void updateConnectionStatus(int status, int type) { }
        @Override public void log(String s) { }
        @Override public void log(String s, Throwable e) { System.err.println(s + " " + e); }
        @Override public void connectionSuccessforServer(String ip, String port) { }
        @Override public Map<String, String> getDomainsFromApp(Map<String, String> m) { return m; }
    }
}
