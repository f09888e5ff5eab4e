package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;

/** With a free-play tile and its tab (FREE_PLAY) in the config, the tile opens the freeroll lobby; a freeroll's row reads Free and opens its details. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class FreerollLobbyTest {
    private static final String LIST = "ptm_common_lobby_grid_rv";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "freeroll-lobby-test",
                "tile_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"TOURNAMENT\"}, {\"typeId\": \"FREE_PLAY\"}]"),
                "main_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"TOURNAMENT\"}, {\"typeId\": \"FREE_PLAY\"}]"),
                "dynamic_games_tab_config_new", JsonParser.parseString("{\"RM\": {\"PKR\": [1], \"CASH_FF\": [2], \"MTT\": [10], \"SNG\": [11], \"FREE_PLAY\": [13]}}")),
                new File("target/freeroll-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void freePlayTileListsTheFreerollsAndOpensTheirDetails() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("free-play tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.FREE_PLAY));
        // stubs/data/pokerserver.json: the freeroll on tab 13
        boolean rows = host.until(() -> Lobbies.rowTexts(host, LIST, "lobby_mtt_cell_tablename").contains("Daily Freeroll"), 40_000);
        assertTrue(Lobbies.describe(host, LIST) + " " + Lobbies.rowTexts(host, LIST, "lobby_mtt_cell_tablename"), rows);
        assertEquals(Collections.singletonList("Daily Freeroll"), Lobbies.rowTexts(host, LIST, "lobby_mtt_cell_tablename"));
        assertEquals(Collections.singletonList(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free)),
                Lobbies.rowTexts(host, LIST, "ptm_lobby_mtct_cell_game_buyin_value_tv"));
        assertTrue("row tapped", Lobbies.tapRow(host, LIST, "lobby_mtt_cell_tablename", "Daily Freeroll"));
        assertTrue("details", host.until(() -> "Daily Freeroll".equals(host.text("lobby_details_sng_overview_game_name")), 20_000));
        host.closeAll();
    }
}
