package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

/**
 * Not enough balance: alice's $10 is below Hudson's $20 minimum buy-in. The seat the table reserved tells her
 * balance; the take-seat machine (PortTableActionTakeSeatStateMachine) gives the seat back and shows its
 * not-enough-money error instead of the buy-in offer: the server holds her on no seat and her balance as it was.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeatShortBalanceTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-seat-short");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withConfig("table-seat-short"), "alice", "realBalance", 1000), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void tooLittleBalanceGetsTheNotEnoughMoneyErrorAndNoSeat() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("Hudson opened", TableHost.openTable(host, "Hudson"));
        String msg = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);
        boolean shown = host.until(() -> TableHost.allTexts(host).contains(msg) || GeoData.dialogTexts().contains(msg), 20_000);
        TableHost.shot(host, OUT, "short");
        System.out.println("[table] short " + TableHost.allTexts(host) + " dialog " + GeoData.dialogTexts());
        assertTrue("not-enough-money error", shown);
        assertNull("no buy-in offer", host.find("ptm_ff_buy_in_button"));
        assertTrue("seat given back", host.until(() -> stubs.poker.tableStack("Hudson", "alice") == -1, 10_000));
        assertEquals("balance untouched", 1000L, stubs.poker.realBalance("alice"));
        host.closeAll();
    }
}
