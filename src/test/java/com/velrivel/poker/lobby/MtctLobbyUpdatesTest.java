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

/**
 * What the server tells an open tournament lobby changes it. The Sunday Freeroll (stubs/data/pokerserver.json,
 * tab 14) is named by a literal the server sends first (ResponseMTCTDynaDetailsList); a ticket for it
 * (ResponseTourneyIdsAcceptingFreerolls) turns its Free into Ticket; its new name (ResponseDynaDetailsDeltaChanges)
 * shows when the lobby is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class MtctLobbyUpdatesTest {
    private static final String LIST = "ptm_common_lobby_grid_rv", NAME = "lobby_mtt_cell_tablename", BUY_IN = "ptm_lobby_mtct_cell_game_buyin_value_tv";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "mtct-lobby-updates-test",
                "tile_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"FREE_PLAY\"}]"),
                "main_menu_list_real_money", JsonParser.parseString("[{\"typeId\": \"CASH\"}, {\"typeId\": \"FREE_PLAY\"}]"),
                "dynamic_games_tab_config_new", JsonParser.parseString("{\"RM\": {\"PKR\": [1], \"MTT\": [10], \"FREE_PLAY\": [14]}}")),
                new File("target/mtct-lobby-updates-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void literalsAndTicketsChangeTheOpenLobby() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("free-play tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.FREE_PLAY));
        boolean named = host.until(() -> Lobbies.rowTexts(host, LIST, NAME).contains("Sunday Freeroll"), 40_000);
        assertTrue(Lobbies.describe(host, LIST) + " " + Lobbies.rowTexts(host, LIST, NAME), named);
        assertEquals(Collections.singletonList(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buyin_free)), Lobbies.rowTexts(host, LIST, BUY_IN));

        stubs.poker.grantFreerollTicket("alice", 43002);
        String ticket = ResourcesManager.getString(RR_basepokerapp.string.common_ticket);
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, BUY_IN)), host.until(() -> Lobbies.rowTexts(host, LIST, BUY_IN).equals(Collections.singletonList(ticket)), 20_000));

        stubs.poker.renameTournament(43002, "Sunday Freeroll XL");
        host.back();
        assertTrue("main menu again", host.until(() -> host.find("ptm_common_lobby_grid_rv") == null, 20_000));
        assertTrue("free-play tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.FREE_PLAY));
        boolean renamed = host.until(() -> Lobbies.rowTexts(host, LIST, NAME).equals(Collections.singletonList("Sunday Freeroll XL")), 40_000);
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, NAME)), renamed);
        host.closeAll();
    }
}
