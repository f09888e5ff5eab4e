package com.velrivel.poker.table;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.settings.vo.app.GameOptions;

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
 * At a cash table the table menu button opens the table menu; in its game settings the rebuy-to-max box
 * switched by the player reaches the server for his seat; in its themes a tapped table style, card back and zoom become the
 * settings and the table's; in its custom bet settings a tapped choice sets a raise button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableMenuTest {
    private static AppHost.Stubs stubs;
    private static final File OUT = new File("target/table-menu");

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), OUT);
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void theTableMenuOpensAndASettingReachesTheServer() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // the open menu shows the player's name and balance over the table (the panel slides in: its views stay laid out)
        assertTrue("no table menu before the tap", !menuOpen(host));
        // at one table the menu button is the mini-table strip's (the table's own menu_on_table shows in the tile view)
        assertTrue("table menu button", host.until(() -> host.tap("ptm_navigation_btn"), 10_000));
        boolean menu = host.until(() -> menuOpen(host) && TableHost.reachable(TableHost.inPanel(host, "game_settings_button", "menu_item_button")), 10_000);
        TableHost.shot(host, OUT, "menu");
        System.out.println("[table] menu " + TableHost.allTexts(host) + " panel " + TableHost.describe(host, "table_info_panel"));
        assertTrue("table menu shows", menu);
        assertTrue("game settings", TableHost.press(TableHost.inPanel(host, "game_settings_button", "menu_item_button")));
        boolean settings = host.until(() -> host.find("ptm_game_settings_rebuy_max_feature_checkbox") != null, 10_000);
        TableHost.shot(host, OUT, "settings");
        assertTrue("game settings show", settings);
        android.widget.CheckBox rebuy = (android.widget.CheckBox) host.find("ptm_game_settings_rebuy_max_feature_checkbox");
        boolean on = !rebuy.isChecked();
        assertTrue("rebuy to max", TableHost.press(rebuy));
        assertTrue("rebuy to max switched", rebuy.isChecked() == on);
        String want = "Hudson AliceAce auto rebuy " + (on ? "on" : "off");
        boolean told = host.until(() -> stubs.poker.turnLog().contains(want), 10_000);
        System.out.println("[table] log " + stubs.poker.turnLog());
        assertTrue("server told: " + want, told);
        // the sub menu covers the menu's items until its back button is pressed
        assertTrue("back from game settings", TableHost.press(TableHost.inPanel(host, "sub_menu", "back_button")));
        // the themes item opens the table's theme settings, whose card styles are CardStyleRadioButtons
        assertTrue("themes item", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "table_themes_button", "menu_item_button")), 10_000)
                && TableHost.press(TableHost.inPanel(host, "table_themes_button", "menu_item_button")));
        assertTrue("table themes show", host.until(() -> host.find("ptm_table_game_settings_card_styles_card_back_red_floral_csrb") != null, 10_000));
        // a table style, a card back and the zoom, each touched at its centre, become the settings and show on the table
        android.view.View feltView = host.top().findViewById(com.zenrino.poker.droid.lib.R.id.table_background), ring = host.top().findViewById(com.zenrino.poker.droid.lib.R.id.table_ring);
        android.graphics.drawable.Drawable felt = feltView.getBackground();
        for (String style : new String[] {"ptm_table_game_settings_table_style_grey_csrb", "ptm_table_game_settings_card_styles_card_back_blue_dots_csrb", "ptm_table_game_settings_table_zoom_in_crb"})
            assertTrue(style, host.until(() -> TableHost.reachable(host.find(style)), 10_000) && host.tap(style)
                    && ((android.widget.RadioButton) TableHost.inPanel(host, style, "radio_buton")).isChecked());
        TableHost.shot(host, OUT, "themes");
        com.zenrino.context.settings.vo.app.GameSettingsVo game = TableHost.app().sessionState().userSettings().gameSettings();
        assertTrue("themes set: " + game.getTableBckgrndStyle() + " " + game.getCardBackStyle() + " " + game.getTableZoomStyle(), game.getTableBckgrndStyle() == GameOptions.TABLE_BCKGRND_FOUR
                && game.getCardBackStyle() == GameOptions.BACK_CARD_FOUR && game.getTableZoomStyle() == GameOptions.TABLE_ZOOM_IN);
        assertTrue("the table's felt changed", feltView.getBackground() != felt);
        assertTrue("the table zoomed in", host.until(() -> feltView.isShown() && !ring.isShown(), 10_000));
        // the custom bet item opens the raise settings; after the switch to post flop, the first choice of raise button 1,
        // tapped where it shows, becomes that button's setting
        assertTrue("back from the themes", TableHost.press(TableHost.inPanel(host, "sub_menu", "back_button")));
        assertTrue("custom bet item", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "raise_settings_button", "menu_item_button")), 10_000)
                && TableHost.press(TableHost.inPanel(host, "raise_settings_button", "menu_item_button")));
        assertTrue("custom bet shows", host.until(() -> host.find("settings_raise_pre_button_one") != null, 10_000));
        assertTrue("post flop switch", host.tap("main_menu_switch_button"));
        androidx.recyclerview.widget.RecyclerView row = (androidx.recyclerview.widget.RecyclerView) TableHost.inPanel(host, "settings_raise_post_button_one", "raise_recycler");
        assertTrue("post flop choices", row != null && host.until(() -> row.getChildCount() > 1, 10_000));
        TableHost.shot(host, OUT, "custom-bet");
        android.view.View choice = row.getChildAt(0);
        String first = String.valueOf(((android.widget.TextView) choice.findViewById(choice.getResources().getIdentifier("value", "id", choice.getContext().getPackageName()))).getText());
        assertTrue("first choice", TableHost.press(choice));
        boolean set = host.until(() -> first.equals(TableHost.app().sessionState().userSettings().gameSettings().getPortPostFlopButton1().toTitle(false)[0]), 5_000);
        assertTrue("post flop raise button 1 set to the tapped " + first, set);
        host.closeAll();
    }

    private static boolean menuOpen(AppHost host) {
        return host.find("table_info_menu_close_all_event_handler") != null && TableHost.texts(host, "user_name_id").contains("AliceAce");
    }
}
