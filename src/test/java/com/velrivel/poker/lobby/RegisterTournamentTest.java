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
import java.util.Collections;

/**
 * With the G$/T$ breakdown on, the main menu's top panel shows alice's T$ (5000 in stubs/data/pokerserver.json)
 * beside her balance, and the buy-in dialog's info icon opens the balance breakdown popup.
 * From the tournament's details, the register button asks the server for a proposal and shows the buy-in
 * dialog ($10+$1 of stubs/data/pokerserver.json); its register button registers alice: the server holds her
 * registration, takes the buy-in and fee from her balance, and the details offer to unregister.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp")
public class RegisterTournamentTest {
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        // the G$/T$ breakdown on: the app config's enable_ppDollar and the server's ENABLE_GDOLLAR_FEATURE
        java.nio.file.Path data = GeoData.withPokerServer(GeoData.withConfig("register-tournament-test", "enable_ppDollar", true),
                "clientConfigGra", Collections.singletonMap("ENABLE_GDOLLAR_FEATURE", "true"));
        stubs = AppHost.Stubs.start(data, new File("target/register-tournament-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 150_000)
    public void buyInDialogRegistersForTheTournament() throws Exception {
        AppHost host = AppHost.launch();
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        long before = stubs.poker.realBalance("alice");
        // The top panel's G$/T$ breakdown: alice's $2,500 and her T$ 5000
        assertTrue("T$ in the top panel: " + host.text("ptm_top_panel_g_dollar_balance_value"),
                host.until(() -> "50".equals(host.text("ptm_top_panel_g_dollar_balance_value")), 20_000));
        assertTrue("details", Lobbies.openDetails(host, PokerAppConfig.GAME_TYPE_ID.TOURNAMENT, "Evening Deepstack"));
        assertTrue("register button", host.until(() -> host.tap("lobby_details_sng_overview_action_button_register"), 20_000));
        assertTrue("buy-in dialog", host.until(() -> "$10+$1".equals(host.text("lobby_mtt_buyin_amount_value")), 20_000));
        // The balance's info icon opens the breakdown popup
        assertTrue("info icon", host.tap("balance_info_icon"));
        assertTrue("breakdown popup", host.until(() -> "$2,550".equals(popupText("total_balance_value")), 5_000));
        assertEquals("cash and T$ apart", "$2,500 50", popupText("balance_value") + " " + popupText("g_dollar_balance_value"));
        // Its close button closes it, also when it is opened a second time
        assertTrue("close", AppHost.touch(popupView("dialog_close_btn")));
        assertTrue("closed", host.until(() -> popupText("total_balance_value") == null, 5_000));
        assertTrue("info icon again", host.tap("balance_info_icon"));
        assertTrue("breakdown popup again", host.until(() -> "$2,550".equals(popupText("total_balance_value")), 5_000));
        assertTrue("close again", AppHost.touch(popupView("dialog_close_btn")));
        assertTrue("closed again", host.until(() -> popupText("total_balance_value") == null, 5_000));
        assertTrue(host.tap("lobby_mtt_buyin_register_button"));
        assertTrue("unregister offered", host.until(() -> host.find("lobby_details_sng_overview_action_button_unregister") != null, 20_000));
        assertEquals(Collections.singletonList("alice"), stubs.poker.registered(40001));
        assertEquals(before - 1100, stubs.poker.realBalance("alice"));
        host.closeAll();
    }

    /** A text of the breakdown popup shown last (a PopupWindow, outside the dialogs AppHost looks in), or null. */
    private static String popupText(String idName) {
        android.view.View v = popupView(idName);
        return v instanceof android.widget.TextView ? String.valueOf(((android.widget.TextView) v).getText()) : null;
    }

    /** A view of the breakdown popup while it shows, or null. */
    private static android.view.View popupView(String idName) {
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        return p.getContentView().findViewById(p.getContentView().getResources().getIdentifier(idName, "id", org.robolectric.RuntimeEnvironment.getApplication().getPackageName()));
    }
}
