package com.velrivel.poker.table;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.pgbackend.IPGPokerBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** A play-money cash table's buy-in is offered against the player's play chips, not the real-money balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayMoneyBuyInTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/table-play-buyin"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 180_000)
    public void playChipsBuyInAtAPlayMoneyTable() throws Exception {
        AppHost host = AppHost.launch();
        // erin has 1,000 play chips and $100, less than Play Delaware's 200 minimum (stubs/data/pokerserver.json)
        assertTrue("main menu", host.login("erin", "erin-pw-5", 60_000));
        PGRingLobbyTableEntry row = TableHost.lobbyRow(host, "Play Delaware", IPGPokerBackend.Domain.Play);
        assertNotNull("Play Delaware in the play-money cash lobby", row);
        assertNotNull("table started", TableHost.openFromLobbyRow(row));
        assertTrue("buy-in offer", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_button")), 20_000));
        assertTrue("buy in", host.tap("ptm_ff_buy_in_button"));
        boolean seated = host.until(() -> TableHost.texts(host, "ptm_player_name_tv").contains("ErinEdge"), 20_000);
        if (!seated) System.out.println("[table] play buy-in " + TableHost.allTexts(host));
        assertTrue("ErinEdge on her seat", seated);
        host.closeAll();
    }
}
