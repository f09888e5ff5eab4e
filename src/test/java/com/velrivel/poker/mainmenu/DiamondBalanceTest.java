package com.velrivel.poker.mainmenu;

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
 * The poker server's diamond (promo currency) balance of the user (bob: 1250 in stubs/data/pokerserver.json),
 * sent after login, shows on the player's own plate once seated at a cash table.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiamondBalanceTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-diamond-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void diamondBalanceShowsOnTheOwnPlate() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        AppHost.framesOnTheClock();   // the table runs endless animations
        // Hudson: blinds 0.25/0.50
        assertTrue("cash table opened from the lobby", MainMenuScreen.openCashTable(host, "0.25", "0.50"));
        assertTrue("buy-in offer", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_button")), 30_000));
        assertTrue("buy in", host.tap("ptm_ff_buy_in_button"));
        assertTrue("diamonds: " + host.text("ptm_timebank_diamond_balance_tv"), host.until(() ->
                "1250".equals(String.valueOf(host.text("ptm_timebank_diamond_balance_tv")).replaceAll("[^0-9]", "")), 30_000));
        host.closeAll();
    }
}
