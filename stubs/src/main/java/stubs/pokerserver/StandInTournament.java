// Stand-in for: the PG game server's tournament play. Own code written from
// the client's side: an SNG starts when its seats are full (an MTT at its start time with enough
// registrants); the registrants are seated at tables of the tournament's size with its starting chips
// and told by MoveToTable; StandInTable deals; the blinds go up by the levels of the data file every
// handsPerLevel hands (TourneyLevelInfo); a player without chips is eliminated with his rank
// (TournamentParticipantRankInfo) and paid the share the structure gives his place; the last player is
// ranked first and the table closes. Registrants who are not connected are played by StandInTable's
// house rule, as the server plays absent players. Spins (SNG jackpots) run the same way from
// SNGJPRegistrationRequest: see the spins part below.
package stubs.pokerserver;

import common.Message;
import common.messages.CurrencyAmount;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import messages.GameTableStatus;
import messages.MoveToTable;
import messages.SNGJPGameAboutToStart;
import messages.SNGJPPayoutAnimation;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPrizeInfo;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPTournamentRankInfo;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;
import messages.SNGJackpotInfo;
import messages.TournamentParticipantRankInfo;
import messages.TourneyLevelInfo;

public final class StandInTournament {
    /** tournament category on the wire: 0 MTT, 1 single-table SNG (PGPokerData) */
    static final int MTT = 0, SNG = 1, SPINS = 3;
    /** The client counts tournament chips in hundredths, as it counts money in cents; the data file gives whole chips.
     *  A tournament table keeps its stacks and blinds in the client's unit: CHIP to a chip of the data. */
    static final int CHIP = 100;

    /** A place of a finished or running tournament: who, which place, what the structure paid. */
    public static final class Result {
        public final String loginId;
        public final int rank;
        public final long prize;
        Result(String loginId, int rank, long prize) { this.loginId = loginId; this.rank = rank; this.prize = prize; }
        @Override public String toString() { return rank + ". " + loginId + " " + prize; }
    }

    private final class Running {
        final StandInData.Tournament spec;
        final List<StandInTable> tables = new ArrayList<>();
        final List<Result> results = Collections.synchronizedList(new ArrayList<>());
        final int entrants;
        final long prizePool;
        int level, hands;
        volatile boolean finished;
        Running(StandInData.Tournament spec, int entrants) {
            this(spec, entrants, prizePool(spec, entrants));
        }
        Running(StandInData.Tournament spec, int entrants, long prizePool) {
            this.spec = spec;
            this.entrants = entrants;
            this.prizePool = prizePool;
        }
    }

    private final PokerServerStandIn server;
    private final Map<Integer, Running> running = new ConcurrentHashMap<>();
    private final Map<Integer, StandInTable> tables = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final StandInRebuyAddon rebuys;
    private final StandInRematch rematches;
    private final StandInReentry reentries = new StandInReentry();
    private final StandInBounty bounties;

