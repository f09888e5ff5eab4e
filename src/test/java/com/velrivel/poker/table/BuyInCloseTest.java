package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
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
 * The buy-in offer's close (its X, top end): opening empty Raritan reserves alice a seat and offers the buy-in; a touch
 * on the close gives the seat back (PortTableActionTakeSeatStateMachine: BlockSeatCancel) and leaves her watching the table.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyInCloseTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-buyin-close");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void theCloseGivesTheReservedSeatBack() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("Raritan opened", TableHost.openTable(host, "Raritan"));
        assertTrue("buy-in offer", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_view_close_btn")), 20_000));
        assertEquals("seat reserved", 0L, stubs.poker.tableStack("Raritan", "alice"));
        TableHost.shot(host, OUT, "offer");
        assertTrue("close", host.tap("ptm_ff_buy_in_view_close_btn"));
        assertTrue("offer closed", host.until(() -> host.find("ptm_ff_buy_in_button") == null, 10_000));
        assertTrue("seat given back", host.until(() -> stubs.poker.tableStack("Raritan", "alice") == -1, 10_000));
        TableHost.shot(host, OUT, "watching");
        assertEquals("balance untouched", 250000L, stubs.poker.realBalance("alice"));
        assertEquals("still watching Raritan", 1, TableHost.app().sessionState().gameManager().getCurrentTableCount());
        host.closeAll();
    }
}
