package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/** The drawer's play-money switch turns the main menu to the play-money tiles and balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MoneySwitchTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-switch-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void playMoneySwitchShowsPlayMoneyTiles() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("real-money tiles", host.until(() -> MainMenuScreen.tilesShown(host) >= 4, 20_000));
        assertTrue("drawer", MainMenuScreen.openDrawer(host));
        assertTrue("play money chosen", host.tap("ptm_main_menu_drawer_layout_game_mode_play"));
        // main_menu_list_play_money in stubs/data/posapi/dynacon.json: CASH only; alice's play chips, not her $2,500
        assertTrue("play-money tiles: " + MainMenuScreen.tilesShown(host) + ", balance " + host.text("ptm_top_panel_balance_value"),
                host.until(() -> MainMenuScreen.tilesShown(host) == 1
                        && !String.valueOf(host.text("ptm_top_panel_balance_value")).contains("2,500"), 10_000));
        host.closeAll();
    }
}
