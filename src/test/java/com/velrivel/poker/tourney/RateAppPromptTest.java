package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubs.pokerserver.StandInTournament;

/**
 * In this Play Store build (terminal_build_type playstore) with rma_enabled, the fifth login on the device
 * arms the rate prompt; a Sit & Go place that pays (this test's data pays all three places of the 3-max turbo) makes the
 * session a profit, alice's table closes, and the main menu asks her to rate the app; "not now" closes the prompt and
 * is kept as her answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RateAppPromptTest {
    private static final int SNG_ID = 41002, SNG_TAB = 11;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        Path data = AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), "rate-app-test", "rma_enabled", true);
        Path ps = data.resolve("pokerserver.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(ps), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement t : root.getAsJsonArray("tournaments")) {
            if (t.getAsJsonObject().get("mtctId").getAsInt() == SNG_ID) t.getAsJsonObject().add("payouts", JsonParser.parseString("[50, 30, 20]"));
        }
        Files.write(ps, root.toString().getBytes(StandardCharsets.UTF_8));
        stubs = AppHost.Stubs.start(data, new File("target/rate-app-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 240_000)
    public void afterTheFifthLoginAPaidPlaceBringsTheRatePrompt() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putInt("login_session_count", 4).commit();   // four logins on this device before
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, SNG_TAB, SNG_ID, true);
        assertTrue("the SNG's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(SNG_ID) != null, 20_000));
        // the table screen, as the my-registrations row opens it (LobbyMyRegistrationsItemActionHelper.openTable)
        ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class),
                new TableActivityState.OpeningData(app.sessionState().gameManager().getMtctTournamentGameEntry(SNG_ID).getUniqueId()));
        assertTrue("the table screen", host.untilTop(PortTableActivityContainer.class, 20_000));

        StandInTournament server = stubs.poker.tournaments();
        assertTrue("alice is ranked", host.until(() -> server.results(SNG_ID).stream().anyMatch(r -> r.loginId.equals("alice")), 180_000));
        assertTrue("her rank reached her table", host.until(() -> app.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(SNG_ID) == null, 20_000));
        MtctBaseGameTableEntry table = (MtctBaseGameTableEntry) app.sessionState().gameManager().getMtctTournamentGameEntry(SNG_ID);
        if (table != null) table.onUserClickLeaveTable();   // the table's leave button
        assertTrue("back in the main menu", host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 20_000));
        assertTrue("the rate prompt", host.until(() -> TourneyTable.drawnWhole(host.find("rate_us_popup_no")), 20_000));
        assertTrue(host.tap("rate_us_popup_no"));   // "not now"
        assertTrue("the prompt closed", host.until(() -> host.find("rate_us_popup_no") == null, 10_000));
        assertEquals("the answer is kept (not now)", 1, prefs.getInt("rate_my_app_popup_status", 0));
        host.closeAll();
    }
}
