package com.velrivel.poker.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * With GeoComply on in its GDS flow, the game server's ClientConfig names the GDS endpoints; after login
 * each step runs as WorkManager work (GDSGeoComplyWorkerManger): the init gets a FetchLocation, the app hands the
 * licence and user id to GeoComply and posts the fix it reports; the licence server refuses it, so the location
 * stays unverified and the game server says so.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GdsGeoFlowTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        Map<String, String> ara = new LinkedHashMap<>();
        String gds = "http://127.0.0.1:18080/gds/";   // the PosAPI stand-in's port (stubs/data/posapi/posapi.json)
        ara.put("GCL_INITIALIZELOCATION_URL", gds + "initialize");
        ara.put("GCL_CHECKLOCATION_URL", gds + "check");
        ara.put("GCL_UPDATELOCATION_URL", gds + "update");
        ara.put("GCL_LOGERROR_URL", gds + "error");
        stubs = AppHost.Stubs.start(GeoData.withPokerServer(GeoData.withConfig("geo-gds-flow-test",
                "geo_comply_enabled", true, "geo_comply_pos_flow_enabled", false), "clientConfigAra", ara),
                new File("target/geo-gds-flow-test"));
        stubs.posApi.setLocationListener(stubs.poker::locationChecked);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void gdsStepsRunAsWorkAndTheRefusedFixKeepsTheLocationUnverified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GeoComplyClient geoComply = GeoComplyClient.getInstance(app);
        geoComply.handGeolocationResult("gc-packet-alice-gds");
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));

        assertTrue("fix posted to GDS: " + stubs.posApi.geolocationLog(), host.until(() -> stubs.posApi.geolocationLog()
                .stream().anyMatch(l -> l.startsWith("update alice ") && l.contains("packet=gc-packet-alice-gds")), 40_000));
        assertEquals("100001", geoComply.getRequestParameters().get("userId"));
        assertEquals("velrivel-loopback-unlicensed", geoComply.getRequestParameters().get("license"));
        assertTrue("unverified status pushed", host.until(() -> GeoLocationMessageHandler.USER_LOCATION_STATUS == 1, 20_000));
        host.closeAll();
    }
}
