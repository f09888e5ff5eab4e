// Stand-in for: the PG game server's fast-forward pools. Own code written from
// the client's side: pool traffic comes on the pool's peer (receiver id = pool id): PoolAvailabilityRequest
// is answered with the pool's set-up and the player's balance, JoinPoolRequest takes the buy-in from the
// balance for each of its seats and opens an entry a seat; each entry is then dealt one hand after another,
// each hand at a new table (a StandInTable with the pool's stakes and the pool's house players), announced by
// PoolStartGameNotification and closed by PoolEndGameNotification; the entry's stack goes from table to
// table; LeavePoolRequest cashes the stack out (during a hand the table's leave does). PoolRequestUserReconnect
// is answered with the status of the user's entries asked for (at a table, or waiting for the next). The quick seat
// (RequestQuickSeatFastForward) finds the pool of the asked stakes.
package stubs.pokerserver;

import common.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import messages.ClosePoolEntry;
import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.LeavePoolRequest;
import messages.PlayerEntryStatus;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import messages.PoolEndGameNotification;
import messages.PoolRequestUserReconnect;
import messages.PoolStartGameNotification;
import messages.PoolUserReconnectResponse;
import messages.RequestLeaveTable;
import messages.RequestQuickSeatFastForward;
import messages.ResponseQuickSeatFastForward;

public final class StandInFastForward {
    /** status the client reads as success (PGPoolJoinHelper), and a refusal */
    static final int OK = 0, REFUSED = 1;
    /** entry status codes the client reads (PGPokerData: PoolPlayerEntryStatus) */
    static final int ON_GAME_TABLE = 0, WAITING_FOR_PLAYERS = 1;

    private final class Entry {
        final long entryId;
        final StandInData.Pool pool;
        final StandInSession session;
        long stack;
        StandInTable table;
        final List<Integer> tables = Collections.synchronizedList(new ArrayList<>());
        final List<Integer> left = Collections.synchronizedList(new ArrayList<>());
        volatile boolean open = true;
        Entry(long entryId, StandInData.Pool pool, StandInSession session, long stack) {
            this.entryId = entryId; this.pool = pool; this.session = session; this.stack = stack;
        }
    }

    private final PokerServerStandIn server;
    private final Map<Long, Entry> entries = new ConcurrentHashMap<>();
    private final Map<Integer, StandInTable> tables = new ConcurrentHashMap<>();
    private final AtomicLong entryIds = new AtomicLong(5_000_000);
    private final AtomicInteger tableIds = new AtomicInteger(9_100_000);

    StandInFastForward(PokerServerStandIn server) { this.server = server; }

