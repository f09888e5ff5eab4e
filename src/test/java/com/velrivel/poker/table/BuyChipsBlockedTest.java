package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * A US player whose location may not play asks to buy more chips at a cash table: the server refuses it on the
 * main connection (ResponseBuyMoreChipsGeoLocationBlocked), no money moves, and the app shows the location popup.
 * (In the table package for TableHost's seating steps.)
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyChipsBlockedTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-buy-chips-blocked");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withConfig("table-buy-chips-blocked"), "alice", "buyChipsBlock", "location"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void locationBlockRefusesBuyingChips() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson with $20", TableHost.sitDown(host, OUT, "Hudson", "AliceAce", true));
        assertTrue("own plate opens the profile", TableHost.tapOwnPlateWithinReach(host));
        assertTrue("rebuy", host.until(() -> host.tap("port_player_profile_dialog_rebuy_btn"), 10_000));
        assertTrue("rebuy offer", host.until(() -> TableHost.reachable(host.find("table_buyin_buy_btn")), 15_000));
        assertTrue("buy", host.tap("table_buyin_buy_btn"));
        assertTrue("refused on the server: " + stubs.poker.turnLog(),
                host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce buy chips refused location"), 15_000));
        // no location status known: the game-start header and message for an unlisted code
        boolean shown = host.until(() -> GeoData.dialogTexts().contains("Location msg4"), 5_000);
        TableHost.shot(host, OUT, "blocked");
        assertTrue("location popup: " + GeoData.dialogTexts(), shown);
        assertTrue(GeoData.dialogTexts().contains("Location header2"));
        assertEquals("no money moved", 250000L - 2000L, stubs.poker.realBalance("alice"));
        host.closeAll();
    }
}
