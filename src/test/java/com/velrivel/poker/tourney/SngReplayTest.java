package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.mainlobby.ui.LobbyLegacyMainMenuActivityContainer;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import stubs.pokerserver.StandInTournament;

/**
 * SNG replay: alice plays the 3-max SNG "Sit & Go 3-max Replay" to her rank; the server ranks her with an
 * offer to play it again, which her table shows; she takes it as the rank dialog's first button does: the client
 * quick-registers her for the SNG's next instance, the server charges the buy-in, and the client takes the new
 * registration and closes the finished table. Two copies of the SNG, played meanwhile, rank her with the same offer on
 * the table screen: the rank dialog's close, touched, closes one, its "No" (read whole) the other.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as on the phone: a squeezed button shows
public class SngReplayTest {
    private static final int SNG_ID = 41090, SNG_TAB = 91, COPY_1 = 41094, COPY_2 = 41095;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TourneyTable.dataWithCopies("tourney-replay-test", SNG_ID, "{\"mtctId\": " + COPY_1 + "}",
                "{\"mtctId\": " + COPY_2 + "}"), new File("target/tourney-replay-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void sngReplayRegistersForTheNextInstance() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, SNG_TAB, SNG_ID, true, COPY_1, COPY_2);   // and the copies, played meanwhile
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

        assertTrue("a copy's replay rank closes by its close", TourneyTable.closedByTouch(host, games.getMtctTournamentGameEntry(COPY_1), "mtt_rank_close_button", 200_000));
        host.back();   // the table screen, left without a table, back to the main menu
        assertTrue(host.untilTop(LobbyLegacyMainMenuActivityContainer.class, 10_000));
        assertTrue("the other's by its No, read whole", TourneyTable.closedByTouch(host, games.getMtctTournamentGameEntry(COPY_2), "mtt_rank_button2", 200_000));
        host.closeAll();
    }
}