    /** Ids of the tables an entry of the user has played at, in order (one a hand). */
    public List<Integer> tablesOf(String loginId) {
        List<Integer> l = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (e.session.user != null && e.session.user.loginId.equalsIgnoreCase(loginId)) {
                synchronized (e.tables) { l.addAll(e.tables); }
            }
        }
        return l;
    }

    /** Ids of the pool tables the user's client left (it leaves each table when its hand is over). */
    public List<Integer> tablesLeftBy(String loginId) {
        List<Integer> l = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (e.session.user != null && e.session.user.loginId.equalsIgnoreCase(loginId)) {
                synchronized (e.left) { l.addAll(e.left); }
            }
        }
        return l;
    }

    private StandInData.Pool pool(int poolId) {
        for (StandInData.Pool p : server.data.pools) if (p.poolId == poolId) return p;
        return null;
    }

    boolean handle(StandInSession session, Message msg, int receiverId) {
        if (msg instanceof RequestQuickSeatFastForward) { quickSeat(session, (RequestQuickSeatFastForward) msg); return true; }
        int peer = receiverId != 0 ? receiverId : msg.getReqServerPeerId();
        StandInData.Pool pool = pool(peer);
        if (pool != null) {
            if (msg instanceof PoolAvailabilityRequest) { availability(session, pool, msg); return true; }
            if (msg instanceof JoinPoolRequest) { join(session, pool, (JoinPoolRequest) msg); return true; }
            if (msg instanceof LeavePoolRequest) { leave(((LeavePoolRequest) msg).getEntryId()); return true; }
            if (msg instanceof PoolRequestUserReconnect) { reconnect(session, pool, (PoolRequestUserReconnect) msg); return true; }
            return false;
        }
        StandInTable table = tables.get(peer);
        if (table != null && msg instanceof RequestLeaveTable) {
            for (Entry e : entries.values()) if (e.session == session && e.tables.contains(peer)) e.left.add(peer);
        }
        return table != null && table.handle(session, msg);
    }

    private long balance(StandInData.User u, StandInData.Pool p) {
        return u.balance(p.domain);
    }

    private void availability(StandInSession s, StandInData.Pool p, Message req) {
        PoolAvailabilityResponse r = new PoolAvailabilityResponse();
        r.setMsgNumber(req.getMsgNumber());
        boolean ok = s.user != null && p.domain == s.domain;
        r.setPoolAvailabiltyStatus(ok ? OK : REFUSED);
        if (ok) {
            r.setUserBalance(balance(s.user, p));
            // the player has a minute to choose the buy-in (server time, seconds)
            r.setTimeOutAt(System.currentTimeMillis() / 1000 + 60);
            r.setMaxBuyin(p.maxBuyIn);
            r.setMinBuyin(p.minBuyIn);
            r.setPoolName(StandInSession.text(p.name));
            r.setTableTypeId(p.domain == 1 ? 1 : 0);
            r.setGameTypeId(p.gameType);
            r.setMaxNoOfSeats(p.seats);
            r.setStakesLowerLimit(p.smallBlind);
            r.setStakesUpperLimit(p.bigBlind);
            r.setTableLimitType(p.limitType);
            r.setSmallBlind(p.smallBlind);
            r.setBigBlind(p.bigBlind);
            r.setGameCurrency(p.currency);
        }
        s.send(r, p.poolId);
    }

    private void join(StandInSession s, StandInData.Pool p, JoinPoolRequest req) {
        long buyIn = req.getBuyInAmount();
        int seats = req.getNoOfEntries();
        boolean ok = false;
        StandInData.User u = s.user;
        if (u != null && p.domain == s.domain && buyIn >= p.minBuyIn && buyIn <= p.maxBuyIn) {
            ok = u.pay(p.domain, buyIn * seats);
        }
        JoinPoolResponse r = new JoinPoolResponse();
        r.setMsgNumber(req.getMsgNumber());
        r.setPoolJoinStatus(ok ? OK : REFUSED);
        Vector<Long> ids = new Vector<>();
        List<Entry> joined = new ArrayList<>();
        for (int i = 0; ok && i < seats; i++) {
            Entry e = new Entry(entryIds.incrementAndGet(), p, s, buyIn);
            entries.put(e.entryId, e);
            ids.add(e.entryId);
            joined.add(e);
        }
        if (!ok) {
            r.setMessageToClient(StandInSession.text("Buy-in must be between " + p.minBuyIn + " and " + p.maxBuyIn + " and within your balance."));
        }
        r.setEntryIds(ids);
        if (u != null) r.setUserBalance(balance(u, p));
        s.send(r, p.poolId);
        if (!ok) return;
        s.pushBalance();
        for (Entry e : joined) server.timers.schedule(() -> nextHand(e), 1, TimeUnit.SECONDS);
    }

    /** The status of each asked entry of the session's user: at the table of its hand with the stack there, else waiting. */
    private void reconnect(StandInSession s, StandInData.Pool p, PoolRequestUserReconnect req) {
        Vector<PlayerEntryStatus> statuses = new Vector<>();
        for (Object id : req.getEntryIds()) {
            Entry e = entries.get(id);
            if (e == null || e.session != s) continue;
            StandInTable t = e.table;
            boolean playing = t != null && t.handEnd != null;
            statuses.add(new PlayerEntryStatus(e.entryId, playing ? ON_GAME_TABLE : WAITING_FOR_PLAYERS,
                    playing ? t.spec.tableId : 0, playing ? t.seatOf(s.user.loginId).chips : e.stack));
        }
        PoolUserReconnectResponse r = new PoolUserReconnectResponse(statuses);
        r.setMsgNumber(req.getMsgNumber());
        s.send(r, p.poolId);
    }

    /** Seats the entry at a new table with the pool's house players and deals one hand there. */
    private void nextHand(Entry e) {
        if (!e.open) return;
        StandInData.Pool p = e.pool;
        if (e.stack < p.bigBlind) { leave(e.entryId); return; }
        StandInData.Table spec = new StandInData.Table();
        spec.tableInfoId = p.tableInfoId;
        spec.tableId = tableIds.incrementAndGet();
        spec.name = p.name;
        spec.tabIds = p.tabIds;
        spec.domain = p.domain;
        spec.gameTypeId = (byte) p.gameType;
        spec.limitType = (byte) p.limitType;
        spec.maxSeats = (byte) p.seats;
        spec.smallBlind = p.smallBlind;
        spec.bigBlind = p.bigBlind;
        spec.minBuyIn = p.minBuyIn;
        spec.maxBuyIn = p.maxBuyIn;
        spec.currency = p.currency;
        int seat = 0;
        for (StandInData.Seated h : p.housePlayers) {
            StandInData.Seated copy = new StandInData.Seated();
            copy.screenName = h.screenName;
            copy.chips = h.chips;
            copy.seat = ++seat;
            spec.seated.add(copy);
        }
        StandInTable table = new StandInTable(server, spec);
        StandInData.User u = e.session.user;
        table.seatPlayer(0, u.screenName != null ? u.screenName : u.loginId, u.loginId, e.stack);
        table.seatOf(u.loginId).chips = e.stack; // the stack is money, as at a cash table, not the tournament chips seatPlayer counts
        e.stack = 0; // it is on the table now: a leave during the hand gets it from there (StandInTable.leave), handDone brings it back
        table.decisionSeconds = p.decisionSeconds;
        // one hand: then the entry's stack moves on to the next table
        table.handEnd = tb -> handDone(e, tb);
        tables.put(spec.tableId, table);
        e.table = table;
        e.tables.add(spec.tableId);
        PoolStartGameNotification start = new PoolStartGameNotification();
        start.setEntryId(e.entryId);
        start.setTableId(spec.tableId);
        e.session.send(start, p.poolId);
        // the client opens the table on the notice; the hand is dealt a moment later
        server.timers.schedule(() -> table.onLoop(() -> { table.watch(e.session); table.deal(); }), 1, TimeUnit.SECONDS);
    }

    private void handDone(Entry e, StandInTable table) {
        for (StandInTable.Seat s : table.seated()) {
            if (s.session == e.session || e.session.user.loginId.equalsIgnoreCase(s.loginId)) {
                e.stack = s.chips;
                s.chips = 0; // the stack goes with the entry, not back to the balance
            }
        }
        table.handEnd = null;
        PoolEndGameNotification end = new PoolEndGameNotification();
        end.setEntryId(e.entryId);
        end.setTableId(table.spec.tableId);
        e.session.send(end, e.pool.poolId);
        if (e.open) server.timers.schedule(() -> nextHand(e), 1, TimeUnit.SECONDS);
    }

    private void leave(long entryId) {
        Entry e = entries.remove(entryId);
        if (e == null) return;
        e.open = false;
        StandInData.User u = e.session.user;
        long cashOut = e.stack;
        e.stack = 0;
        if (u != null && cashOut > 0) {
            u.credit(e.pool.domain, cashOut);
            e.session.pushBalance();
        }
        ClosePoolEntry c = new ClosePoolEntry();
        c.setPoolId(e.pool.poolId);
        c.setEntryId(e.entryId);
        e.session.send(c, e.pool.poolId);
    }

    private void quickSeat(StandInSession s, RequestQuickSeatFastForward req) {
        StandInData.Pool found = null;
        for (StandInData.Pool p : server.data.pools) {
            if (p.domain == s.domain && p.gameType == req.getGameType() && p.smallBlind == req.getLowerStakesOrBlinds()
                    && p.seats == req.getMaxSeats()) found = p;
        }
        ResponseQuickSeatFastForward r = new ResponseQuickSeatFastForward();
        r.setMsgNumber(req.getMsgNumber());
        r.setRequestId(req.getRequestId());
        r.setResponseCode(found != null ? OK : REFUSED);
        r.setPoolId(found != null ? found.poolId : 0);
        s.send(r, 0);
    }
}
