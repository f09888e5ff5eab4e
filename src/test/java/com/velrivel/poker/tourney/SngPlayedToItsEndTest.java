package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import stubs.pokerserver.StandInTournament;

/**
 * Alice registers for the 3-seat SNG "Sit & Go 3-max Turbo" through the lobby's register call; bob and
 * carol are already registered, so the server starts it, moves alice to its table (MoveToTable) and the
 * client joins it; the blinds go up each hand until two players are out; each is ranked, alice gets her rank
 * at her table, and the structure's prizes (65% / 35% of 3 x 3.00) are paid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SngPlayedToItsEndTest {
    private static final int SNG_ID = 41002, SNG_TAB = 11;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-sng-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void shortSngIsPlayedToItsEndRankedAndPaid() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);

        // the SNG lobby's list, as the lobby subscribes to it
        Map<Integer, PGMtctLobbyEntry> entries = new ConcurrentHashMap<>();
        PGPokerMtctLobbyImpl lobby = new PGPokerMtctLobbyImpl(app, IPGPokerBackend.Domain.Real, entries);
        app.sessionState().backend().registerMessageHandler(lobby);
        lobby.startUpdateSng(Collections.singletonList(SNG_TAB), new PGPokerMtctLobbyImpl.Listener() {
            @Override public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> list) { }
            @Override public void lobbyDisconnected() { }
            @Override public void lobbyReconnected() { }
        });
        assertTrue("the SNG is listed", host.until(() -> entries.containsKey(SNG_ID), 20_000));
        PGMtctLobbyEntry sng = entries.get(SNG_ID);

        // the lobby's register call
        TournamentsManager tournaments = app.sessionState().tournamentsManager();
        AtomicReference<Boolean> registered = new AtomicReference<>();
        tournaments.registerForTournament(sng, new MtctRegisterProposalVo(0), MtctBuyInType.CASH, sng.getBuyIn(), null,
                (ref, mtctId, success, bundle) -> registered.set(success));
        assertTrue("registration answered", host.until(() -> registered.get() != null, 20_000));
        assertTrue("registered", registered.get());

        // full: the server starts it and moves alice to its table, which the client opens
        assertTrue("the SNG's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(SNG_ID) != null, 20_000));

        StandInTournament server = stubs.poker.tournaments();
        assertTrue("the SNG is played to its end", host.until(() -> server.finished(SNG_ID), 200_000));
        List<StandInTournament.Result> places = server.results(SNG_ID);
        assertEquals(3, places.size());
        for (int i = 0; i < 3; i++) assertEquals(i + 1, places.get(i).rank);
        assertEquals(585, places.get(0).prize); // 65% of 900
        assertEquals(315, places.get(1).prize); // 35%
        assertEquals(0, places.get(2).prize);

        // alice's table took her rank: her registration is closed as ranked
        assertTrue("alice's rank reached her table", host.until(() -> tournaments.getRegistrationInfoForMtctTournament(SNG_ID) == null, 20_000));
        host.closeAll();
    }
}
