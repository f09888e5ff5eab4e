package com.velrivel.poker.mainmenu;

import static org.junit.Assert.assertEquals;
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

/** After login the main menu shows its game tiles (the config's real-money list) and the drawer header names the user. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainMenuShowsTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/mainmenu-shows-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 120_000)
    public void mainMenuShowsTilesAndUserName() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        // main_menu_list_real_money in stubs/data/posapi/dynacon.json: CASH, FF, SPINS, SPINS_OVERDRIVE, SIT_AND_GO, TOURNAMENT
        // (spins shows only when the server's client config sends SHOW_SNG_JACKPOT_TAB, the expo tile SHOW_SNG_JACKPOT_EXPO_TAB AN, as stubs/data/pokerserver.json does)
        assertTrue("tiles shown: " + MainMenuScreen.tilesShown(host), host.until(() -> MainMenuScreen.tilesShown(host) >= 4, 20_000));
        assertEquals("tiles listed", 6, ((androidx.recyclerview.widget.RecyclerView) host.find("main_lobby_rv")).getAdapter().getItemCount());
        // an RTMS "home lobby" message while no offer dialog was ever opened keeps the main menu
        ((com.zenrino.ui.container.PortMainMenuActivityContainer) host.top()).handleRtmsEventType(com.zenrino.ui.view.PlpNavEvents.PLP_NAV_HOME_LOBBY, null);
        assertTrue("menu button opens the drawer", MainMenuScreen.openDrawer(host));
        assertTrue("user name in the drawer header", host.until(() -> "AliceAce".equals(host.text("user_name")), 10_000));
        host.closeAll();
    }
}
