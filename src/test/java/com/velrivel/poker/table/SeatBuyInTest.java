package com.velrivel.poker.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;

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
 * Opening a cash table seats the player (the portrait row click quick-seats: seat reserved on the server), the
 * buy-in offer shows, and buying in puts the player on the table with the chips taken from the account.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeatBuyInTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-seat");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void buyInSeatsThePlayerWithTheChosenChips() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        PGRingLobbyTableEntry row = TableHost.lobbyRow(host, "Hudson");
        assertNotNull("Hudson in the cash lobby", row);
        assertNotNull("table started", TableHost.openFromLobbyRow(row));
        assertTrue("table screen", host.untilTop(PortTableActivityContainer.class, 20_000));
        boolean offered = host.until(() -> host.find("ptm_ff_buy_in_button") != null, 20_000);
        if (!offered) {
            TableHost.shot(host, OUT, "no-buyin");
            System.out.println("[table] no buy-in: " + TableHost.allTexts(host) + " view " + TableHost.describe(host, "ptm_ff_buy_in_button")
                    + " stub " + TableHost.describe(host, "ptm_table_container_pool_buy_view"));
        }
        assertTrue("buy-in offer", offered);
        TableHost.shot(host, OUT, "buyin");
        System.out.println("[table] buy-in " + TableHost.allTexts(host));
        assertTrue("buy button on the screen", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_button")), 5_000));
        assertTrue("buy in", host.tap("ptm_ff_buy_in_button"));
        // Hudson's buy-in is $20-$50 (stubs/data/pokerserver.json); the offer starts at the maximum
        boolean seated = host.until(() -> TableHost.texts(host, "ptm_player_name_tv").contains("AliceAce"), 20_000);
        TableHost.shot(host, OUT, "seated");
        System.out.println("[table] seated " + TableHost.allTexts(host));
        assertTrue("AliceAce on her seat", seated);
        assertTrue("buy-in offer closed", host.until(() -> host.find("ptm_ff_buy_in_button") == null, 10_000));
        // the $50 buy-in left alice's $2,500 account (stubs/data/pokerserver.json) on the server
        assertEquals("balance after the buy-in", 250000L - 5000L, stubs.poker.realBalance("alice"));
        host.closeAll();
    }
}
