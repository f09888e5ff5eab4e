package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * With a home-games tile in the config's main menu, alice (a member of the club "Velri Friends" in this test's
 * server data) opens the club games menu (and its join-new-club page, which back closes), views all games, the club
 * lobby lists the club's table, and its row opens the table, which the server seats its house players at.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HomeGamesTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        List<Map<String, String>> tiles = Arrays.asList(Collections.singletonMap("typeId", "HOME_GAMES"), Collections.singletonMap("typeId", "CASH"));
        Path data = AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "home-games-test",
                "home_games_enabled", true, "tile_menu_list_real_money", tiles, "main_menu_list_real_money", tiles);
        // the club and its table, for this test only (the shared data's table counts stay as they are)
        Path server = data.resolve("pokerserver.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(server), StandardCharsets.UTF_8)).getAsJsonObject();
        root.add("clubs", JsonParser.parseString("[{\"clubId\": 7001, \"name\": \"Velri Friends\", \"members\": [\"alice\"]}]"));
        root.getAsJsonArray("tables").add(JsonParser.parseString("{\"tableInfoId\": 901, \"tableId\": 79001, \"name\": \"Friends Table\","
                + " \"tabIds\": [7001], \"clubId\": 7001, \"domain\": 0, \"gameTypeId\": 0, \"smallBlind\": 10, \"bigBlind\": 20,"
                + " \"minBuyIn\": 800, \"maxBuyIn\": 2000, \"seated\": [{\"screenName\": \"HouseHugo\", \"seat\": 1, \"chips\": 1500}]}"));
        // a table name that ends with a percent sign
        root.getAsJsonArray("tables").add(JsonParser.parseString("{\"tableInfoId\": 902, \"tableId\": 79002, \"name\": \"Friends 50%\","
                + " \"tabIds\": [7001], \"clubId\": 7001, \"domain\": 0, \"gameTypeId\": 0, \"smallBlind\": 10, \"bigBlind\": 20,"
                + " \"minBuyIn\": 800, \"maxBuyIn\": 2000}"));
        Files.write(server, root.toString().getBytes(StandardCharsets.UTF_8));
        stubs = AppHost.Stubs.start(data, new File("target/home-games-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 200_000)
    public void clubLobbyListsTheClubsTableAndOpensIt() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("home games tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.HOME_GAMES));
        assertTrue("club games menu", host.until(() -> host.find("ptm_home_game_view_all_games_btn") != null, 20_000));
        // join new club opens the portal's join-club page (portal:joinClub) over the main menu (a web page clears the
        // screens under it); back closes it, and the tile opens the club games menu again
        assertTrue(host.tap("ptm_home_game_join_new_club_btn"));
        assertTrue("join-club page, the menu cleared", host.until(() -> host.find("webpagewebview") != null
                && host.find("ptm_home_game_join_new_club_btn") == null, 20_000));
        assertEquals(stubs.posApi.url() + "/portal/en/join-club", shadowOf((WebView) host.find("webpagewebview")).getLastLoadedUrl());
        host.back();
        assertTrue("join-club page closed", Lobbies.untilPageClosed(host, 20_000));
        assertTrue("home games tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.HOME_GAMES));
        assertTrue("club games menu again", host.until(() -> host.find("ptm_home_game_view_all_games_btn") != null, 20_000));
        assertTrue(host.tap("ptm_home_game_view_all_games_btn"));
        boolean listed = host.until(() -> Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_home_games_cell_table_name").contains("Friends Table"), 40_000);
        assertTrue(Lobbies.describe(host, "ptm_common_lobby_grid_rv"), listed);
        assertTrue(Lobbies.describe(host, "ptm_common_lobby_grid_rv"),
                Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_home_games_cell_table_name").contains("Friends 50%"));
        assertTrue("club name " + Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_home_games_cell_club_name"),
                Lobbies.rowTexts(host, "ptm_common_lobby_grid_rv", "lobby_home_games_cell_club_name").contains("Velri Friends"));
        assertTrue(Lobbies.tapRow(host, "ptm_common_lobby_grid_rv", "lobby_home_games_cell_table_name", "Friends Table"));
        host.step();
        if (host.find("ptm_common_lobby_play_now_btn") != null) host.tap("ptm_common_lobby_play_now_btn");
        assertTrue("table screen", host.untilTop(PortTableActivityContainer.class, 20_000));
        // the server's house player at the club's table shows on his plate
        assertTrue("house player shown", host.until(() -> Lobbies.textsIn(host.top().getWindow().getDecorView(), "ptm_player_name_tv").contains("HouseHugo\u200B"), 20_000));
        host.closeAll();
    }
}
