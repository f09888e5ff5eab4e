package com.velrivel.poker.lobby;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ToggleButton;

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

/** A buy-in cell of the spins lobby's filter lists only the cards of that buy-in; its All cell lists them all again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class SpinsFilterTest {
    private static final String LIST = "ptm_common_lobby_grid_rv", BUY_IN = "lobby_sngjp_cell_buyin_value";
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/spins-filter-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void aBuyInCellListsOnlyItsCardsAndAllListsThemAll() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.SPINS));
        assertTrue("both cards", host.until(() -> Lobbies.rowTexts(host, LIST, BUY_IN).size() == 2, 40_000));
        assertTrue("filter icon", host.tap("ptm_common_lobby_filter_iv"));
        // stubs/data/pokerserver.json: the filter's buy-in cells are All, USD1.07 and USD5.35
        assertTrue("USD1.07 cell", host.until(() -> cell(host, 1) != null && "USD1.07".contentEquals(cell(host, 1).getText()) && AppHost.touch(cell(host, 1)), 10_000));
        assertTrue("USD1.07 checked, All not", host.until(() -> cell(host, 1).isChecked() && !cell(host, 0).isChecked(), 5_000));
        assertTrue("apply", host.tap("ptm_lobby_common_filter_apply_btn"));
        assertTrue(String.valueOf(Lobbies.rowTexts(host, LIST, BUY_IN)), host.until(() -> {
            List<String> shown = Lobbies.rowTexts(host, LIST, BUY_IN);
            return shown.size() == 1 && shown.get(0).startsWith("USD1.07");
        }, 10_000));

        assertTrue("filter icon again", host.tap("ptm_common_lobby_filter_iv"));
        assertTrue("All cell", host.until(() -> cell(host, 0) != null && AppHost.touch(cell(host, 0)), 10_000));
        assertTrue("All checked, USD1.07 not", host.until(() -> cell(host, 0).isChecked() && !cell(host, 1).isChecked(), 5_000));
        assertTrue("apply again", host.tap("ptm_lobby_common_filter_apply_btn"));
        assertTrue("both cards again", host.until(() -> Lobbies.rowTexts(host, LIST, BUY_IN).size() == 2, 10_000));
        host.closeAll();
    }

    /** The at-th cell of the filter's buy-in grid (null while it shows none). */
    private static ToggleButton cell(AppHost host, int at) {
        ViewGroup grid = (ViewGroup) host.find("ptm_lobby_common_filter_selected_buy_in_grid_view");
        return grid == null ? null : (ToggleButton) grid.getChildAt(at);
    }
}
