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
 * Alice, registered from the tournament's details, unregisters with the details' unregister button: the
 * server drops her registration and gives the buy-in and fee back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class UnregisterTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/unregister-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void unregisterButtonGivesTheBuyInBack() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        long before = stubs.poker.realBalance("alice");
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> host.tap("lobby_mtt_buyin_register_button"), 20_000));
        assertTrue("registered", host.until(() -> stubs.poker.registered(40001).contains("alice"), 20_000));
        assertTrue("unregister", host.until(() -> host.tap("lobby_details_sng_overview_action_button_unregister"), 20_000));
        assertTrue("unregistered", host.until(() -> stubs.poker.registered(40001).isEmpty(), 20_000));
        assertTrue("balance back", host.until(() -> stubs.poker.realBalance("alice") == before, 20_000));
        host.closeAll();
    }
}
