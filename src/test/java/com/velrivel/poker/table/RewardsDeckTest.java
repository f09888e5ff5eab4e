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
 * With rewards surfacing and the NonGaming domain on (rewards_surfacing_state 1, non_gaming_disabled false) and no restriction among alice's properties, the app opens
 * the NonGaming connection after login and registers for her reward challenges; as she has one open (her challenges in
 * stubs/data/pokerserver.json), the table's game settings offer the rewards deck switch, and turning it off is kept
 * among her properties on the server (HIDE_TABLE_REWARDS_DECK).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsDeckTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "table-rewards-deck-test",
                "rewards_surfacing_state", 1, "non_gaming_disabled", false), new File("target/table-rewards-deck-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void challengesFromTheNonGamingConnectionBringTheRewardsDeckSwitch() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("registered for challenges: " + stubs.poker.rewardsLog(), host.until(() -> stubs.poker.rewardsLog().contains("alice register"), 30_000));
        assertTrue("seated at Hudson", TableHost.seatAtHudson(host));
        // at one table the menu button is the mini-table strip's (the table's own menu_on_table shows in the tile view)
        assertTrue("table menu button", host.until(() -> host.tap("ptm_navigation_btn"), 10_000));
        assertTrue("table menu", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "game_settings_button", "menu_item_button")), 10_000));
        assertTrue("game settings", TableHost.press(TableHost.inPanel(host, "game_settings_button", "menu_item_button")));
        assertTrue("rewards deck switch", host.until(() -> host.find("ptm_game_settings_reward_surfacing_feature_checkbox") != null, 10_000));
        android.widget.CheckBox deck = (android.widget.CheckBox) host.find("ptm_game_settings_reward_surfacing_feature_checkbox");
        if (!deck.isChecked()) assertTrue("deck on", TableHost.press(deck));
        assertTrue("deck off", TableHost.press(deck));   // off: the deck is hidden
        assertTrue("kept on the server: " + stubs.poker.rewardsLog(),
                host.until(() -> stubs.poker.rewardsLog().contains("alice property HIDE_TABLE_REWARDS_DECK=true"), 10_000));
        host.closeAll();
    }
}
