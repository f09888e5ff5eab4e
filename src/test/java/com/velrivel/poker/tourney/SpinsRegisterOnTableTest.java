package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationOnTableProposal;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpUnregisterProposal;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Alice buys into "Spins 5", whose games wait for buyers; her waiting table offers unregistering. She adds
 * another table of the same game (the table's add-same-table button); the new table has no registration yet, so it
 * asks the server whether she may buy in and offers her the registration from her balance on the table; she takes it as the table's
 * registration dialog does: the server charges the buy-in and seats her at a second spins game of its own. Then she
 * presses the first table's unregister: the server frees her seat and gives the buy-in back, and the table leaves
 * the game.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SpinsRegisterOnTableTest {
    private static final int SPINS_ID = 3002;   // "Spins 5": no house players, its games wait for buyers
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-register-on-table-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void registerFromTheTableBuysASecondSpinsGame() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);

        // the first spins game, bought in the lobby (as in SpinsTableTest)
        Map<Integer, PGSngJpLobbyEntry> cards = SpinsTableTest.spinsCards(app);
        assertTrue("Spins 1 is listed", host.until(() -> cards.containsKey(SPINS_ID), 20_000));
        PGSngJpLobbyEntry card = cards.get(SPINS_ID);
        AtomicInteger instance = new AtomicInteger(0);
        app.sessionState().tournamentsManager().registerForSngJpTournament(card, new MtctRegisterProposalVo(0), MtctBuyInType.CASH,
                card.getBuyIn(), false, 0, 0, (ref, sngJpId, instanceId, tableId, participantNo, error) -> instance.set(instanceId));
        assertTrue("registered", host.until(() -> instance.get() > 0, 20_000));
        GamesManager games = app.sessionState().gameManager();
        assertTrue("the spins table is opened", host.until(() -> games.getSngJpTournamentGameEntry(instance.get()) != null, 20_000));
        TableActionProposalCenter first = TourneyTable.center(games.getSngJpTournamentGameEntry(instance.get()));
        TableActionSngJpUnregisterProposal unregister = TourneyTable.cooked(host, first, TableActionSngJpUnregisterProposal.class, p -> true, 20_000);
        assertNotNull("the waiting table offers unregistering", unregister);

        // the table's add-same-table button (TableActivityState.onAddSameTableRequested)
        AtomicReference<IGameTableEntry> added = new AtomicReference<>();
        GamesManager.Result result = games.addSameGameTable(games.getSngJpTournamentGameEntry(instance.get()));
        assertEquals(GamesManager.ErrorCode.OK, result.errorCode);
        games.addNotificationListener(new GamesManager.Listener() {
            @Override public void onNotification(GameManagerNotification n, Object data) {
                if (!(data instanceof GamesManager.UpdateNotification)) return;
                for (IGameTableEntry e : ((GamesManager.UpdateNotification) data).allEntries)
                    if (result.uniqueGameTableId.equals(e.getUniqueId())) added.set(e);
            }
        }, true);
        assertTrue("the new table is open", host.until(() -> added.get() != null, 10_000));

        // the registration offered on the new table, taken as its dialog does (TableActionMtctRegistrationOnTableDialogHandler)
        TableActionMtctRegistrationOnTableProposal offer = TourneyTable.cooked(host, TourneyTable.center(added.get()),
                TableActionMtctRegistrationOnTableProposal.class, p -> true, 20_000);
        assertNotNull("the table offers the registration", offer);
        MtctRegisterProposalVo vo = offer.getRegistrationProposalVo();
        long before = stubs.poker.realBalance("alice");
        assertEquals("the offer knows alice's balance", before, vo.balance);
        assertFalse("and offers the buy-in from it, not tickets only", vo.isFreerollOnly);
        offer.getResponseListener().handleTableActionResponse(offer.makeResponse(MtctBuyInType.CASH, vo.lobbyBuyIn + vo.lobbyBuyInEntryFee, null, 1, 0));

        assertTrue("the server seats alice at a second spins game",
                host.until(() -> stubs.poker.tournaments().spinsBought("alice").size() == 2, 20_000));
        List<Integer> bought = stubs.poker.tournaments().spinsBought("alice");
        assertTrue("a game of its own", bought.get(0) != (int) bought.get(1));
        assertEquals("the buy-in is charged", before - 535, stubs.poker.realBalance("alice"));

        // the first table's unregister button (SngJpGameUnregisterOpenHelper)
        unregister.getResponseListener().handleTableActionResponse(unregister.makeResponse());
        assertTrue("the buy-in is given back", host.until(() -> stubs.poker.realBalance("alice") == before, 20_000));
        String unregistered = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text);
        TableActionGenericMessageProposal closed = TourneyTable.cooked(host, first, TableActionGenericMessageProposal.class,
                p -> unregistered.equals(p.getTitle()), 20_000);
        assertNotNull("the first table says she is unregistered", closed);
        closed.getResponseListener().handleTableActionResponse(closed.makeResponse(true));
        assertTrue("the first table leaves the game", host.until(() -> games.getSngJpTournamentGameEntry(instance.get()) == null, 20_000));
        host.closeAll();
    }
}
