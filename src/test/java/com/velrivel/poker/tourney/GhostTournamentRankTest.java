package com.velrivel.poker.tourney;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.pg.session.TournamentsManager;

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
 * Alice is moved to the table of the 3-max SNG "Sit & Go 3-max Replay" and closes it as the leave button does;
 * the server keeps her in the tournament and blinds her away; her rank comes for a table the client no longer has,
 * and the ghost rank handler (PGGhostTournamentRankComponent) closes her registration as ranked.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GhostTournamentRankTest {
    private static final int SNG_ID = 41090, SNG_TAB = 91;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-ghost-rank-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void rankOfAClosedTournamentTableReachesTheApp() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, SNG_TAB, SNG_ID, true);
        GamesManager games = app.sessionState().gameManager();
        assertTrue("the SNG's table is opened", host.until(() -> games.getMtctTournamentGameEntry(SNG_ID) != null, 20_000));

        ((MtctBaseGameTableEntry) games.getMtctTournamentGameEntry(SNG_ID)).onUserClickLeaveTable(); // the leave button
        assertTrue("the table is closed", host.until(() -> games.getMtctTournamentGameEntry(SNG_ID) == null, 20_000));
        TournamentsManager tournaments = app.sessionState().tournamentsManager();
        assertNotNull("alice is still registered", tournaments.getRegistrationInfoForMtctTournament(SNG_ID));

        StandInTournament server = stubs.poker.tournaments();
        assertTrue("the SNG is played to its end", host.until(() -> server.finished(SNG_ID), 200_000));
        assertTrue("the server ranked alice", server.results(SNG_ID).stream().anyMatch(r -> r.loginId.equals("alice")));
        assertTrue("her rank reached the app without a table", host.until(() -> tournaments.getRegistrationInfoForMtctTournament(SNG_ID) == null, 20_000));
        assertTrue("no table was opened for it", games.getMtctTournamentGameEntry(SNG_ID) == null);
        host.closeAll();
    }
}
