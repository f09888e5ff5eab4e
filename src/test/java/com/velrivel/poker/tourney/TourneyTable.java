package com.velrivel.poker.tourney;

import static org.junit.Assert.assertTrue;

import com.velrivel.poker.AppHost;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.container.PortTableActivityContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import stubs.pokerserver.StandInTournament;

/** Shared steps of the tournament-table tests: the lobby's list and register call, a table entry's proposals. */
final class TourneyTable {
    private TourneyTable() { }

    /** Logs alice in (main menu, then the poker server). */
    static AppContext aliceLoggedIn(AppHost host) throws Exception {
        assertTrue("main menu", host.login("alice", "alice-pw-1", 60_000));
        AppContext app = BaseApplicationController.instance().appContext();
        assertTrue("logged in to the poker server", host.until(() -> app.sessionState().serverUserProfile() != null, 20_000));
        return app;
    }

    /** Lists a tournament of a tab (and more of the tab's) as the lobby does and registers alice for each through the
     *  lobby's register call. */
    static void listAndRegister(AppHost host, AppContext app, int tab, int mtctId, boolean sng, int... more) throws Exception {
        Map<Integer, PGMtctLobbyEntry> entries = lobby(app, java.util.Collections.singletonList(tab), sng);
        for (int id : java.util.stream.IntStream.concat(java.util.stream.IntStream.of(mtctId), Arrays.stream(more)).toArray()) {
            assertTrue("the tournament is listed", host.until(() -> entries.containsKey(id), 20_000));
            assertTrue("registered", register(host, app, entries.get(id)));
        }
    }

    /** Logs alice in, registers her for an MTT of a tab (and more of the tab's) as the lobby does, brings its start to now
     *  and returns the proposal center of the table the client opens for her. */
    static TableActionProposalCenter aliceAtMttTable(AppHost host, StandInTournament server, int tab, int mtctId, int... more) throws Exception {
        AppContext app = aliceLoggedIn(host);
        listAndRegister(host, app, tab, mtctId, false, more);
        server.startNow(mtctId);
        assertTrue("the MTT's table is opened", host.until(() -> app.sessionState().gameManager().getMtctTournamentGameEntry(mtctId) != null, 20_000));
        return center(app.sessionState().gameManager().getMtctTournamentGameEntry(mtctId));
    }

