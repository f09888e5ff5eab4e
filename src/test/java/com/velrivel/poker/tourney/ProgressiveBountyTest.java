package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.context.AppContext;
import com.zenrino.poker.manager.GamesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.pokerserver.StandInBounty;
import stubs.pokerserver.StandInTournament;

/**
 * Bounty: alice plays the progressive knockout MTT "Bounty Turbo" on its table screen; every plate shows the
 * bounty on its player's head ($1 of each buy-in); when a player busts, the winner of the pot he lost is paid half
 * of his bounty in cash and the other half is added to his own head, which his plate then shows, and the award is
 * shown at his seat.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProgressiveBountyTest {
    private static final int MTT_ID = 40094, MTT_TAB = 94;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-bounty-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void aKnockoutPaysHalfTheBountyAndGrowsTheWinnersHead() throws Exception {
        StandInTournament server = stubs.poker.tournaments();
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);
        TourneyTable.listAndRegister(host, app, MTT_TAB, MTT_ID, false);
        Map<String, String> logins = new HashMap<>();
        logins.put("AliceAce", "alice");
        logins.put("BobBluff", "bob");
        logins.put("CarolCall", "carol");
        Map<String, Long> before = new HashMap<>();
        for (String login : logins.values()) before.put(login, stubs.poker.realBalance(login));
        server.startNow(MTT_ID);
        GamesManager games = app.sessionState().gameManager();
        assertTrue("the MTT's table is opened", host.until(() -> games.getMtctTournamentGameEntry(MTT_ID) != null, 20_000));

        assertTrue("the table screen", TourneyTable.openTableScreen(host, games.getMtctTournamentGameEntry(MTT_ID)));
        assertTrue("every plate shows $1 on its player's head: " + TableHost.texts(host, "player_bounty"),
                host.until(() -> Collections.frequency(TableHost.texts(host, "player_bounty"), "$1") == 3, 30_000));

        assertTrue("a player is knocked out", host.until(() -> !server.bounties().knockouts(MTT_ID).isEmpty(), 200_000));
        StandInBounty.Knockout k = server.bounties().knockouts(MTT_ID).get(0);
        long paid = k.cash.values().stream().mapToLong(Long::longValue).sum();
        assertEquals("half of each knocked-out bounty is paid in cash", 50L * k.knockedOut.size(), paid);
        for (Map.Entry<String, Long> won : k.cash.entrySet()) {
            String login = logins.get(won.getKey());
            long balance = stubs.poker.realBalance(login);
            if (server.finished(MTT_ID)) assertTrue("the cash reaches " + login, balance >= before.get(login) + won.getValue());
            else assertEquals("the cash reaches " + login, before.get(login) + won.getValue(), balance);
            String head = dollars(k.onHead.get(won.getKey())), award = dollars(won.getValue());
            assertTrue("the winner's plate shows " + head + ": " + TableHost.texts(host, "player_bounty"),
                    host.until(() -> TableHost.texts(host, "player_bounty").contains(head), 10_000));
            assertTrue("the award " + award + " is shown at his seat: " + TableHost.texts(host, "ptm_player_bounty"),
                    host.until(() -> TableHost.texts(host, "ptm_player_bounty").stream().anyMatch(t -> t.startsWith(award)), 10_000));
        }
        host.closeAll();
    }

    /** An amount as the table writes a bounty: no trailing zeros after the point. */
    private static String dollars(long cents) {
        return "$" + java.math.BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }
}
