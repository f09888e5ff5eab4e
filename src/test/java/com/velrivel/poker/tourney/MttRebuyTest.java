package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonDialogProposal;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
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
 * G2: alice is at the table of the rebuy MTT "Rebuy Turbo"; the server offers rebuys, so the table's menu gets the
 * rebuy button; she presses it, the client asks for the offer and shows the rebuy dialog with the server's price and
 * chips; she takes one rebuy: the server charges her balance, adds the chips to her stack and the table shows its
 * success message.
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
    public void g2_rebuyAtTheMttTableChargesTheBalanceAndAddsChips() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, MTT_TAB, MTT_ID, false);

        // its start time comes: alice is moved to its table, which the client opens
        StandInTournament server = stubs.poker.tournaments();
        server.startNow(MTT_ID);
        assertTrue("the MTT's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID) != null, 20_000));
        TableActionProposalCenter center = TourneyTable.center(app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID));

        // the table menu's rebuy button, pressed as the menu's handler does (PokerTableInfoPanelHandler.onButtonPressed)
        TableActionInfoTournamentProposal menu = TourneyTable.cooked(host, center, TableActionInfoTournamentProposal.class,
                p -> p.getButtonStates() != null && p.getButtonStates().stream().map(TableInfoMenuItem::getTag)
                        .anyMatch(t -> t == TableInfoMenuItemTag.REBUY_ADDON.getId()), 30_000);
        assertNotNull("the table menu offers a rebuy", menu);
        menu.getResponseListener().handleTableActionResponse(menu.makeRebuyAddonResponse());

        // the rebuy dialog's offer, taken as its handler takes the first choice (one rebuy)
        TableActionMtctRebuyAddonDialogProposal offer = TourneyTable.cooked(host, center, TableActionMtctRebuyAddonDialogProposal.class, p -> true, 20_000);
        assertNotNull("the rebuy dialog is offered", offer);
        MtctRebuyAddonProposalVo vo = offer.getRebuyAddonProposalVo();
        assertEquals(3000, vo.chipCount);
        assertEquals(300, vo.buyIn);
        assertEquals(2, vo.buysLeft);
        long before = stubs.poker.realBalance("alice");
        offer.getResponseListener().handleTableActionResponse(offer.makeResponse(false, vo.addonDialog, 1));

        TableActionToasterProposal done = TourneyTable.cooked(host, center, TableActionToasterProposal.class,
                p -> p.getMessage() != null && p.getMessage().contains("3000 chips added"), 20_000);
        assertNotNull("the table shows the rebuy's success", done);
        assertEquals(1, server.rebuys().rebuys(MTT_ID, "alice"));
        assertEquals("the rebuy is charged", before - 330, stubs.poker.realBalance("alice"));
        assertEquals(300, server.rebuys().addedToPool(MTT_ID));
        host.closeAll();
    }
}
