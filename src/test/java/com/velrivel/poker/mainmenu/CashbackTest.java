package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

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
 * With the Social domain and the loyalty cashback on (social_domain_disabled false, caskback_loyalty_enabled), the
 * app opens the Social connection after login; the poker server's cashback notification there (bob: opted in, target
 * $25 in stubs/data/pokerserver.json) shows in the table's cashback widget.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CashbackTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mainmenu-cashback-test",
                "social_domain_disabled", false, "caskback_loyalty_enabled", true), new File("target/mainmenu-cashback-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void cashbackFromTheSocialDomainShowsAtTheTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        AppHost.framesOnTheClock();   // the table runs endless animations
        // Hudson: blinds 0.25/0.50
        assertTrue("cash table opened from the lobby", MainMenuScreen.openCashTable(host, "0.25", "0.50"));
        assertTrue("cashback: " + host.text("cashback"), host.until(() -> String.valueOf(host.text("cashback")).startsWith("$25"), 30_000));
        host.closeAll();
    }
}
