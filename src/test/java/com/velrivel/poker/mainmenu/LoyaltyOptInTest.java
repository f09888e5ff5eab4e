package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * With the loyalty cashback on (caskback_loyalty_enabled) the main menu asks the PosAPI for the week's loyalty
 * points after login; alice has not opted in (her loyaltyWeekly in stubs/data/posapi/posapi.json), so the table's
 * cashback widget offers the opt-in. Its popup's opt-in button opts her in at the PosAPI, and the widget then shows her
 * cashback target ($10).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoyaltyOptInTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-loyalty-optin-test",
                "caskback_loyalty_enabled", true), new File("target/mainmenu-loyalty-optin-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void weeklyPointsOfferTheOptInAndTheOptInReachesThePosApi() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        AppHost.framesOnTheClock();   // the table runs endless animations
        // Hudson: blinds 0.25/0.50
        assertTrue("cash table opened from the lobby", MainMenuScreen.openCashTable(host, "0.25", "0.50"));
        assertTrue("opt-in offered: " + host.text("cashback"), host.until(() -> "Loyalty cashback opt in".equals(String.valueOf(host.text("cashback"))), 30_000));
        assertTrue("opt-in widget within reach", host.until(() -> TableHost.reachable(host.find("widget_opt_in")), 10_000));
        assertTrue(host.tap("widget_opt_in"));
        assertTrue("opt-in popup", host.until(() -> TableHost.reachable(host.find("action_opt_in")), 10_000));
        assertTrue(host.tap("action_opt_in"));
        assertTrue("opted in at the PosAPI", host.until(() -> stubs.posApi.loyaltyOptIn("alice") != null, 20_000));
        assertEquals("AN", stubs.posApi.loyaltyOptIn("alice"));   // the config's channel_id
        assertTrue("cashback: " + host.text("cashback"), host.until(() -> String.valueOf(host.text("cashback")).startsWith("$10"), 20_000));
        host.closeAll();
    }
}
