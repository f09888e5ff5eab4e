package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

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
 * Heads-up rematch: alice plays the heads-up SNG "Heads-Up Rematch" against bob to its end; her rank comes with
 * a rematch offer, which she takes as the rematch dialog's button does; bob takes it too, the client registers her
 * for the rematch, the server charges her buy-in and starts the rematch's instance of the SNG, her old table says the
 * rematch is on, and the rematch's table opens and deals her in. Played to its end on the table screen, the rematch
 * offers a rematch again, whose dialog's close, touched, closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HeadsUpRematchTest {
    private static final int SNG_ID = 41091, SNG_TAB = 91;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-rematch-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void headsUpRematchStartsTheSngAgain() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, SNG_TAB, SNG_ID, true);
        GamesManager games = app.sessionState().gameManager();
        assertTrue("the SNG's table is opened", host.until(() -> games.getMtctTournamentGameEntry(SNG_ID) != null, 20_000));
        TableActionProposalCenter center = TourneyTable.center(games.getMtctTournamentGameEntry(SNG_ID));

        ITableActionProposal offer = TourneyTable.rankProposal(host, center, 200_000);
        assertNotNull("the table offers a rematch", offer);
        StandInTournament server = stubs.poker.tournaments();
        assertTrue(server.finished(SNG_ID));
        long before = stubs.poker.realBalance("alice");
        TourneyTable.takeRankOffer(offer, MtctBuyInType.CASH, 330);

        String accepted = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_accepted_message);
        assertNotNull("the table says the rematch is on", TourneyTable.cooked(host, center, TableActionGenericMessageProposal.class,
                p -> accepted.equals(p.getBody()), 30_000));
        assertEquals(1, server.rematches().accepted(SNG_ID));
        assertEquals("the rematch is charged", before - 330, stubs.poker.realBalance("alice"));
        int rematch = server.rematches().instanceOf(SNG_ID);
        assertTrue("the rematch is played", host.until(() -> server.tableOf(rematch, "alice") > 0, 20_000));
        assertTrue("the rematch's table is opened", host.until(() -> games.getMtctTournamentGameEntry(rematch) != null, 20_000));
        assertNotNull("alice is dealt in at it", TourneyTable.cooked(host, TourneyTable.center(games.getMtctTournamentGameEntry(rematch)),
                TableActionGamePlayTurnOptionsProposal.class, p -> true, 30_000));

        assertTrue("the rematch, played to its end, offers a rematch again, whose dialog's close is touched",
                TourneyTable.closedByTouch(host, games.getMtctTournamentGameEntry(rematch), "dialog_close_btn", 200_000));
        host.closeAll();
    }
}
