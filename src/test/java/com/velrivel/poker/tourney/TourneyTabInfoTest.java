package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * At her MTT table alice's client asks for the tournament tab's figures (RequestLSPlayerTourneyTabInfo); the
 * answer reaches her table through the tab-info component, whose info line shows her place among the players left.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TourneyTabInfoTest {
    private static final int MTT_ID = 40090, MTT_TAB = 90;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-tabinfo-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void tableShowsThePlaceAmongThePlayersLeft() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, MTT_TAB, MTT_ID, false);
        stubs.poker.tournaments().startNow(MTT_ID);
        assertTrue("the MTT's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID) != null, 20_000));

        PokerTableActionInfoOnTableProposal info = TourneyTable.cooked(host, TourneyTable.center(app.sessionState().gameManager().getMtctTournamentGameEntry(MTT_ID)),
                PokerTableActionInfoOnTableProposal.class, p -> p.getEntry() != null && p.getEntry().getNumberOfPlayerRemaining() > 0, 30_000);
        assertNotNull("the table shows the tournament's figures", info);
        InfoOnTableEntryVo entry = info.getEntry();
        assertEquals("three players left", 3, entry.getNumberOfPlayerRemaining());
        assertTrue("alice's place", entry.getPlayerPosition() >= 1 && entry.getPlayerPosition() <= 3);
        assertEquals(entry.getPlayerPosition() + "/3", entry.getPlayers());
        host.closeAll();
    }
}
