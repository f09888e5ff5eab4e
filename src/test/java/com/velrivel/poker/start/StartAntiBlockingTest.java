package com.velrivel.poker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrino.components.IComponent;
import com.zenrino.config.antiblocking.AntiBlockingComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.posapi.PosApiStandIn;

/** Start-up PosAPI hosts {closed port, stand-in}; the config download falls through to the stand-in, which then goes first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = StartUpConfigApp.class)
public class StartAntiBlockingTest {
    private static PosApiStandIn posApi;
    private static String closed;

    @BeforeClass public static void stubs() throws Exception {
        posApi = StartChain.posApi(StartChain.DATA);
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + s.getLocalPort();   // nothing listens there once closed
        }
        String good = "\"" + posApi.url() + "\"";
        StartUpConfigApp.edit = json -> StartUpConfigApp.replace(json, good, "\"" + closed + "\", " + good);
    }
    @AfterClass public static void stop() { if (posApi != null) posApi.close(); }

    @Test(timeout = 90_000)
    public void configDownloadFallsThroughTheOrderedHostsAndPutsTheAnsweringOneFirst() throws Exception {
        List<IComponent.Notification> seen = new ArrayList<>();
        StartChain.appContext().appState().getComponentManager().registerComponent("test", (n, r, m) -> seen.add(n));
        StartChain.startSplash();
        assertTrue("CONFIG_UPDATED", StartChain.until(() -> seen.contains(IComponent.Notification.CONFIG_UPDATED), 30_000));
        // no host remembered yet: start-up order {closed, stand-in}; the closed one fails, the stand-in answers
        assertEquals(posApi.url(), StartChain.appContext().appConfig().getValidPosApiUrl());
        // the answering host is remembered and goes first, the other start-up host after it
        assertEquals(posApi.url(), StartChain.appContext().appSettings().antiBlockingAppSettingsVo().getLastValidHost());
        assertEquals(Arrays.asList(posApi.url(), closed), AntiBlockingComponent.obtain(StartChain.appContext()).orderedListOfHosts());
    }
}