    StandInTournament(PokerServerStandIn server) {
        this.server = server;
        this.rebuys = new StandInRebuyAddon(server);
        this.rematches = new StandInRematch(server);
        this.bounties = new StandInBounty(server);
        for (StandInData.Tournament t : server.data.tournaments) {
            if (SNG == category(t)) continue;
            long delay = Math.max(0, t.startsInMinutes * 60_000L);
            server.timers.schedule(() -> {
                synchronized (t) { if (t.registered.size() < t.minPlayers) return; }
                start(t);
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    static int category(StandInData.Tournament t) {
        return "SNG".equalsIgnoreCase(t.kind) ? SNG : "SPINS".equalsIgnoreCase(t.kind) ? SPINS : MTT;
    }

    /** The prize pool of entrants: their buy-ins less the bounties on their heads, at least the guarantee. */
    static long prizePool(StandInData.Tournament t, int entrants) {
        return Math.max(t.guaranteed, (t.buyIn - t.bounty) * entrants);
    }

    /** Places of a tournament so far (best first), or an empty list. */
    public List<Result> results(int mtctId) {
        Running r = running.get(mtctId);
        if (r == null) return Collections.emptyList();
        List<Result> l;
        synchronized (r.results) { l = new ArrayList<>(r.results); }
        l.sort((a, b) -> Integer.compare(a.rank, b.rank));
        return l;
    }

    /** Who is registered for a tournament (an SNG: for its next instance). */
    public List<String> registered(int mtctId) {
        StandInData.Tournament t = server.data.tournament(mtctId);
        if (t == null) return Collections.emptyList();
        synchronized (t) { return new ArrayList<>(t.registered); }
    }

    public boolean finished(int mtctId) { Running r = running.get(mtctId); return r != null && r.finished; }

    /** Rebuys of the tournaments (StandInRebuyAddon). */
    public StandInRebuyAddon rebuys() { return rebuys; }

    /** Re-entries of the MTTs (StandInReentry). */
    public StandInReentry reentries() { return reentries; }

    /** Knockouts of the bounty tournaments (StandInBounty). */
    public StandInBounty bounties() { return bounties; }

    /** Heads-up rematches (StandInRematch). */
    public StandInRematch rematches() { return rematches; }

    /** Brings an MTT's start time forward to now: it starts with its registrants. */
    public void startNow(int mtctId) { StandInData.Tournament t = server.data.tournament(mtctId); if (t != null) start(t); }

    /** The table of a running tournament that seats the user, or -1 (StandInParticipantTable). */
    public int tableOf(int mtctId, String loginId) {
        Running r = running.get(mtctId);
        if (r != null) for (StandInTable t : r.tables) for (StandInTable.Seat s : t.seated()) if (loginId.equalsIgnoreCase(s.loginId)) return t.spec.tableId;
        return -1;
    }

    /** Called after a registration: an SNG starts once its seats are taken. */
    void registered(StandInData.Tournament t) {
        boolean full;
        synchronized (t) { full = t.registered.size() >= t.maxParticipants; }
        if (category(t) == SNG && full) start(t);
        Running run = running.get(t.mtctId);
        // a re-entry is seated a moment after its registration is answered: the client takes the answer first (on its
        // main thread) and only then waits to be seated; a MoveToTable before that is dropped by its rank state
        if (run != null && !run.finished) server.timers.schedule(() -> {
            for (String id : reentries.returning(t)) { StandInTable tb = reentries.seat(t, run.tables, id); if (tb != null) moveToTable(run, id, tb); }
        }, 1, TimeUnit.SECONDS);
    }

    /** Table traffic of tournament tables (receiver id = table id). */
    boolean handle(StandInSession session, Message msg, int receiverId) {
        if (msg instanceof SNGJPRegistrationRequest) { registerSpins(session, (SNGJPRegistrationRequest) msg); return true; }
        if (msg instanceof SNGJPUnRegistrationRequest) { unregisterSpins(session, (SNGJPUnRegistrationRequest) msg); return true; }
        if (msg instanceof messages.RequestLSPlayerTourneyTabInfo) { tabInfo(session, (messages.RequestLSPlayerTourneyTabInfo) msg); return true; }
        if (msg instanceof messages.SNGJPPlayNowRequest) { StandInSpinsPlayNow.answer(server, session, (messages.SNGJPPlayNowRequest) msg); return true; }
        if (rematches.handle(session, msg, receiverId != 0 ? receiverId : msg.getReqServerPeerId())) return true;
        if (msg instanceof messages.RequestSNGQuickRegister) { StandInReplay.quickRegister(server, session, (messages.RequestSNGQuickRegister) msg); return true; }
        StandInTable table = tables.get(receiverId != 0 ? receiverId : msg.getReqServerPeerId());
        for (Running r : running.values()) if (table != null && r.tables.contains(table) && rebuys.handle(session, msg, r.spec, r.level, table)) return true;
        if (table != null && StandInTourneyAway.leave(table, session, msg)) return true;
        if (table != null && msg instanceof messages.JoinTable && table.handle(session, msg)) { waitingInfo(session, table); return true; }
        return table != null && table.handle(session, msg);
    }

    private void start(StandInData.Tournament t) {
        List<String> players;
        synchronized (t) {
            if (running.containsKey(t.mtctId) && !running.get(t.mtctId).finished) return;
            players = new ArrayList<>(t.registered);
            // an SNG instance takes its players; the lobby's SNG fills again for the next instance
            if (category(t) == SNG) t.registered.clear();
        }
        Collections.shuffle(players, random);
        Running r = new Running(t, players.size());
        running.put(t.mtctId, r);
        int seatsPerTable = Math.max(2, t.maxSeats);
        int tableCount = (players.size() + seatsPerTable - 1) / seatsPerTable;
        for (int i = 0; i < tableCount; i++) {
            StandInData.Table spec = new StandInData.Table();
            spec.tableInfoId = t.mtctId;
            spec.tableId = t.mtctId * 100 + i + 1;
            spec.name = t.name + (tableCount > 1 ? " " + (i + 1) : "");
            spec.tabIds = t.tabIds;
            spec.domain = t.domain;
            spec.gameTypeId = (byte) t.gameType;
            spec.limitType = (byte) t.limitType;
            spec.maxSeats = (byte) seatsPerTable;
            spec.currency = t.currency;
            long[] blinds = blinds(t, 0);
            spec.smallBlind = (int) blinds[0];
            spec.bigBlind = (int) blinds[1];
            StandInTable table = new StandInTable(server, spec);
            table.decisionSeconds = t.decisionSeconds;
            table.handEnd = tb -> handEnded(r, tb);
            r.tables.add(table);
            tables.put(spec.tableId, table);
        }
        for (int p = 0; p < players.size(); p++) {
            StandInData.User u = server.data.user(players.get(p));
            StandInTable table = r.tables.get(p % tableCount);
            String name = u != null && u.screenName != null ? u.screenName : players.get(p);
            table.seatPlayer(p / tableCount, name, players.get(p), t.defaultChips);
        }
        for (StandInTable table : r.tables) {
            for (StandInTable.Seat s : table.seated()) moveToTable(r, s.loginId, table);
            // the players get a moment to open the table before the first deal
            server.timers.schedule(() -> { table.tell(levelInfo(r)); tellRebuyStatus(r, table); bounties.start(t, table); table.deal(); }, 3, TimeUnit.SECONDS);
        }
    }

    /** The tournament tab of a table: players left, the asker's place by chips, the stacks. */
    private void tabInfo(StandInSession session, messages.RequestLSPlayerTourneyTabInfo req) {
        Running r = running.get(req.getMtctId());
        List<Long> stacks = new ArrayList<>();
        long mine = -1;
        if (r != null) {
            for (StandInTable t : r.tables) {
                for (StandInTable.Seat s : t.seated()) {
                    if (s.chips <= 0) continue;
                    stacks.add(s.chips);
                    if (session.user != null && session.user.loginId.equalsIgnoreCase(s.loginId)) mine = s.chips;
                }
            }
        }
        long total = 0, largest = 0, smallest = stacks.isEmpty() ? 0 : Long.MAX_VALUE;
        int place = mine < 0 ? 0 : 1;
        for (long c : stacks) { total += c; largest = Math.max(largest, c); smallest = Math.min(smallest, c); if (mine >= 0 && c > mine) place++; }
        messages.ResponseLSPlayerTourneyTabInfo info = new messages.ResponseLSPlayerTourneyTabInfo();
        info.setMsgNumber(req.getMsgNumber());
        info.setTableId(req.getTableId());
        info.setChipsInPlay(total);
        info.setLargestStackSize(largest);
        info.setSmallestStackSize(smallest);
        info.setAverageStackSize(stacks.isEmpty() ? 0 : total / stacks.size());
        info.setNumberOfPlayerRemaining(stacks.size());
        info.setPlayerCurrentPosition(place);
        session.send(info, 0);
    }

    private static void tellRebuyStatus(Running r, StandInTable table) {
        common.Message status = StandInRebuyAddon.status(r.spec, r.level);
        if (status != null) table.tell(status);
        StandInAddon.popup(r.spec, r.level, table);
    }

    /** A level's blinds in the client's unit (CHIP). */
    static long[] blinds(StandInData.Tournament t, int level) {
        long[] b = t.levels == null || t.levels.isEmpty() ? new long[] {t.defaultChips / 100, t.defaultChips / 50}
                : t.levels.get(Math.min(level, t.levels.size() - 1));
        return new long[] {b[0] * CHIP, b[1] * CHIP};
    }

    private void moveToTable(Running r, String loginId, StandInTable table) {
        GameTableStatus gts = table.tableStatus();
        gts.setMtctId(r.spec.mtctId);
        gts.setTournamentCategory(category(r.spec));
        gts.setTourneyGameStatus(1);
        for (StandInSession s : server.sessionsOf(loginId, r.spec.domain)) {
            s.send(new MoveToTable(StandInSession.text(table.spec.name), gts, 0, 0));
        }
    }

    private TourneyLevelInfo levelInfo(Running r) {
        long[] now = blinds(r.spec, r.level), next = blinds(r.spec, r.level + 1);
        int left = 0;
        long chips = 0;
        for (StandInTable t : r.tables) for (StandInTable.Seat s : t.seated()) if (s.chips > 0) { left++; chips += s.chips; }
        return new TourneyLevelInfo(StandInSession.text("Level " + (r.level + 1) + ": blinds " + now[0] / CHIP + "/" + now[1] / CHIP),
                StandInSession.text(String.valueOf(r.spec.handsPerLevel - r.hands % Math.max(1, r.spec.handsPerLevel))),
                0, now[0], now[1], r.level + 1, r.level + 2, 1, next[0], next[1], 0, 0,
                StandInSession.text("Level " + (r.level + 1)), r.spec.payouts.size(), left, left == 0 ? 0 : chips / left);
    }

    /** Runs on the table's loop after each hand: eliminations with ranks and prizes, the end, the blinds. */
    private void handEnded(Running r, StandInTable table) {
        synchronized (r) {
            r.hands++;
            List<StandInTable.Seat> busted = new ArrayList<>();
            int left = 0;
            for (StandInTable t : r.tables) {
                for (StandInTable.Seat s : t.seated()) {
                    if (s.chips > 0) left++;
                    else if (t == table) busted.add(s);
                }
            }
            // players out in the same hand share nothing: the later seat takes the better place
            int place = left + busted.size();
            bounties.knockedOut(r.spec, table, busted);
            for (StandInTable.Seat s : busted) {
                rank(r, table, s, place--);
                table.removeSeat(s);
            }
            if (left <= 1) {
                for (StandInTable t : r.tables) {
                    for (StandInTable.Seat s : t.seated()) {
                        bounties.champion(r.spec, s);
                        rank(r, t, s, 1);
                        s.chips = 0; // tournament chips are not money: nothing is cashed out
                        t.removeSeat(s);
                    }
                }
                r.finished = true;
                return;
            }
            int perLevel = Math.max(1, r.spec.handsPerLevel);
            if (r.hands % perLevel == 0 && r.spec.levels != null && r.level + 1 < r.spec.levels.size()) {
                r.level++;
                long[] b = blinds(r.spec, r.level);
                for (StandInTable t : r.tables) {
                    t.spec.smallBlind = (int) b[0];
                    t.spec.bigBlind = (int) b[1];
                    if (t == table) { t.tell(levelInfo(r)); tellRebuyStatus(r, t); }
                    else { TourneyLevelInfo info = levelInfo(r); t.onLoop(() -> { t.tell(info); tellRebuyStatus(r, t); }); }
                }
            }
        }
    }

    private void rank(Running r, StandInTable table, StandInTable.Seat s, int place) {
        StandInData.Tournament t = r.spec;
        long prize = place <= t.payouts.size() ? r.prizePool * t.payouts.get(place - 1) / 100 : 0;
        StandInData.User u = server.data.user(s.loginId);
        long balance = u == null ? 0 : u.credit(t.domain, prize);
        r.results.add(new Result(s.loginId, place, prize));
        if (s.session == null) return;
        if (category(t) == SPINS) {
            SNGJPTournamentRankInfo m = new SNGJPTournamentRankInfo();
            m.setSngJackpotID(t.sngJackpotId);
            m.setInstanceID(t.mtctId);
            m.setParticipantNo(s.no + 1);
            m.setRank(place);
            m.setWinAmount(new CurrencyAmount(t.currency, prize));
            m.setBountyAmount(new CurrencyAmount(t.currency, 0));
            m.setTicketValue(new CurrencyAmount(t.currency, 0));
            m.setTournamentTokens(new CurrencyAmount(t.currency, 0));
            m.setAccountBalance(balance);
            m.setReplayAllowed(true); // the offer to buy the same spins again (cash: no ticket, the balance above)
            s.session.send(m, table.spec.tableId);
            s.session.pushBalance();
            return;
        }
        List<Object> info = new ArrayList<>();
        info.add(StandInSession.text("You finished " + ordinal(place) + " of " + r.entrants + " in " + t.name + ".\n"));
        if (prize > 0) info.add(StandInSession.text("You won " + money(prize, t.currency) + ".\n"));
        if (t.rematch && category(t) == SNG) {
            // the opponent: the one still seated, or (for the winner) the one ranked just before
            String opponent = null;
            for (StandInTable.Seat o : table.seated()) if (o != s) opponent = o.loginId;
            synchronized (r.results) { for (Result x : r.results) if (!x.loginId.equals(s.loginId)) opponent = x.loginId; }
            s.session.send(rematches.rank(t, place, info, s.no, s.loginId, opponent), table.spec.tableId);
            s.session.pushBalance();
            return;
        }
        if (t.replay && category(t) == SNG) {
            s.session.send(StandInReplay.rank(t, place, info, s.no, balance), table.spec.tableId);
            s.session.pushBalance();
            return;
        }
        TournamentParticipantRankInfo m = new TournamentParticipantRankInfo(t.mtctId, (byte) category(t), 0, place, info, 10,
                false, s.no, new CurrencyAmount(t.currency, prize), new CurrencyAmount(t.currency, 0),
                new CurrencyAmount(t.currency, 0), new CurrencyAmount(t.currency, 0), (byte) 0, StandInSession.text(t.name),
                t.buyIn, t.entryFee, balance, false, 0, 0, 0, 0);
        reentries.offer(t, r.tables, table, s.loginId, m);
        s.session.send(m, table.spec.tableId);
        s.session.pushBalance();
    }

    // ---- spins (SNG jackpot): a buy-in seats the player at the jackpot's waiting instance (a second buy-in of
    // the same player another instance); a player may leave a waiting instance with his buy-in back; the house's
    // players of the data file take the free seats after houseJoinSeconds; when the seats are taken the
    // prize is drawn (buy-in x a multiplier of the wheel, by weight), shown by SNGJPPayoutAnimation and
    // SNGJPGameAboutToStart, and played as a winner-takes-all tournament ----

    private final class Spin {
        final StandInData.SngJackpot jp;
        final StandInData.Tournament t;
        final StandInTable table;
        final List<String> players = new ArrayList<>();
        Spin(StandInData.SngJackpot jp, StandInData.Tournament t, StandInTable table) { this.jp = jp; this.t = t; this.table = table; }
    }

    /** instances that wait for players (guarded by this) */
    private final List<Spin> waitingSpins = new ArrayList<>();
    private final AtomicInteger spinInstances = new AtomicInteger(700_000);

    private void registerSpins(StandInSession session, SNGJPRegistrationRequest req) {
        StandInData.SngJackpot jp = null;
        for (StandInData.SngJackpot j : server.data.sngJackpots) if (j.sngJPId == req.getSngJackpotID()) jp = j;
        StandInData.User u = session.user;
        List<Object> infos = new ArrayList<>();
        Spin spin = null;
        if (jp != null && u != null && jp.domain == session.domain) {
            long cost = (long) jp.buyIn + jp.fee;
            boolean paid = u.pay(jp.domain, cost);
            if (paid) {
                synchronized (this) {
                    for (Spin w : waitingSpins) if (w.jp == jp && !w.players.contains(u.loginId)) { spin = w; break; }
                    if (spin == null) {
                        spin = newSpin(jp);
                        waitingSpins.add(spin);
                    }
                    int seat = spin.table.freeSeat();
                    spin.players.add(u.loginId);
                    spinsBought.computeIfAbsent(u.loginId.toLowerCase(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(spin.t.mtctId);
                    spin.table.seatPlayer(seat, u.screenName != null ? u.screenName : u.loginId, u.loginId, jp.defaultChips);
                    StandInTable tb = spin.table;
                    tb.onLoop(() -> { for (StandInTable.Seat s : tb.seated()) if (s.no == seat) tb.tell(addPlayer(s)); });
                    infos.add(new SNGJPRegistrationInfo(jp.sngJPId, spin.t.mtctId, spin.table.spec.tableId, seat + 1, 0));
                    if (spin.players.size() >= jp.maxSeats) waitingSpins.remove(spin);
                }
            }
        }
        SNGJPRegistrationResponse r = new SNGJPRegistrationResponse(req.getSngJackpotID(), (byte) (spin != null ? 0 : 1), infos,
                new ArrayList<>(), req.getConversationId());
        r.setMsgNumber(req.getMsgNumber());
        session.send(r, 0);
        if (spin == null) return;
        session.pushBalance();
        Spin sp = spin;
        if (sp.players.size() >= jp.maxSeats) server.timers.schedule(() -> startSpin(sp), 2, TimeUnit.SECONDS);
        else if (sp.players.size() == 1) server.timers.schedule(() -> houseJoins(sp), Math.max(1, jp.houseJoinSeconds), TimeUnit.SECONDS);
    }

    /** A player leaves a spins instance that still waits: his seat is freed and his buy-in and fee go back. */
    private void unregisterSpins(StandInSession session, SNGJPUnRegistrationRequest req) {
        StandInData.User u = session.user;
        Spin spin = null;
        synchronized (this) {
            for (Spin w : waitingSpins) if (u != null && w.t.mtctId == req.getSngJPInstanceID() && w.players.remove(u.loginId)) spin = w;
            if (spin != null && spin.players.isEmpty()) waitingSpins.remove(spin);
        }
        if (spin != null) {
            StandInTable tb = spin.table;
            // tournament chips are not money: the seat goes without a cash-out
            tb.onLoop(() -> { for (StandInTable.Seat s : tb.seated()) if (u.loginId.equals(s.loginId)) { s.chips = 0; tb.removeSeat(s); } });
            u.credit(spin.jp.domain, (long) spin.jp.buyIn + spin.jp.fee);
        }
        session.send(new SNGJPUnRegistrationResponse(req.getMsgNumber(), req.getSngJackpotID(), spin != null ? UNREGISTERED : 1, req.getSngJPInstanceID(),
                req.getParticipantNo(), StandInSession.text(spin != null ? "You are unregistered from " + spin.jp.name + "; your buy-in is returned."
                        : "This Spins game has started; you cannot unregister."), req.getConversationId()), 0); // the client reads the text either way
        if (spin != null) session.pushBalance();
    }

    /** response code the client reads as unregistered (PGSngJpRegistrationHelper) */
    private static final int UNREGISTERED = 269;

    /** A spins table joined while its instance waits: the jackpot's info, without payout info as nothing is drawn yet. */
    private void waitingInfo(StandInSession session, StandInTable table) {
        Spin sp = null;
        synchronized (this) { for (Spin w : waitingSpins) if (w.table == table) sp = w; }
        if (sp == null) return;
        StandInData.SngJackpot jp = sp.jp;
        SNGJackpotInfo info = new SNGJackpotInfo(jp.sngJPId, StandInSession.text(jp.name), jp.buyIn, jp.fee, jp.currency, (byte) 0, jp.gameType,
                jp.limitType, (byte) jp.maxSeats, (byte) jp.maxSeats, (byte) 0, jp.minMultiplier, jp.maxMultiplier, String.valueOf(jp.serverPeerId),
                null, 0, jp.minMultiplier, jp.maxMultiplier, null, 1);
        table.onLoop(() -> table.send(session, info));
    }

    private Spin newSpin(StandInData.SngJackpot jp) {
        StandInData.Tournament t = new StandInData.Tournament();
        t.mtctId = spinInstances.incrementAndGet();
        t.sngJackpotId = jp.sngJPId;
        t.name = jp.name;
        t.domain = jp.domain;
        t.kind = "SPINS";
        t.buyIn = jp.buyIn;
        t.entryFee = jp.fee;
        t.currency = jp.currency;
        t.gameType = jp.gameType;
        t.limitType = jp.limitType;
        t.maxSeats = jp.maxSeats;
        t.maxParticipants = jp.maxSeats;
        t.defaultChips = jp.defaultChips;
        t.levels = jp.levels;
        t.handsPerLevel = jp.handsPerLevel;
        t.decisionSeconds = jp.decisionSeconds;
        t.payouts = new ArrayList<>(Collections.singletonList(100));
        StandInData.Table spec = new StandInData.Table();
        spec.tableInfoId = jp.sngJPId;
        spec.tableId = t.mtctId;
        spec.name = jp.name;
        spec.domain = jp.domain;
        spec.gameTypeId = (byte) jp.gameType;
        spec.limitType = (byte) jp.limitType;
        spec.maxSeats = (byte) jp.maxSeats;
        spec.currency = jp.currency;
        long[] blinds = blinds(t, 0);
        spec.smallBlind = (int) blinds[0];
        spec.bigBlind = (int) blinds[1];
        StandInTable table = new StandInTable(server, spec);
        table.decisionSeconds = t.decisionSeconds;
        tables.put(spec.tableId, table);
        return new Spin(jp, t, table);
    }

    /** The house's players take the seats no one bought. */
    private void houseJoins(Spin sp) {
        synchronized (this) {
            if (!waitingSpins.contains(sp)) return;
            for (String id : sp.jp.housePlayers) {
                if (sp.players.size() >= sp.jp.maxSeats) break;
                if (sp.players.contains(id)) continue;
                StandInData.User u = server.data.user(id);
                int seat = sp.table.freeSeat();
                sp.players.add(id);
                sp.table.seatPlayer(seat, u != null && u.screenName != null ? u.screenName : id, id, sp.jp.defaultChips);
            }
            if (sp.players.size() < sp.jp.maxSeats) return;
            waitingSpins.remove(sp);
        }
        sp.table.onLoop(() -> { for (StandInTable.Seat s : sp.table.seated()) sp.table.tell(addPlayer(s)); });
        startSpin(sp);
    }

    private static messages.AddPlayer addPlayer(StandInTable.Seat s) {
        messages.AddPlayer a = new messages.AddPlayer();
        a.setPlayerId(s.name);
        a.setSeatingPosition(s.no);
        a.setBalance(s.chips);
        a.setIsSeatedPlayer(true);
        return a;
    }

    private void startSpin(Spin sp) {
        StandInData.SngJackpot jp = sp.jp;
        // the wheel: the multipliers of the data file by weight
        int total = 0;
        for (int[] m : jp.multipliers) total += m[1];
        int pick = random.nextInt(Math.max(1, total)), multiplier = jp.minMultiplier;
        for (int[] m : jp.multipliers) { if (pick < m[1]) { multiplier = m[0]; break; } pick -= m[1]; }
        long prize = (long) jp.buyIn * multiplier;
        Running r = new Running(sp.t, sp.players.size(), prize);
        r.tables.add(sp.table);
        running.put(sp.t.mtctId, r);
        spinMultipliers.put(sp.t.mtctId, multiplier);
        sp.table.handEnd = tb -> handEnded(r, tb);
        List<Object> prizes = new ArrayList<>();
        prizes.add(new SNGJPPrizeInfo(1, prize, (byte) 0));
        SNGJPPayoutInfo payout = new SNGJPPayoutInfo(jp.sngJPId, sp.t.mtctId, (byte) 0, prize, prizes, null, (byte) 0);
        List<Object> wheel = new ArrayList<>();
        for (int[] m : jp.multipliers) wheel.add((int) ((long) jp.buyIn * m[0]));
        int maxMultiplier = jp.maxMultiplier;
        SNGJPPayoutAnimation spinning = new SNGJPPayoutAnimation(jp.sngJPId, sp.t.mtctId, sp.table.spec.tableId, (byte) 0, (byte) 0, wheel,
                payout, multiplier, multiplier * 100, null, jp.buyIn, jp.cardType, jp.spinSeconds * 1000L, maxMultiplier); // the new multiplier in hundredths
        SNGJPGameAboutToStart start = new SNGJPGameAboutToStart();
        start.setSngJackpotID(jp.sngJPId);
        start.setTableId(sp.table.spec.tableId);
        start.setSngJPInstanceID(sp.t.mtctId);
        start.setSngJackpotPayoutInfo(payout);
        sp.table.onLoop(() -> sp.table.tell(spinning));
        server.timers.schedule(() -> sp.table.onLoop(() -> { sp.table.tell(start); sp.table.tell(levelInfo(r)); sp.table.deal(); }),
                jp.spinSeconds, TimeUnit.SECONDS);
    }

    private final Map<Integer, Integer> spinMultipliers = new ConcurrentHashMap<>();

    private final Map<String, List<Integer>> spinsBought = new ConcurrentHashMap<>();

    /** The spins instances a player bought, in order. */
    public List<Integer> spinsBought(String loginId) {
        List<Integer> l = spinsBought.get(loginId.toLowerCase());
        return l == null ? Collections.emptyList() : new ArrayList<>(l);
    }

    /** The multiplier drawn for a spins instance, or 0. */
    public int multiplier(int instanceId) { Integer m = spinMultipliers.get(instanceId); return m == null ? 0 : m; }

    private static String ordinal(int n) {
        String suffix = (n % 100 >= 11 && n % 100 <= 13) ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th";
        return n + suffix;
    }

    private static String money(long cents, String currency) {
        return String.format("%d.%02d %s", cents / 100, cents % 100, currency);
    }
}
