package com.velrivel.poker.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.geo.GeoData;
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
import java.util.Collections;

/**
 * Not enough balance: with $5 and no T$ alice cannot pay Evening Deepstack's $10+$1. The buy-in dialog's own check
 * (RegisterToMtctDialogPresenter: total above the proposal's balance) turns its register button into the cashier
 * button; pressing it closes the dialog without registering (the server holds no registration and the same balance)
 * and opens the cashier page, which back closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterShortBalanceTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(GeoData.withUser(GeoData.withUser(GeoData.withConfig("register-short-balance-test"), "alice", "realBalance", 500), "alice", "tourneyCurrencyBalance", 0),
                new File("target/register-short-balance-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void tooLittleBalanceOffersTheCashierAndDoesNotRegister() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> "$10+$1".equals(host.text("lobby_mtt_buyin_amount_value")), 20_000));
        assertEquals("$5", host.text("lobby_mtt_buyin_balance_value"));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title), host.text("lobby_mtt_buyin_register_button"));
        assertTrue(host.tap("lobby_mtt_buyin_register_button"));
        assertTrue("dialog closed", host.until(() -> host.find("lobby_mtt_buyin_register_button") == null, 20_000));
        // the cashier page opens over the details (a web page clears the screens under it); back closes it for the main
        // menu, from which the details open again
        assertTrue("cashier page, the details cleared", host.until(() -> host.find("webpagewebview") != null
                && host.find("lobby_details_sng_overview_game_name") == null, 20_000));
        assertEquals(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), host.text("title"));
        host.back();
        assertTrue("cashier page closed", Lobbies.untilPageClosed(host, 20_000));
        assertTrue("details again", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertEquals(Collections.emptyList(), stubs.poker.registered(40001));
        assertEquals(500L, stubs.poker.realBalance("alice"));
        assertTrue("still offered", host.find("lobby_details_sng_overview_action_button_unregister") == null);
        host.closeAll();
    }
}
