package com.velrivel.poker.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.geocomply.client.GeoComplyClient;
import com.velrivel.poker.AppHost;
import com.zenrino.location.GeoLocationMessageHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Map;

/**
 * With GeoComply on in its PosAPI flow, login starts a location check at the PosAPI,
 * which asks for a fix with the operator's licence; the app hands that licence, the user id and the reason to
 * GeoComply and sends the fix it reports back. The licence server refuses it, so the location stays unverified:
 * the game server pushes that status, which the app keeps (no real-money table may be joined).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeoPosFlowTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withConfig("geo-pos-flow-test",
                "geo_comply_enabled", true, "geo_comply_pos_flow_enabled", true), new File("target/geo-pos-flow-test"));
        stubs.posApi.setLocationListener(stubs.poker::locationChecked);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void loginSendsTheGeoComplyFixToThePosApiAndTheRefusalKeepsTheLocationUnverified() throws Exception {
        GeoComplyClient geoComply = GeoComplyClient.getInstance(RuntimeEnvironment.getApplication());
        geoComply.handGeolocationResult("gc-packet-alice-newark");
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));

        assertTrue("fix sent to the PosAPI: " + stubs.posApi.geolocationLog(), host.until(() -> stubs.posApi.geolocationLog()
                .stream().anyMatch(l -> l.startsWith("update alice ") && l.contains("packet=gc-packet-alice-newark")), 30_000));
        Map<String, String> asked = geoComply.getRequestParameters();
        assertEquals("100001", asked.get("userId"));                 // alice's account id, from the PosAPI's FetchLocation
        assertEquals("Login", asked.get("geolocationReason"));
        assertEquals("velrivel-loopback-unlicensed", asked.get("license"));

        assertTrue("unverified status pushed", host.until(() -> GeoLocationMessageHandler.USER_LOCATION_STATUS == 1, 20_000));
        assertEquals(1004, GeoLocationMessageHandler.getUserLocationStatusCode());   // the licence refusal
        host.closeAll();
    }
}
