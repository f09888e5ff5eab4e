package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.manager.IGameTableEntry;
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
 * Alice is at the table of the rebuy MTT "Rebuy Turbo"; the server offers rebuys, so her seat's profile shows the
 * rebuy button; she presses it, the client asks for the offer and shows the rebuy dialog with the server's price and
 * chips; she picks one rebuy and buys it: the server charges her balance, adds the chips to her stack and the table
 * shows its success message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MttRebuyTest {
    private static final int MTT_ID = 40090, MTT_TAB = 90;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-rebuy-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void rebuyAtTheMttTableChargesTheBalanceAndAddsChips() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, MTT_TAB, MTT_ID, false);

        // its start time comes: alice is moved to its table, which she opens
        StandInTournament server = stubs.poker.tournaments();
        server.startNow(MTT_ID);
        assertTrue("the MTT's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID) != null, 20_000));
        IGameTableEntry entry = app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID);
        TableActionProposalCenter center = TourneyTable.center(entry);
        assertTrue("the table screen", TourneyTable.openTableScreen(host, entry));

        // while the rebuy period lasts her seat's profile offers the rebuy (the table menu's REBUY_ADDON button)
        assertTrue("the profile offers a rebuy", host.until(() -> TableHost.tapOwnPlate(host)
                && host.find("port_player_profile_dialog_rebuy_btn") != null, 30_000));
        // the button can be laid out a few seconds after it shows (at its panel's next layout)
        assertTrue("the rebuy button comes within reach", host.until(() -> TourneyTable.drawnWhole(host.find("port_player_profile_dialog_rebuy_btn")), 20_000));
        assertTrue("rebuy", host.tap("port_player_profile_dialog_rebuy_btn"));

        // the rebuy dialog shows the server's offer; she takes one rebuy
        assertTrue("the rebuy dialog shows", host.until(() -> TourneyTable.drawnWhole(host.find("rebuy_addon_button_1"))
                && TourneyTable.drawnWhole(host.find("rebuy_addon_buy_button")), 20_000));
        assertTrue("chips, price and fee: " + host.text("rebuy_addon_button_1"), host.text("rebuy_addon_button_1").endsWith("3,000 USD3 + USD0.30"));
        assertEquals("2", host.text("rebuy_addon_left_amount"));
        long before = stubs.poker.realBalance("alice");
        // her seat shows the data's starting stack (3000, less the blinds she has posted)
        long stack = TourneyTable.ownStack(host);
        assertTrue("the seat's stack: " + stack, stack > 2_800 && stack <= 3_100);
        host.tap("rebuy_addon_button_1");
        assertTrue("one rebuy picked", ((android.widget.RadioButton) host.find("rebuy_addon_button_1")).isChecked());
        assertTrue(host.tap("rebuy_addon_buy_button"));

        TableActionToasterProposal done = TourneyTable.cooked(host, center, TableActionToasterProposal.class,
                p -> p.getMessage() != null && p.getMessage().contains("3000 chips added"), 20_000);
        assertNotNull("the table shows the rebuy's success", done);
        assertEquals(1, server.rebuys().rebuys(MTT_ID, "alice"));
        assertEquals("the rebuy is charged", before - 330, stubs.poker.realBalance("alice"));
        assertEquals(300, server.rebuys().addedToPool(MTT_ID));
        // her seat's stack grows by the rebuy's 3000 chips (less the blinds of the hands played meanwhile)
        assertTrue("the seat's stack after the rebuy: " + TourneyTable.ownStack(host), host.until(() -> TourneyTable.ownStack(host) > stack + 2_900, 20_000));
        host.closeAll();
    }
}
