package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

import stubs.pokerserver.StandInTournament;

/**
 * Add-on: alice plays the MTT "Add-on Turbo"; when its rebuy period (the first level) is over the server opens
 * the add-on and shows it to the table (TournamentShowAddonPopup); the client asks for the add-on's offer and shows
 * the add-on dialog on her table screen with the server's price and chips; she picks it and buys it: the server
 * charges her balance with the price and fee, adds the chips to her stack and the table shows its success message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MttAddonTest {
    private static final int MTT_ID = 40092, MTT_TAB = 92;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-addon-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void addOnAfterTheRebuyPeriodChargesTheBalanceAndAddsChips() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        StandInTournament server = stubs.poker.tournaments();
        TableActionProposalCenter center = TourneyTable.aliceAtMttTable(host, server, MTT_TAB, MTT_ID);
        AppContext app = BaseApplicationController.instance().appContext();
        assertTrue("the table screen", TourneyTable.openTableScreen(host, app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID)));

        // after the first hand the add-on level begins: the server's popup brings the add-on dialog up by itself
        assertTrue("the add-on dialog shows", host.until(() -> host.find("rebuy_addon_buy_button") != null, 90_000));
        assertTrue("the add-on's choice and buy button come within reach", host.until(() -> TourneyTable.drawnWhole(host.find("rebuy_addon_button_1"))
                && TourneyTable.drawnWhole(host.find("rebuy_addon_buy_button")), 10_000));
        assertTrue("chips, price and fee: " + host.text("rebuy_addon_button_1"), host.text("rebuy_addon_button_1").endsWith("5,000 USD5 + USD0.50"));
        long before = stubs.poker.realBalance("alice");
        long stack = TourneyTable.ownStack(host);
        // she picks the add-on and buys it
        host.tap("rebuy_addon_button_1");
        assertTrue("the add-on picked", ((android.widget.RadioButton) host.find("rebuy_addon_button_1")).isChecked());
        assertTrue(host.tap("rebuy_addon_buy_button"));

        TableActionToasterProposal done = TourneyTable.cooked(host, center, TableActionToasterProposal.class,
                p -> p.getMessage() != null && p.getMessage().contains("5000 chips added"), 20_000);
        assertNotNull("the table shows the add-on's success", done);
        assertTrue("the server took the add-on", server.rebuys().addons().took(MTT_ID, "alice"));
        assertEquals("the add-on and its fee are charged", before - 550, stubs.poker.realBalance("alice"));
        assertEquals(500, server.rebuys().addons().addedToPool(MTT_ID));
        // her seat's stack grows by the add-on's 5000 chips (less the blinds of the hands played meanwhile)
        assertTrue("the seat's stack after the add-on: " + stack + " -> " + TourneyTable.ownStack(host),
                host.until(() -> TourneyTable.ownStack(host) > stack + 4_800, 20_000));
        host.closeAll();
    }
}
