package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** The main menu shows the server's player and table counts (the real-money tables of stubs/data/pokerserver.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerTableCountsTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-counts-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void mainMenuShowsPlayerAndTableCounts() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        // real money: Hudson (2 house players), Passaic (1), Raritan (0)
        assertTrue("counts: " + host.text("player_count") + " / " + host.text("table_count"),
                host.until(() -> "3".equals(host.text("player_count")) && "3".equals(host.text("table_count")), 20_000));
        host.closeAll();
    }
}