    /** Whether v is shown and drawn whole at its full size (laid out, not cut, not scaled down): within a finger's reach. */
    static boolean drawnWhole(android.view.View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v != null && v.getWidth() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** The chips the own seat's plate shows (its text without grouping and spacing), or -1. */
    static long ownStack(AppHost host) {
        CharSequence t = com.velrivel.poker.table.TableHost.inPanelText(host, "ptm_table_own_player_plate_id", "ptm_player_chips_tv");
        String digits = t == null ? "" : t.toString().replaceAll("[^\\p{Alnum}.]", "");
        return digits.matches("\\d+") ? Long.parseLong(digits) : -1;
    }

    /** Opens a tournament table's screen, as the my-registrations row does (LobbyMyRegistrationsItemActionHelper.openTable). */
    static boolean openTableScreen(AppHost host, IGameTableEntry entry) throws Exception {
        ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class),
                new TableActivityState.OpeningData(entry.getUniqueId()));
        return host.untilTop(PortTableActivityContainer.class, 20_000);
    }

    /** Opens a table's screen, waits until its dialog's control is within a finger's reach (a text on one line: read
     *  whole), touches it and waits until the dialog is gone; whether all went so. */
    static boolean closedByTouch(AppHost host, IGameTableEntry entry, String idName, long ms) throws Exception {
        if (!openTableScreen(host, entry) || !host.until(() -> com.velrivel.poker.table.TableHost.reachable(host.find(idName))
                && (!(host.find(idName) instanceof android.widget.TextView) || ((android.widget.TextView) host.find(idName)).getLineCount() == 1), ms)) return false;
        android.view.View v = host.find(idName);
        return AppHost.touch(v) && host.until(() -> !v.isShown(), 10_000);
    }

    /** A copy of stubs/data for one test (target/testName/data) with copies of a tournament, each changed by the members
     *  of a JSON object (e.g. {"mtctId": 41094}). */
    static java.nio.file.Path dataWithCopies(String testName, int mtctId, String... changes) throws Exception {
        return com.velrivel.poker.table.TableHost.serverData(testName, root -> {
            com.google.gson.JsonArray tournaments = root.getAsJsonArray("tournaments");
            for (com.google.gson.JsonElement t : tournaments.deepCopy()) {
                if (t.getAsJsonObject().get("mtctId").getAsInt() != mtctId) continue;
                for (String change : changes) {
                    com.google.gson.JsonObject copy = t.getAsJsonObject().deepCopy();
                    com.google.gson.JsonParser.parseString(change).getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
                    tournaments.add(copy);
                }
            }
        });
    }

    /** The MTT (or SNG) lobby's list of a tab, as the lobby subscribes to it. */
    static Map<Integer, PGMtctLobbyEntry> lobby(AppContext app, List<Integer> tabs, boolean sng) {
        Map<Integer, PGMtctLobbyEntry> entries = new ConcurrentHashMap<>();
        PGPokerMtctLobbyImpl lobby = new PGPokerMtctLobbyImpl(app, IPGPokerBackend.Domain.Real, entries);
        app.sessionState().backend().registerMessageHandler(lobby);
        PGPokerMtctLobbyImpl.Listener listener = new PGPokerMtctLobbyImpl.Listener() {
            @Override public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> list) { }
            @Override public void lobbyDisconnected() { }
            @Override public void lobbyReconnected() { }
        };
        if (sng) lobby.startUpdateSng(tabs, listener); else lobby.startUpdateMtct(tabs, listener);
        return entries;
    }

    /** The lobby's register call (cash buy-in); true when the server registered the user. */
    static boolean register(AppHost host, AppContext app, PGMtctLobbyEntry entry) throws Exception {
        AtomicReference<Boolean> registered = new AtomicReference<>();
        app.sessionState().tournamentsManager().registerForTournament(entry, new MtctRegisterProposalVo(0), MtctBuyInType.CASH,
                entry.getBuyIn(), null, (ref, mtctId, success, bundle) -> registered.set(success));
        return host.until(() -> registered.get() != null, 20_000) && registered.get();
    }

    /** A table entry's proposal center (the table activity is not opened, so the center is read directly). */
    static TableActionProposalCenter center(IGameTableEntry entry) throws Exception {
        Class<?> cls = entry.getClass();
        while (Arrays.stream(cls.getDeclaredFields()).noneMatch(f -> f.getName().equals("center"))) cls = cls.getSuperclass();
        Field f = cls.getDeclaredField("center");
        f.setAccessible(true);
        return (TableActionProposalCenter) f.get(entry);
    }

    /** Answers a rank proposal with an offer (replay, rematch) as its dialog's first button does, in either table
     *  layout (TableActionMtctCommonRankDialogHandler, PortTableActionMtctCommonRankDialogHandler, PortSnGRematchDialogView). */
    static void takeRankOffer(ITableActionProposal p, MtctBuyInType type, long amount) {
        p.getResponseListener().handleTableActionResponse(p instanceof TableActionMtctCommonRankProposal
                ? ((TableActionMtctCommonRankProposal) p).makeResponse(type, amount)
                : p instanceof PortTableActionRematchProposal ? ((PortTableActionRematchProposal) p).makeResponse(type, amount)
                : ((PortTableActionMttCommonRankProposal) p).makeResponse(type, amount));
    }

    /** Waits for the rank proposal of either table layout, or null. */
    static ITableActionProposal rankProposal(AppHost host, TableActionProposalCenter center, long ms) throws Exception {
        return cooked(host, center, ITableActionProposal.class,
                p -> p instanceof TableActionMtctCommonRankProposal || p instanceof PortTableActionMttCommonRankProposal
                        || p instanceof PortTableActionRematchProposal, ms);
    }

    /** Waits for a cooked proposal of a class that passes the check, or null. */
    static <T extends ITableActionProposal> T cooked(AppHost host, TableActionProposalCenter center, Class<T> type,
                                                     java.util.function.Predicate<T> check, long ms) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        host.until(() -> {
            for (ITableActionProposal p : center.getAllCookedProposal())
                if (type.isInstance(p) && check.test(type.cast(p))) found.set(type.cast(p));
            return found.get() != null;
        }, ms);
        return found.get();
    }
}
