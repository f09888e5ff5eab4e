package com.velrivel.poker.geo;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * A user with a US session time limit: the game server reports the session at login and blocks it when the
 * limit is reached; the app tells the user the session time is up.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SessionLimitTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withConfig("geo-session-limit-test"), "alice", "sessionLimitMs", 15_000),
                new File("target/geo-session-limit-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void sessionLimitReachedShowsTimeUp() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("not blocked yet", !GeoData.dialogTexts().contains("Session limits timeup title"));
        assertTrue("time-up popup: " + GeoData.dialogTexts(), host.until(() -> GeoData.dialogTexts().contains("Session limits timeup title"), 30_000));
        assertTrue(GeoData.dialogTexts().contains("Session limits timeup message 0min"));   // a 15 s limit, in whole minutes
        host.closeAll();
    }
}
