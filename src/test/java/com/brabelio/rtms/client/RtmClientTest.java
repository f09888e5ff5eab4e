package com.brabelio.rtms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.rtms.RtmsServer;

/**
 * The RTM client against the loopback RTMS stand-in: handshake, a notification reaching the
 * listener (and its acknowledgement), reconnect after a dropped connection, and a client close
 * that stays closed.
 */
public class RtmClientTest {
    private RtmsServer server;
    private RTMClient client;
    private final BlockingQueue<String> connected = new LinkedBlockingQueue<>();
    private final BlockingQueue<Notification> notifications = new LinkedBlockingQueue<>();
    private final BlockingQueue<CloseReason> closed = new LinkedBlockingQueue<>();

    private final RTMClientListener listener = new RTMClientListener() {
        public void onConnected(RTMClient c, String sessionId) {
            connected.add(sessionId);
        }

        public void onClosed(RTMClient c, CloseReason reason) {
            closed.add(reason);
        }

        public void onNotification(RTMClient c, Notification notification) {
            notifications.add(notification);
        }

        public void onLog(RTMClient c, LogEntry logEntry) {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new RtmsServer(0);
        client = RTMClient.CREATOR.create(new RTMOptions(server.url()), listener);
        Map<String, Object> params = new HashMap<>();
        params.put("frontend", "pg");
        params.put("brand", "BRAND");
        params.put("product", "POKER");
        params.put("channel", "AN");
        params.put("user", "alice");
        params.put("sso", "sso-token-1");
        params.put("unset", null); // the app passes null for config values it lacks
        client.connect(params);
    }

    @After
    public void tearDown() {
        client.close();
        server.close();
    }

    @Test(timeout = 30000)
    public void receivesNotificationAndReconnectsAfterDrop() throws Exception {
        String session = connected.poll(10, TimeUnit.SECONDS);
        assertTrue("handshake", session != null && !session.isEmpty());

        String eventId = server.push("BIG_WIN_ALERT", "{\"notificationType\":\"BIG_WIN_ALERT\",\"amount\":250}", true);
        Notification n = notifications.poll(10, TimeUnit.SECONDS);
        assertEquals(eventId, n.getEventId());
        assertEquals("BIG_WIN_ALERT", n.getType());
        assertTrue(n.getPayload(), n.getPayload().contains("\"notificationType\":\"BIG_WIN_ALERT\""));
        long deadline = System.currentTimeMillis() + 10000;
        while (!server.acknowledged().contains(eventId) && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertTrue("privileged event acknowledged", server.acknowledged().contains(eventId));

        server.dropAll();
        String second = connected.poll(10, TimeUnit.SECONDS);
        assertTrue("reconnected with a new session", second != null && !second.equals(session));
        assertEquals(2, server.handshakes());

        String after = server.push("PROMO", "{\"notificationType\":\"PROMO\"}", false);
        assertEquals(after, notifications.poll(10, TimeUnit.SECONDS).getEventId());
        assertTrue("the acknowledged event is not delivered again", notifications.isEmpty());
    }

    @Test(timeout = 30000)
    public void clientCloseReportsLogoutAndDoesNotReconnect() throws Exception {
        assertTrue(connected.poll(10, TimeUnit.SECONDS) != null);
        client.close();
        assertEquals(CloseReason.REASON_CLIENT_LOGOUT, closed.poll(10, TimeUnit.SECONDS));
        assertEquals(null, connected.poll(2500, TimeUnit.MILLISECONDS));
        assertEquals(1, server.handshakes());
    }

    @Test
    public void eventHistoryRejectsRepeatsAndForgetsTheOldest() {
        EventHistory history = new EventHistory(2);
        assertTrue(history.push("a"));
        assertFalse(history.push("a"));
        assertTrue(history.push("b"));
        assertTrue(history.push("c"));
        assertTrue("oldest id dropped at capacity", history.push("a"));
        assertFalse(history.push("c"));
    }
}
