package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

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
 * Auto-muck is on by default; switched off in the table menu's game settings it reaches the server, and a hand
 * lost at showdown then offers muck or show; the show chosen reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MuckShowTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-muck");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void aLosingHandWithAutoMuckOffOffersMuckOrShow() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // at one table the menu button is the mini-table strip's (the table's own menu_on_table shows in the tile view)
        assertTrue("table menu button", host.until(() -> host.tap("ptm_navigation_btn"), 10_000));
        assertTrue("table menu shows", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "game_settings_button", "menu_item_button")), 10_000));
        assertTrue("game settings", TableHost.press(TableHost.inPanel(host, "game_settings_button", "menu_item_button")));
        assertTrue("game settings show", host.until(() -> host.find("ptm_game_settings_auto_muck_checkbox") != null, 10_000));
        android.widget.CheckBox autoMuck = (android.widget.CheckBox) host.find("ptm_game_settings_auto_muck_checkbox");
        assertTrue("auto-muck on by default", autoMuck.isChecked());
        assertTrue("auto-muck pressed", TableHost.press(autoMuck));
        boolean off = host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce auto muck off"), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("server told auto muck off", off);
        assertTrue("the table beside the menu", host.tap("table_info_menu_close_all_event_handler"));
        assertTrue("the menu closes (slides out by its width)", host.until(() -> host.find("table_info_menu_close_all_event_handler") == null
                && host.find("table_info_menu_buttons_panel").getTranslationX() <= -host.find("table_info_menu_buttons_panel").getWidth(), 10_000));
        // check or call whenever the turn comes, until a hand is lost at showdown
        boolean offered = host.until(() -> {
            android.view.View check = TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check");
            if (TableHost.reachable(check)) TableHost.press(check);
            return TableHost.reachable(TableHost.inPanel(host, "ptm_stub_table_muckshow_panel", "ptm_table_action_btn_show"));
        }, 180_000);
        assertTrue("muck or show offered", offered);
        assertTrue("muck button", TableHost.inPanel(host, "ptm_stub_table_muckshow_panel", "ptm_table_action_btn_muck") != null);
        // answered at once: the offer stands 10 seconds (the next deal waits for it)
        assertTrue("show pressed", TableHost.press(TableHost.inPanel(host, "ptm_stub_table_muckshow_panel", "ptm_table_action_btn_show")));
        boolean shown = host.until(() -> stubs.poker.turnLog().contains("Hudson AliceAce shows"), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        TableHost.shot(host, OUT, "muckshow");
        System.out.println("[table] showdown " + TableHost.allTexts(host));
        assertTrue("show reached the server", shown);
        assertTrue("the choice is gone", host.until(() -> TableHost.inPanel(host, "ptm_stub_table_muckshow_panel", "ptm_table_action_btn_show") == null, 10_000));
        host.closeAll();
    }
}
