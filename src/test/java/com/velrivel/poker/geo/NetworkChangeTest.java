package com.velrivel.poker.geo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.geocomply.client.GeoComplyClient;
import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import stubs.publicip.PublicIpStandIn;

/**
 * With GeoComply on, a connectivity change makes the app ask the public-IP service again; the address has
 * changed (another network), so the geolocation is re-polled and the new fix goes to the PosAPI.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetworkChangeTest {
    private static AppHost.Stubs stubs;
    private static PublicIpStandIn publicIp;

    @BeforeClass public static void stubs() throws Exception {
        publicIp = new PublicIpStandIn(0).start();
        stubs = AppHost.Stubs.start(GeoData.withConfig("geo-network-change-test", "geo_comply_enabled", true,
                "geo_comply_pos_flow_enabled", true, "public_ip_url", publicIp.url()), new File("target/geo-network-change-test"));
    }
    @AfterClass public static void stop() {
        if (stubs != null) stubs.close();
        if (publicIp != null) publicIp.close();
    }

    @Test(timeout = 120_000)
    public void networkChangeWithANewAddressRepollsTheLocation() throws Exception {
        GeoComplyClient geoComply = GeoComplyClient.getInstance(RuntimeEnvironment.getApplication());
        geoComply.handGeolocationResult("gc-packet-home");
        geoComply.handGeolocationResult("gc-packet-after-network-change");
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("first fix sent", host.until(() -> stubs.posApi.geolocationLog().stream()
                .anyMatch(l -> l.startsWith("update alice ") && l.contains("packet=gc-packet-home")), 30_000));

        publicIp.setAddress("203.0.113.7");   // the device moved to another network
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        assertTrue("new fix sent after the address changed: " + stubs.posApi.geolocationLog(), host.until(() -> stubs.posApi
                .geolocationLog().stream().anyMatch(l -> l.startsWith("update alice ") && l.contains("packet=gc-packet-after-network-change")), 30_000));
        host.closeAll();
    }
}
