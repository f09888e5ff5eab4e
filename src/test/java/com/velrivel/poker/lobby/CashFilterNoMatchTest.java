package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * A filter that matches nothing: with hold'em and Omaha switched off only the Short Deck filter is on, and no
 * cash table of stubs/data/pokerserver.json is short deck: the cash lobby shows no row, its table count reads 0 and
 * its empty text (PortLobbyBaseViewContainer: lobby_no_table_found) shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class CashFilterNoMatchTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/cash-filter-no-match-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void aFilterThatMatchesNothingShowsTheEmptyText() throws Exception {
        final String LIST = "ptm_common_lobby_grid_rv", NAME = "lobby_cash_cell_game_name", EMPTY = "ptm_common_lobby_no_table_found_text";
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("cash tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.CASH));
        assertTrue(Lobbies.describe(host, LIST), host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 3, 40_000));
        assertTrue("no empty text while tables show", host.find(EMPTY) == null);
        assertTrue("hold'em toggle", host.tap("ptm_lobby_filter_holdem"));
        assertTrue("omaha toggle", host.tap("ptm_lobby_filter_omaha"));
        boolean empty = host.until(() -> host.find(EMPTY) != null, 20_000);
        assertTrue(Lobbies.rowTexts(host, LIST, NAME) + " " + Lobbies.describe(host, LIST), empty);
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.lobby_no_table_found), host.text(EMPTY));
        assertEquals("[]", String.valueOf(Lobbies.rowTexts(host, LIST, NAME)));
        host.closeAll();
    }
}
