package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayTurnOptionsProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationOnTableProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import stubs.pokerserver.StandInTournament;

/**
 * MTT re-entry: alice plays the re-entry MTT "Re-entry Turbo" (two tables) and folds every hand until she is
 * out; the server ranks her with the offer to enter again, which her table shows; she takes it as the rank dialog's
 * first button does, the client asks to register again and shows the buy-in, she buys in: the server registers her
 * (MTCTRegister), charges the buy-in and fee and seats her with a new stack at the other table, where she is asked
 * to act again. In a copy of the MTT she folds until she is out, and the close of her re-entry rank, touched on the
 * table screen, closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // text measured as on the phone: a squeezed button shows
public class MttReentryTest {
    private static final int MTT_ID = 40093, MTT_TAB = 93, COPY = 40095;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(TourneyTable.dataWithCopies("tourney-reentry-test", MTT_ID, "{\"mtctId\": " + COPY + "}"),
                new File("target/tourney-reentry-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void bustedFromAReentryMttSheEntersAgainAndIsSeated() throws Exception {
        StandInTournament server = stubs.poker.tournaments();
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        TableActionProposalCenter center = TourneyTable.aliceAtMttTable(host, server, MTT_TAB, MTT_ID, COPY);

        // alice folds whenever she is asked (the fold button, then yes when a free check is warned about) until she is out
        Set<ITableActionProposal> answered = Collections.newSetFromMap(new IdentityHashMap<>());
        AtomicReference<ITableActionProposal> rank = new AtomicReference<>();
        java.util.function.Predicate<TableActionProposalCenter> foldUntilOut = c -> {
            for (ITableActionProposal p : c.getAllCookedProposal()) {
                if (p instanceof TableActionMtctCommonRankProposal || p instanceof PortTableActionMttCommonRankProposal) rank.set(p);
                else if (p instanceof TableActionGamePlayTurnOptionsProposal && answered.add(p))
                    p.getResponseListener().handleTableActionResponse(((TableActionGamePlayTurnOptionsProposal) p).makeResponse(ActionType.FOLD, 0));
                else if (p instanceof TableActionGenericMessageProposal && p.getType() == TableActionProposalType.POKER_CAN_CHECK_WARN && answered.add(p))
                    p.getResponseListener().handleTableActionResponse(((TableActionGenericMessageProposal) p).makeResponse(true));
            }
            return rank.get() != null;
        };
        host.until(() -> foldUntilOut.test(center), 240_000);
        ITableActionProposal offer = rank.get();
        assertNotNull("alice's rank is shown", offer);
        assertEquals("the rank offers re-entry", "MTCT_REENTY", offer instanceof PortTableActionMttCommonRankProposal
                ? ((PortTableActionMttCommonRankProposal) offer).getRankType().name() : ((TableActionMtctCommonRankProposal) offer).getRankType().name());
        long before = stubs.poker.realBalance("alice");
        TourneyTable.takeRankOffer(offer, MtctBuyInType.CASH, 330);

        // the buy-in on the table, taken as its dialog's buy-in button does
        TableActionMtctRegistrationOnTableProposal buyIn = TourneyTable.cooked(host, center, TableActionMtctRegistrationOnTableProposal.class, p -> true, 20_000);
        assertNotNull("the table offers the buy-in", buyIn);
        buyIn.getResponseListener().handleTableActionResponse(buyIn.makeResponse(MtctBuyInType.CASH, buyIn.getRegistrationProposalVo().lobbyBuyIn, null, 0, 0));

        assertTrue("the server registered alice again", host.until(() -> server.reentries().reentries(MTT_ID, "alice") == 1, 20_000));
        assertTrue(server.registered(MTT_ID).contains("alice"));
        assertEquals("the re-entry is charged", before - 330, stubs.poker.realBalance("alice"));
        TableActionGamePlayTurnOptionsProposal turn = TourneyTable.cooked(host, center, TableActionGamePlayTurnOptionsProposal.class,
                p -> !answered.contains(p), 60_000);
        assertNotNull("alice is asked to act at her new seat", turn);
        assertTrue("with the new stack", turn.getPlayerBalance().value > 0 && turn.getPlayerBalance().value <= 300 * 100); // the client's hundredths

        // a copy of the MTT she registered for too, where she folds until she is out: on the table screen the close of
        // her re-entry rank (offered for 10 s), touched, closes the dialog
        GamesManager games = BaseApplicationController.instance().appContext().sessionState().gameManager();
        server.startNow(COPY);
        assertTrue("its table is opened", host.until(() -> games.getMtctTournamentGameEntry(COPY) != null, 20_000));
        TableActionProposalCenter copy = TourneyTable.center(games.getMtctTournamentGameEntry(COPY));
        rank.set(null);
        assertTrue("out of it", host.until(() -> foldUntilOut.test(copy), 120_000));
        assertTrue("its re-entry rank closes by its close", TourneyTable.closedByTouch(host, games.getMtctTournamentGameEntry(COPY), "mtt_rank_close_button", 9_000));
        host.closeAll();
    }
}
