package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;

/** A game-type filter of the cash lobby (the config's dynamic_lobby_filters_new_real_cg) narrows its rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class CashFilterTest {
    private static final String LIST = "ptm_common_lobby_grid_rv", NAME = "lobby_cash_cell_game_name";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Lobbies.gameFilterData("cash-filter-test"), new File("target/cash-filter-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void omahaFilterOffLeavesTheHoldemTables() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("cash tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.CASH));
        // stubs/data/pokerserver.json: Hudson (0.25/0.50) and Passaic (0.50/1) are hold'em, Raritan (0.10/0.20) is Omaha
        assertTrue(Lobbies.describe(host, LIST), host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 3, 40_000));
        assertTrue("omaha toggle", host.tap("ptm_lobby_filter_omaha"));
        boolean narrowed = host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 2, 20_000);
        List<String> shown = Lobbies.rowTexts(host, LIST, NAME);
        assertTrue(String.valueOf(shown), narrowed);
        assertFalse(String.valueOf(shown), shown.stream().anyMatch(s -> s.contains("0.10")));
        // the toggles keep the names the lobby gives them, checked or not
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_filter_omaha), host.text("ptm_lobby_filter_omaha"));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all), host.text("ptm_lobby_filter_all"));
        host.closeAll();
    }
}
