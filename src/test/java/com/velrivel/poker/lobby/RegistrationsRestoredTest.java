package com.velrivel.poker.lobby;

import static org.junit.Assert.assertTrue;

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

/**
 * After login the client learns bob's registrations from the server (stubs/data/pokerserver.json: bob is
 * registered for the Turbo Freezeout), so that tournament's details offer bob to unregister.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class RegistrationsRestoredTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/registrations-restored-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void registrationsKnownAfterLogin() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("bob", "bob-pw-2", 60_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Turbo Freezeout"));
        assertTrue("unregister offered", host.until(() -> host.find("lobby_details_sng_overview_action_button_unregister") != null, 20_000));
        host.closeAll();
    }
}
