package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;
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
 * With the German tax information on (german_regulatory_tax_enabled), a player from Germany is told the tax
 * rates after login (ResponseGermanTaxValue: 5.3% on MTTs in stubs/data/pokerserver.json); the tournament's buy-in
 * dialog breaks down the $10+$1 buy-in with the tax and the total.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class GermanTaxTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "lobby-german-tax",
                "german_regulatory_tax_enabled", true), "alice", "country", "DE"), new File("target/lobby-german-tax"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void buyInDialogShowsTheGermanTax() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> "$10+$1".equals(host.text("lobby_mtt_buyin_amount_value")), 20_000));
        assertTrue("taxation shown", host.find("regulatory_taxation_layout").isShown());
        // 5.3% of $11, rounded to the cent
        assertEquals("$0.58", host.text("lobby_mtt_buyin_regulatory_taxation_tax_value"));
        assertEquals("$11.58", host.text("lobby_mtt_buyin_regulatory_taxation_total_buy_in_value"));
        assertEquals("Buy in regulatory taxation tax (5.3%)", host.text("lobby_mtt_buyin_regulatory_taxation_tax_rate_label"));
        host.closeAll();
    }
}
