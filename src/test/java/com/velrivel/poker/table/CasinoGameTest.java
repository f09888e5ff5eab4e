package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.Adapter.PortTableAddOtherAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * Casino games: with casino side games on in the config (this test's config: blackjack among the real-money
 * tiles, the side game's variants and page), alice at Hudson opens the strip's add-table options, picks blackjack
 * among the other games: the casino game opens as a game entry beside the table, its page is requested and its view
 * fills its place.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CasinoGameTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-casino");

    @BeforeClass public static void stubs() throws Exception {
        com.google.gson.JsonElement tiles = com.google.gson.JsonParser.parseString(
                "[{\"typeId\": \"CASH\"}, {\"typeId\": \"FF\"}, {\"typeId\": \"SIT_AND_GO\"}, {\"typeId\": \"TOURNAMENT\"}, {\"typeId\": \"BLACKJACK\"}]");
        com.google.gson.JsonElement games = com.google.gson.JsonParser.parseString(
                "{\"blackjack\": \"blackjack-classic\", \"roulette\": \"roulette-euro\", \"slot\": \"slot-classic\", \"lobby_type\": \"poker\"}");
        com.google.gson.JsonElement urls = com.google.gson.JsonParser.parseString(
                "{\"casino:side-game-url\": \"{portal-base}/{app:lang-id}/casino-game?game={game-variant-name}&lobby={lobby-type}\"}");
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "table-casino", "casino_games_enabled", true,
                "tile_menu_list_real_money", tiles, "casino_side_games", games, "app_url_templates", urls), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void blackjackOpensBesideTheTable() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        assertTrue("empty slot", host.until(() -> TableHost.inPanel(host, "ptm_mini_table2", "ptm_mini_table_add_table_iv") != null, 10_000));
        assertTrue("empty slot tapped", TableHost.press(TableHost.inPanel(host, "ptm_mini_table2", "ptm_mini_table_add_table_iv")));
        assertTrue("add-table options", host.until(() -> TableHost.reachable(host.find("ptm_add_table_add_other_img_btn")), 10_000));
        assertTrue("other games", host.tap("ptm_add_table_add_other_img_btn"));
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) host.find("ptm_tile_view_add_other_rv");
        assertTrue("other games grid", grid != null);
        int blackjack = ((PortTableAddOtherAdapter) grid.getAdapter()).getItemList().indexOf(PokerAppConfig.GAME_TYPE_ID.BLACKJACK);
        assertTrue("blackjack offered", blackjack >= 0);
        boolean tile = host.until(() -> {
            // a tile below the grid's fold is scrolled into view first, as a finger's swipe would
            if (grid.findViewHolderForAdapterPosition(blackjack) == null) grid.scrollToPosition(blackjack);
            return grid.findViewHolderForAdapterPosition(blackjack) != null && TableHost.reachable(grid.findViewHolderForAdapterPosition(blackjack).itemView);
        }, 10_000);
        assertTrue("blackjack tile: items " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount() + " " + grid.getWidth() + "x" + grid.getHeight()
                + " shown " + grid.isShown() + " " + TableHost.describe(host, "ptm_tile_view_add_other_rv"), tile);
        TableHost.shot(host, OUT, "casino-options");
        assertTrue("blackjack tapped", TableHost.press(grid.findViewHolderForAdapterPosition(blackjack).itemView));
        boolean entry = host.until(() -> {
            for (IGameTableEntry e : TableHost.app().sessionState().gameManager().gameTables) if (e instanceof WebGameTableEntry) return true;
            return false;
        }, 20_000);
        assertTrue("the casino game is a game entry", entry);
        assertTrue("beside the table", TableHost.app().sessionState().gameManager().gameTables.size() == 2);
        boolean requested = host.until(() -> stubs.posApi.pagesServed().stream().anyMatch(p -> p.startsWith("casino-game?game=blackjack-classic")), 20_000);
        boolean shown = host.until(() -> host.find("casino_gameWebView") != null, 10_000);
        TableHost.shot(host, OUT, "casino-game");
        System.out.println("[table] casino " + TableHost.describe(host, "casino_gameWebView") + " pages " + stubs.posApi.pagesServed());
        assertTrue("its page was requested", requested);
        assertTrue("the casino game shows", shown);
        android.view.View web = host.find("casino_gameWebView"), place = (android.view.View) web.getParent();
        // Robolectric's WebView has no web engine to take the frame its layout gives it (WebView.setFrame goes to the engine): its measure is that frame
        boolean fills = host.until(() -> web.getMeasuredHeight() > 0 && web.getMeasuredWidth() == place.getWidth() && web.getMeasuredHeight() == place.getHeight(), 5_000);
        assertTrue("the casino game fills its place: " + web.getMeasuredWidth() + "x" + web.getMeasuredHeight() + " in " + place.getWidth() + "x" + place.getHeight(), fills);
        host.closeAll();
    }
}
