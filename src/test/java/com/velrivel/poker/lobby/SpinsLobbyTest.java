package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

/** The Spins tile opens the Spins lobby, which shows the server's spins cards; Play Now on a card buys into it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class SpinsLobbyTest {
    private static final String LIST = "ptm_common_lobby_grid_rv", BUY_IN = "lobby_sngjp_cell_buyin_value";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/spins-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void spinsLobbyShowsTheCardsAndPlayNowBuysIn() throws Exception {
        AppHost.framesOnTheClock();   // the spins table opened at the end runs endless animations
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        long before = stubs.poker.realBalance("alice");
        assertTrue("tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.SPINS));
        // stubs/data/pokerserver.json: "Spins 1" ($1 + $0.07) and "Spins 5" ($5 + $0.35)
        boolean cards = host.until(() -> {
            List<String> shown = Lobbies.rowTexts(host, LIST, BUY_IN);
            return shown.size() == 2 && shown.get(0).startsWith("USD1.07") && shown.get(1).startsWith("USD5.35");
        }, 40_000);
        assertTrue(Lobbies.describe(host, LIST) + " " + Lobbies.rowTexts(host, LIST, BUY_IN), cards);

        assertTrue("card tapped", Lobbies.tapRow(host, LIST, BUY_IN, Lobbies.rowTexts(host, LIST, BUY_IN).get(0)));
        assertTrue("play now", host.until(() -> host.find("ptm_common_lobby_play_now_btn").isEnabled() && host.tap("ptm_common_lobby_play_now_btn"), 10_000));
        assertTrue("buy-in dialog", host.until(() -> host.find("lobby_mtt_buyin_register_button") != null, 20_000));
        assertTrue("register", host.until(() -> host.tap("lobby_mtt_buyin_register_button"), 10_000));   // once the dialog has had its first frame

        assertTrue("the server seats alice at a Spins 1 game", host.until(() -> stubs.poker.tournaments().spinsBought("alice").size() == 1, 20_000));
        assertEquals("the buy-in is charged", before - 107, stubs.poker.realBalance("alice"));
        host.closeAll();
    }
}
