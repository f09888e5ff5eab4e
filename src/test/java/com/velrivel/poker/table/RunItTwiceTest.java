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
import java.nio.file.Path;

/**
 * Run it twice: with the feature on in the config, at a heads-up table that offers it (this test's data: Yadkin,
 * one house player with one big blind, all in at once) alice picks "always" in the table's game settings during the
 * first hand: her choice reaches the server; she calls, the rest of the board is dealt twice, the second board shows
 * and the pot is split over the two boards.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunItTwiceTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-rit");

    @BeforeClass public static void stubs() throws Exception {
        Path server = TableHost.dataWithTable("table-rit-server", "{\"tableInfoId\": 507, \"tableId\": 70007, \"name\": \"Yadkin\", \"tabIds\": [1], \"domain\": 0,"
                + " \"gameTypeId\": 0, \"limitType\": 1, \"gamePlayType\": 0, \"maxSeats\": 6, \"smallBlind\": 5, \"bigBlind\": 10,"
                + " \"minBuyIn\": 400, \"maxBuyIn\": 1000, \"currency\": \"USD\", \"runItTwice\": true,"
                + " \"seated\": [{\"screenName\": \"HouseHank\", \"seat\": 1, \"chips\": 10}]}");
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(server, "table-rit", "enable_rit_feature", true), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void anAllInHandAllAgreeOnIsRunTwice() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Yadkin", TableHost.sitDown(host, OUT, "Yadkin", "AliceAce"));
        assertTrue("table menu button", host.until(() -> host.tap("ptm_navigation_btn"), 10_000));
        assertTrue("table menu", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "game_settings_button", "menu_item_button")), 10_000));
        assertTrue("game settings", TableHost.press(TableHost.inPanel(host, "game_settings_button", "menu_item_button")));
        boolean offered = host.until(() -> host.find("ptm_game_settings_rit_rb_always") != null, 10_000);
        TableHost.shot(host, OUT, "rit-settings");
        assertTrue("run it twice in the game settings", offered);
        android.widget.RadioButton always = (android.widget.RadioButton) host.find("ptm_game_settings_rit_rb_always");
        assertTrue("always pressed", TableHost.press(always));
        assertTrue("always picked", always.isChecked());
        boolean told = host.until(() -> stubs.poker.turnLog().contains("Yadkin AliceAce run it twice on"), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("the choice reached the server", told);
        // a tap on the table beside the menu closes the menu, which covers the action buttons
        assertTrue("the table beside the menu", host.tap("table_info_menu_close_all_event_handler"));
        assertTrue("the menu closes (slides out by its width)", host.until(() -> host.find("table_info_menu_close_all_event_handler") == null
                && host.find("table_info_menu_buttons_panel").getTranslationX() <= -host.find("table_info_menu_buttons_panel").getWidth(), 10_000));
        boolean turn = host.until(() -> TableHost.reachable(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")), 30_000);
        assertTrue("turn", turn);
        assertTrue("check/call pressed", TableHost.press(TableHost.inPanel(host, "ptm_table_bet_action_panel", "ptm_table_action_btn_check")));
        boolean split = host.until(() -> stubs.poker.turnLog().stream().anyMatch(l -> l.startsWith("Yadkin second board pot ")), 20_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("ran twice, the pot split", split);
        boolean shown = host.until(() -> host.find("poker_card_rit_5") != null, 10_000);
        TableHost.shot(host, OUT, "rit-boards");
        System.out.println("[table] rit card " + TableHost.describe(host, "poker_card_rit_5"));
        assertTrue("the second board shows", shown);
        host.closeAll();
    }
}
