package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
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
import java.util.Collections;

/**
 * E1: from the tournament's details, the register button asks the server for a proposal and shows the buy-in
 * dialog ($10+$1 of stubs/data/pokerserver.json); its register button registers alice: the server holds her
 * registration, takes the buy-in and fee from her balance, and the details offer to unregister.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterTournamentTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/register-tournament-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void e1_buyInDialogRegistersForTheTournament() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        long before = stubs.poker.realBalance("alice");
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> "$10+$1".equals(host.text("lobby_mtt_buyin_amount_value")), 20_000));
        assertTrue(host.tap("lobby_mtt_buyin_register_button"));
        assertTrue("unregister offered", host.until(() -> host.find("lobby_details_sng_overview_action_button_unregister") != null, 20_000));
        assertEquals(Collections.singletonList("alice"), stubs.poker.registered(40001));
        assertEquals(before - 1100, stubs.poker.realBalance("alice"));
        host.closeAll();
    }
}
