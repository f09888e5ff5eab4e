package com.velrivel.poker.tourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.velrivel.poker.table.TableHost;
import com.zenrino.context.AppContext;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.ff.model.PGPokerPoolLobbyImpl;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.ff.vo.PGPoolLobbyTemplateInfo;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;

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
import java.util.concurrent.atomic.AtomicReference;

import stubs.pokerserver.StandInFastForward;

/**
 * Alice picks the fast-forward pool in the lobby (the lobby's start call, then the table opens), buys in for two
 * seats on the pool's buy-in view by touch, and each seat is dealt one hand after another, each at a new table; her
 * client leaves each table when its hand is over and follows the pool to the next. She leaves the first seat's pool
 * from the table's menu: the stack left, the buy-in give or take a few blinds, goes back to her account.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FastForwardPoolTest {
    private static final int POOL_ID = 9001, FF_TAB = 2;
    private static AppHost.Stubs stubs;

    @BeforeClass public static void stubs() throws Exception {
        stubs = AppHost.Stubs.start(Paths.get("stubs/data"), new File("target/tourney-ff-test"));
    }
    @AfterClass public static void stop() { if (stubs != null) stubs.close(); }

    @Test(timeout = 300_000)
    public void fastForwardDealsEachHandAtANewTable() throws Exception {
        AppHost.framesOnTheClock();   // the table runs endless animations
        AppHost host = AppHost.launch();
        AppContext app = TourneyTable.aliceLoggedIn(host);

        // the fast-forward lobby's pool templates, as the lobby subscribes to them (the lobby's cell is made from the
        // pool's template)
        PGPokerPoolLobbyImpl lobby = new PGPokerPoolLobbyImpl(IPGPokerBackend.Domain.Real);
        app.sessionState().backend().registerMessageHandler(lobby);
        lobby.startUpdate(Collections.singletonList(FF_TAB), new PGPokerPoolLobbyImpl.Listener() {
            @Override public void poolLobbyWasUpdated(List<PGPoolLobbyEntry> list) { }
            @Override public void lobbyDisconnected() { }
            @Override public void lobbyReconnected() { }
        });
        Map<Integer, PGPoolLobbyTemplateInfo> templates = LobbyCache.getFfCachedTableTemplatesMap();
        assertTrue("the pool is listed", host.until(() -> templates.containsKey(POOL_ID), 20_000));
        PGPoolLobbyEntry pool = new PGPoolLobbyEntry(FF_TAB, templates.get(POOL_ID), 0);

        // the lobby's start call: the pool entry is added to the games
        GamesManager games = app.sessionState().gameManager();
        GamesManager.Result result = games.startFastForwardGame(LobbyConverterUtils.toPoolTableEntry(pool));
        assertEquals(GamesManager.ErrorCode.OK, result.errorCode);
        AtomicReference<IGameTableEntry> entry = new AtomicReference<>();
        games.addNotificationListener(new GamesManager.Listener() {
            @Override public void onNotification(GameManagerNotification n, Object data) {
                if (!(data instanceof GamesManager.UpdateNotification)) return;
                for (IGameTableEntry e : ((GamesManager.UpdateNotification) data).allEntries)
                    if (result.uniqueGameTableId.equals(e.getUniqueId())) entry.set(e);
            }
        }, true);
        assertTrue("the pool entry is open", host.until(() -> entry.get() != null, 10_000));

        // the pool's buy-in view on the pool's table screen: two seats, then buy, by touch
        long before = stubs.poker.realBalance("alice"), buyIn = pool.getTemplate().minBuyInAmount;
        assertTrue("the pool's table screen", TourneyTable.openTableScreen(host, entry.get()));
        assertTrue("two seats", host.until(() -> TableHost.reachable(host.find("ptm_ff_buy_in_nos_rb2")), 20_000) && host.tap("ptm_ff_buy_in_nos_rb2"));
        assertTrue("the total is two buy-ins", host.until(() -> host.text("ptm_ff_buy_in_button_text1").startsWith("$40"), 5_000));
        assertTrue("buy", host.tap("ptm_ff_buy_in_button"));
        assertTrue("two buy-ins are charged", host.until(() -> stubs.poker.realBalance("alice") == before - 2 * buyIn, 20_000));
        assertTrue("two pool tables open", host.until(() -> games.getCurrentTableCount() == 2, 20_000));

        StandInFastForward server = stubs.poker.fastForward();
        assertTrue("two hands are dealt, each at its own table", host.until(() -> server.tablesOf("alice").size() >= 2, 90_000));
        List<Integer> tables = server.tablesOf("alice");
        assertNotEquals(tables.get(0), tables.get(1));
        assertTrue("the client left the first table when its hand was over",
                host.until(() -> server.tablesLeftBy("alice").contains(tables.get(0)), 30_000));

        // the table menu's leave, by touch on the pool's table screen
        assertTrue("table menu", host.until(() -> TableHost.reachable(host.find("ptm_navigation_btn")) && host.tap("ptm_navigation_btn"), 10_000));
        assertTrue("leave", host.until(() -> TableHost.reachable(TableHost.inPanel(host, "leave_button", "menu_item_button")), 10_000)
                && AppHost.touch(TableHost.inPanel(host, "leave_button", "menu_item_button")));
        assertTrue("yes", host.until(() -> TableHost.reachable(host.find("dialog_yes_button")), 10_000) && host.tap("dialog_yes_button"));
        assertTrue("the stack is credited", host.until(() -> stubs.poker.realBalance("alice") > before - 2 * buyIn, 20_000));
        host.until(() -> false, 2_000);   // the pool's leave and its table's are both answered
        long back = stubs.poker.realBalance("alice") - (before - 2 * buyIn);
        assertTrue("the buy-in, give or take a few blinds, comes back: " + back, Math.abs(back - buyIn) < buyIn / 4);
        host.closeAll();
    }
}
