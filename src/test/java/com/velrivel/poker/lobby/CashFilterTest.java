package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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
import java.util.List;

/**
 * The cash lobby's filters of the shipped config (dynamic_lobby_filters_new_real_cg): the game-type buttons and the
 * filter list, opened by the filter icon, narrow its rows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class CashFilterTest {
    private static final String LIST = "ptm_common_lobby_grid_rv", NAME = "lobby_cash_cell_game_name";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/cash-filter-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void gameTypeButtonsAndFilterListNarrowTheRows() throws Exception {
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
        assertTrue("all toggle", host.tap("ptm_lobby_filter_all"));
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, NAME)), host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 3, 20_000));
        // the filter list: the Stakes group's Low (big blind above 0.20) off, then Apply, leaves Raritan
        assertTrue("filter icon", host.tap("ptm_common_lobby_filter_iv"));
        tapFilterRow(host, "lobby_filter_cell_filter_group_name", "Stakes");   // its click puts the group's items in place of the touched row
        assertTrue("Stakes group's Low item", tapFilterRow(host, "lobby_filter_type_text", "Low"));
        assertTrue("apply", host.tap("lobby_filters_sorting_show_result_btn"));
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, NAME)), host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 1
                && Lobbies.rowTexts(host, LIST, NAME).get(0).contains("0.10"), 20_000));
        assertTrue("filter icon again", host.tap("ptm_common_lobby_filter_iv"));
        assertTrue("reset", host.tap("lobby_filters_sorting_reset_filters_btn"));
        assertTrue("apply after reset", host.tap("lobby_filters_sorting_show_result_btn"));
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, NAME)), host.until(() -> Lobbies.rowTexts(host, LIST, NAME).size() == 3, 20_000));
        host.closeAll();
    }

    /** Touches the filter list's row whose view idName reads text, once the list shows it. */
    private static boolean tapFilterRow(AppHost host, String idName, String text) throws Exception {
        View[] row = new View[1];
        host.until(() -> {
            ViewGroup list = (ViewGroup) host.find("lobby_filters_sorting_list");
            for (int i = 0; list != null && i < list.getChildCount(); i++)
                if (Lobbies.textsIn(list.getChildAt(i), idName).contains(text)) row[0] = list.getChildAt(i);
            return row[0] != null;
        }, 5_000);
        return AppHost.touch(row[0]);
    }
}
