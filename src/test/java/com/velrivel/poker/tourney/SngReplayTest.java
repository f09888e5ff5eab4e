package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;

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
 * SNG replay: alice plays the 3-max SNG "Sit & Go 3-max Replay" to her rank; the server ranks her with an
 * offer to play it again, which her table shows; she takes it as the rank dialog's first button does: the client
 * quick-registers her for the SNG's next instance, the server charges the buy-in, and the client takes the new
 * registration and closes the finished table.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SngReplayTest {
    private static final int SNG_ID = 41090, SNG_TAB = 91;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-replay-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void sngReplayRegistersForTheNextInstance() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, SNG_TAB, SNG_ID, true);
        GamesManager games = app.sessionState().gameManager();
        assertTrue("the SNG's table is opened", host.until(() -> games.getMtctTournamentGameEntry(SNG_ID) != null, 20_000));

        // alice's rank comes with the replay offer
        ITableActionProposal offer = TourneyTable.rankProposal(host, TourneyTable.center(games.getMtctTournamentGameEntry(SNG_ID)), 200_000);
        assertNotNull("the table offers a replay", offer);
        StandInTournament server = stubs.poker.tournaments();
        assertTrue("alice is not registered for the next instance yet", !server.registered(SNG_ID).contains("alice"));
        long before = stubs.poker.realBalance("alice");
        TourneyTable.takeRankOffer(offer, MtctBuyInType.CASH, 330);

        assertTrue("the server registered alice for the next instance", host.until(() -> server.registered(SNG_ID).contains("alice"), 20_000));
        assertEquals("the replay is charged", before - 330, stubs.poker.realBalance("alice"));
        TournamentsManager tournaments = app.sessionState().tournamentsManager();
        assertTrue("the client holds the new registration", host.until(() -> tournaments.getRegistrationInfoForMtctTournament(SNG_ID) != null, 20_000));
        assertTrue("the finished table is closed", host.until(() -> games.getMtctTournamentGameEntry(SNG_ID) == null, 20_000));
        host.closeAll();
    }
}
