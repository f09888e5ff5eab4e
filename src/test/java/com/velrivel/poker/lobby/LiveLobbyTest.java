package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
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

/** With a live-tournaments tile, its segment and its tab (MTT_LIVE) in the config, the tile opens the live lobby on its live tab, listing the server's live tournaments. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class LiveLobbyTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "live-lobby-test",
                "tile_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"TOURNAMENT\"}, {\"typeId\": \"TOURNAMENT_LIVE\"}]"),
                "main_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"TOURNAMENT\"}, {\"typeId\": \"TOURNAMENT_LIVE\"}]"),
                "dynamic_tourney_segmentedcontrol_config", JsonParser.parseString("[{\"tag\": 0, \"title\": \"\"}, {\"tag\": 2, \"title\": \"\"}]"),
                "dynamic_games_tab_config_new", JsonParser.parseString("{\"RM\": {\"PKR\": [1], \"CASH_FF\": [2], \"MTT\": [10], \"SNG\": [11], \"MTT_LIVE\": [12]}}")),
                new File("target/live-lobby-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void liveTileOpensTheLiveTournaments() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("live tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE));
        // stubs/data/pokerserver.json: the live MTT on tab 12 (the daily ones are on tab 10)
        boolean rows = host.until(() -> Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename").contains("Live Main Event"), 40_000);
        assertTrue(Lobbies.describe(host, "recyclerView") + " " + Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename"), rows);
        assertEquals(Collections.singletonList("Live Main Event"), Lobbies.rowTexts(host, "recyclerView", "lobby_mtt_cell_tablename"));
        host.closeAll();
    }
}
