package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * ATH: with anti_table_hopping_enabled, the hand count of bob's anti-table-hopping penalty that the server
 * tells after login (ATHStrikeHandCountConfiguration: 20 in stubs/data/pokerserver.json) shows in the penalty popup
 * the cash lobby opens with; OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class AthPenaltyPopupTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "ath-penalty-popup-test",
                "anti_table_hopping_enabled", true), new File("target/ath-penalty-popup-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void cashLobbyShowsThePenaltysHandCount() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        assertTrue("cash tile", Lobbies.openFromTile(host, PokerAppConfig.GAME_TYPE_ID.CASH));
        assertTrue("penalty popup", host.until(() -> host.find("warning_message") != null, 20_000));
        assertEquals(String.format(ResourcesManager.getString(RR_basepokerapp.string.penality_message_postlogin_minhands), 20), host.text("warning_message"));
        assertTrue(host.tap("dialog_ok_button"));
        assertTrue("closed", host.until(() -> host.find("warning_message") == null, 10_000));
        host.closeAll();
    }
}
