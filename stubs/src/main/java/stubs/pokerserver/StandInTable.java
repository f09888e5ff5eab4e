// Stand-in for: one cash table of the PG game server. Own code written from the
// client's side: join, seat, sit with a buy-in taken from the account balance, and a simple but real
// dealer for hold'em: shuffled deck, blinds, four betting rounds, showdown by hand rank (StandInHands)
// with side pots, leave with cash-out. Seats named in the data file are house players that check or call
// by a fixed rule. Every frame for the table carries receiver id = table id.
package stubs.pokerserver;

import common.Message;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import messages.AddCommunityCards;
import messages.AddPlayer;
import messages.Blind;
import messages.BlockSeat;
import messages.BlockSeatResponse;
import messages.CurrentPlayer;
import messages.DealCards;
import messages.EndTheRound;
import messages.GameStatus;
import messages.GameTableStatus;
import messages.JoinTable;
import messages.JoinTableAutoBuyIn;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.NewGame;
import messages.Option;
import messages.OptionSet;
import messages.PlayerDealCards;
import messages.PlayerStatus;
import messages.PotWinners;
import messages.RemovePlayer;
import messages.RequestGameStatus;
import messages.RequestLeaveTable;
import messages.SelectOption;
import messages.SelectedOption;
import messages.ShowCards;
import messages.Sit;
import messages.SitResponse;
import messages.Winner;

final class StandInTable {
    /** response ids the client reads as success (PGJoinTableCenter, PGBlockSeatMessageHandler, PGSitHelper) */
    static final int JOIN_OK = 202, JOIN_REFUSED = 1, SEAT_BLOCKED = 1, SEAT_TAKEN = 0, SIT_OK = 125, SIT_REFUSED = 0;
    static final int FOLD = 1, CALL = 2, CHECK = 3, BET = 4, RAISE = 5, RAISE_TO = 10, BET_TO = 11;
    static final int DECISION_SECONDS = 20;

    final PokerServerStandIn server;
    final StandInData.Table spec;
    private final Seat[] seats;
    private final Set<StandInSession> watchers = ConcurrentHashMap.newKeySet();
    /** seats found by quick seat (StandInGames), blocked when the session joins with JoinTableQS */
    final java.util.Map<StandInSession, Integer> quickSeats = new ConcurrentHashMap<>();
    private final ExecutorService loop;
    private final SecureRandom random = new SecureRandom();

    // hand state (only touched on the loop thread)
    private long gameId = System.currentTimeMillis() / 1000 * 100;
    private int dealer = -1;
    boolean handRunning;
    private List<String> deck;
    private final List<String> board = new ArrayList<>();
    /** the betting round, 0 preflop to 3 river; the wire counts them from 1 (1 preflop .. 4 river, 5 showdown) */
    private int round;
    long currentBet;
    private long minRaise;
    private int actor = -1;
    private long optionSetId;
    private ScheduledFuture<?> actionTimer;
    private long handsPlayed, potTotal;

    // ---- tournament hooks (StandInTournament): told at each hand's end before the next deal; with
    // one set there are no house re-buys and the table deals without a human seated ----
    interface HandEnd { void handEnded(StandInTable table); }
    HandEnd handEnd;
    int decisionSeconds = DECISION_SECONDS;
    /** blinds and auto options of the seated players (StandInTurnOptions) */
    final StandInTurnOptions turnOptions = new StandInTurnOptions(this);
    /** muck or show at showdown (StandInShowdown) */
    final StandInShowdown muckShow = new StandInShowdown(this);
    /** rabbit hunt after a hand that ended early (StandInRabbit) */
    final StandInRabbit rabbit = new StandInRabbit(this);
    /** run it twice when all in an all-in hand agree (StandInRunTwice) */
    final StandInRunTwice runTwice = new StandInRunTwice(this);
    /** the table booster of every so many deals (StandInBooster) */
    final StandInBooster booster = new StandInBooster(this);
    /** waiting for the big blind, or playing now (StandInPlayNow) */
    final StandInPlayNow playNow = new StandInPlayNow(this);
    /** the time bank of the players asked to act (StandInTimeBank) */
    final StandInTimeBank timeBank = new StandInTimeBank(this);
    /** cash-out equity when the players in a hand are all in (StandInCashOut) */
    final StandInCashOut cashOut = new StandInCashOut(this);

    static final class Seat {
        final int no;
        String name;
        long chips;
        StandInSession session; // null: house player
        String loginId;
        boolean inHand, folded, acted, allIn;
        long bet, committed;
        List<String> cards = new ArrayList<>();
        boolean sittingOut, sitOutNextHand; // StandInTablePlayer: a sitting-out player is dealt no hand
        boolean autoRebuy;                  // StandInTablePlayer: topped up to buyIn between hands
        boolean away;                       // StandInTourneyAway: closed his tournament table, checked or folded
        long buyIn, pendingChips;           // the chips sat down with; chips bought during a hand, added before the next
        List<Seat> beatenBy;                // the winners of the last pot he lost this hand (StandInBounty)
        Seat(int no) { this.no = no; }
        boolean active() { return inHand && !folded; }
    }

    StandInTable(PokerServerStandIn server, StandInData.Table spec) {
        this.server = server;
        this.spec = spec;
        seats = new Seat[Math.max(2, spec.maxSeats)];
        for (StandInData.Seated h : spec.seated) {
            if (h.seat >= 0 && h.seat < seats.length) {
                Seat s = new Seat(h.seat);
                s.name = h.screenName;
                s.chips = h.chips;
                seats[h.seat] = s;
            }
        }
        loop = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "pokerserver-table-" + spec.tableId);
            t.setDaemon(true);
            return t;
        });
    }

    /** Seats a tournament player with the tournament's chips of the data file (session bound when the player joins). */
    void seatPlayer(int no, String name, String loginId, long chips) {
        Seat s = new Seat(no);
        s.name = name;
        s.loginId = loginId;
        s.chips = chips * StandInTournament.CHIP;
        seats[no] = s;
    }

    List<Seat> seated() { List<Seat> l = new ArrayList<>(); for (Seat s : seats) if (s != null) l.add(s); return l; }
    void removeSeat(Seat seat) { leave(seat); }
    void deal() { loop.execute(this::maybeStartHand); }
    /** A pool table (fast-forward): the server puts the player at it, no join is asked. Runs on the loop. */
    void watch(StandInSession s) {
        watchers.add(s);
        for (Seat seat : seats) if (seat != null && seat.session == null && seat.loginId != null && seat.loginId.equalsIgnoreCase(s.user.loginId)) seat.session = s;
        for (Seat seat : seats) if (seat != null) send(s, addPlayer(seat));
    }
    void onLoop(Runnable r) { loop.execute(r); }
    void tell(Message m) { broadcast(m); }
    void unwatch(StandInSession s) { watchers.remove(s); }

    // ---- counters for the lobby ----
    int playerCount() { int n = 0; for (Seat s : seats) if (s != null) n++; return n; }
    long averagePot() { return handsPlayed == 0 ? 0 : potTotal / handsPlayed; }
    int handsPerHour() {
        long hours = Math.max(1, (System.currentTimeMillis() - server.startedAt) / 3_600_000L);
        return (int) (handsPlayed / hours);
    }

    boolean handle(StandInSession s, Message msg) {
        if (StandInTablePlayer.handles(msg)) { loop.execute(() -> StandInTablePlayer.onMessage(this, s, msg)); return true; }
        if (StandInShowdown.handles(msg)) { loop.execute(() -> muckShow.onMessage(s, msg)); return true; }
        if (StandInReduceFunds.handles(msg)) { loop.execute(() -> StandInReduceFunds.onMessage(this, s, msg)); return true; }
        if (StandInRabbit.handles(msg)) { loop.execute(() -> rabbit.onMessage(s, msg)); return true; }
        if (StandInBlockSeatCancel.handles(msg)) { loop.execute(() -> StandInBlockSeatCancel.release(seats, seatOf(s))); return true; }
        if (StandInRunTwice.handles(msg)) { loop.execute(() -> runTwice.onMessage(s, msg)); return true; }
        if (StandInPlayNow.handles(msg)) { loop.execute(() -> playNow.onMessage(s, msg)); return true; }
        if (StandInTimeBank.handles(msg)) { loop.execute(() -> timeBank.onMessage(s, msg)); return true; }
        if (StandInCashOut.handles(msg)) { loop.execute(() -> cashOut.onMessage(s, msg)); return true; }
        if (msg instanceof JoinTable || msg instanceof JoinTableQS || msg instanceof JoinTableAutoBuyIn
                || msg instanceof BlockSeat || msg instanceof Sit || msg instanceof SelectOption
                || msg instanceof RequestLeaveTable || msg instanceof RequestGameStatus || StandInTurnOptions.handles(msg)
                || StandInTableTalk.handles(msg)) {
            loop.execute(() -> {
                try { onMessage(s, msg); } catch (RuntimeException e) { e.printStackTrace(); }
            });
            return true;
        }
        return false;
    }

    void sessionClosed(StandInSession s) {
        loop.execute(() -> {
            watchers.remove(s);
            for (Seat seat : seats) if (seat != null && seat.session == s && !StandInSeatKeep.keep(this, seat)) leave(seat);
        });
    }

    void send(StandInSession s, Message m) { s.send(m, spec.tableId); }

    private void broadcast(Message m) { for (StandInSession s : watchers) send(s, m); }

    private void onMessage(StandInSession s, Message msg) {
        if (turnOptions.onMessage(s, msg)) return;
        if (StandInTableTalk.onMessage(this, s, msg)) return;
        if (msg instanceof JoinTable) join(s, msg.getMsgNumber());
        else if (msg instanceof JoinTableQS) {
            // a quick-seat join: the seat the quick seat found is blocked for the player on joining
            join(s, msg.getMsgNumber());
            Integer seat = quickSeats.remove(s);
            if (seat != null) block(s, msg.getMsgNumber(), seat, ((JoinTableQS) msg).getConversationId());
        }
        else if (msg instanceof JoinTableAutoBuyIn) {
            JoinTableAutoBuyIn j = (JoinTableAutoBuyIn) msg;
            join(s, j.getMsgNumber());
            block(s, j.getMsgNumber(), j.getSeatNumber() == 127 ? freeSeat() : j.getSeatNumber(), j.getConversationId());
        } else if (msg instanceof BlockSeat) {
            BlockSeat b = (BlockSeat) msg;
            block(s, b.getMsgNumber(), b.getSeatNo(), b.getConversationId());
        } else if (msg instanceof Sit) sit(s, (Sit) msg);
        else if (msg instanceof SelectOption) select(s, (SelectOption) msg);
        else if (msg instanceof RequestLeaveTable) {
            for (Seat seat : seats) if (seat != null && seat.session == s) leave(seat);
            watchers.remove(s);
        } else if (msg instanceof RequestGameStatus) send(s, status(s, msg.getMsgNumber()));
    }

    int freeSeat() {
        for (int i = 0; i < seats.length; i++) if (seats[i] == null) return i;
        return -1;
    }

    private void join(StandInSession s, int msgNumber) {
        boolean ok = s.user != null && spec.domain == (s.domain == 1 ? 1 : 0);
        JoinTableResponse r = new JoinTableResponse();
        r.setMsgNumber(msgNumber);
        r.setResponseId(ok ? JOIN_OK : JOIN_REFUSED);
        r.setTableStatus(ok ? tableStatus() : null);
        if (!ok) r.setMessageToShow(StandInSession.text(s.user == null ? "Please log in first." : "This table is on the other money domain."));
        send(s, r);
        if (!ok) return;
        watchers.add(s);
        for (Seat seat : seats) if (seat != null && seat.session == null && seat.loginId != null && seat.loginId.equalsIgnoreCase(s.user.loginId)) seat.session = s;
        for (Seat seat : seats) if (seat != null) send(s, addPlayer(seat));
        StandInSeatKeep.rejoined(this, s);
    }

    GameTableStatus tableStatus() {
        GameTableStatus g = new GameTableStatus();
        g.setTableId(spec.tableId);
        g.setServerPeerId(spec.tableId);
        g.setDbTableInfoId(spec.tableInfoId);
        g.setTableName(StandInSession.text(spec.name));
        g.setGameTypeId(spec.gameTypeId);
        g.setTableLimitType(spec.limitType);
        g.setTableTypeId(spec.domain == 1 ? 1 : 0);
        g.setGamePlayType(spec.gamePlayType);
        g.setMaxNoOfSeats(seats.length);
        g.setSmallBlind(spec.smallBlind);
        g.setBigBlind(spec.bigBlind);
        g.setStakesLowerLimit(spec.smallBlind);
        g.setStakesUpperLimit(spec.bigBlind);
        g.setMinBuyInAmount(spec.minBuyIn);
        g.setMaxBuyInAmount(spec.maxBuyIn);
        g.setGameCurrency(spec.currency);
        g.setTabIds(new Vector<>(spec.tabIds));
        g.setPlayerCount(playerCount());
        g.setAllowPlayerToSit(true);
        g.setActiveFlag(true);
        g.setGameId(gameId);
        g.setAvgPot(averagePot());
        g.setAnte(spec.ante);
        g.setBalanceThreshold(spec.balanceThreshold);
        g.setHandsPerHour((short) handsPerHour());
        return g;
    }

    private AddPlayer addPlayer(Seat seat) {
        AddPlayer a = new AddPlayer();
        a.setPlayerId(seat.name);
        a.setSeatingPosition(seat.no);
        a.setBalance(seat.chips);
        a.setIsSeatedPlayer(true);
        a.setCountry("US");
        a.setCountryCode("US");
        return a;
    }

    private GameStatus status(StandInSession viewer, int msgNumber) {
        GameStatus g = new GameStatus();
        g.setMsgNumber(msgNumber);
        Vector<PlayerStatus> players = new Vector<>();
        for (Seat seat : seats) {
            if (seat == null) continue;
            PlayerStatus p = new PlayerStatus();
            p.setPlayerId(seat.name);
            p.setSeatingPosition(seat.no);
            p.setBalance(seat.chips);
            p.setBet(seat.bet);
            p.setIsSeatedPlayer(true);
            p.setCards(new Vector<>(visibleCards(seat, viewer)));
            players.add(p);
        }
        g.setPlayers(players);
        g.setCommunityHand(new Vector<>(board));
        g.setGameId(gameId);
        g.setDealer(Math.max(dealer, 0));
        g.setSeatNo((byte) Math.max(actor, 0));
        g.setRoundCount(round + 1);
        g.setCurrentStake((int) currentBet);
        return g;
    }

    private List<String> visibleCards(Seat seat, StandInSession viewer) {
        if (seat.session != null && seat.session == viewer) return seat.cards;
        List<String> hidden = new ArrayList<>();
        for (int i = 0; i < seat.cards.size(); i++) hidden.add("XX");
        return hidden;
    }

    private void block(StandInSession s, int msgNumber, int seatNo, long conversationId) {
        boolean ok = s.user != null && seatNo >= 0 && seatNo < seats.length && seats[seatNo] == null && seatOf(s) == null;
        if (ok) {
            Seat seat = new Seat(seatNo);
            seat.session = s;
            seat.loginId = s.user.loginId;
            seat.name = s.user.screenName != null ? s.user.screenName : s.user.loginId;
            seats[seatNo] = seat; // reserved; chips come with Sit
        }
        BlockSeatResponse r = new BlockSeatResponse();
        r.setMsgNumber(msgNumber);
        r.setBlockSeatStatus(ok ? SEAT_BLOCKED : SEAT_TAKEN);
        r.setSeatNumber((byte) seatNo);
        r.setConversationId(conversationId);
        r.setBlockedSeatTimeOutAt(System.currentTimeMillis() / 1000 + 60);
        if (s.user != null) { r.setUserBalance(balance(s.user)); r.setUserBalanceGC(balance(s.user)); } // the account's money in the table's currency (the same here)
        send(s, r);
    }

    Seat seatOf(StandInSession s) {
        for (Seat seat : seats) if (seat != null && seat.session == s) return seat;
        return null;
    }

    Seat seatOf(String loginId) {
        for (Seat seat : seats) if (seat != null && seat.loginId != null && seat.loginId.equalsIgnoreCase(loginId)) return seat;
        return null;
    }

    private long balance(StandInData.User u) {
        return u.balance(spec.domain);
    }

    private void sit(StandInSession s, Sit req) {
        Seat seat = seatOf(s);
        long chips = req.getNoOfChips();
        boolean ok = false;
        if (seat != null && seat.chips == 0 && chips >= spec.minBuyIn && chips <= spec.maxBuyIn) {
            ok = s.user.pay(spec.domain, chips);
        }
        SitResponse r = new SitResponse();
        r.setMsgNumber(req.getMsgNumber());
        r.setConversationId(req.getConversationId());
        r.setResponseId(ok ? SIT_OK : SIT_REFUSED);
        if (!ok) r.setSitResponseToClient(StandInSession.text("Buy-in must be between " + spec.minBuyIn + " and " + spec.maxBuyIn + " and within your balance."));
        send(s, r);
        if (!ok) return;
        seat.chips = chips;
        seat.buyIn = chips;
        broadcast(addPlayer(seat));
        s.pushBalance();
        playNow.seated(seat);
        maybeStartHand();
    }

    private void leave(Seat seat) {
        if (seat.inHand && !seat.folded && handRunning) {
            seat.folded = true;
            broadcast(new SelectedOption((byte) seat.no, FOLD, 0, false, null));
        }
        seats[seat.no] = null;
        server.games.ath.left(this, seat);
        if (seat.session != null && seat.session.user != null && seat.chips > 0) {
            StandInData.User u = seat.session.user;
            u.credit(spec.domain, seat.chips);
            seat.session.pushBalance();
        }
        RemovePlayer r = new RemovePlayer();
        r.setSeatNumber(seat.no);
        r.setIsSeatedPlayer(true);
        broadcast(r);
        if (handRunning && actor == seat.no) advance();
        else if (handRunning && activeCount() < 2) finishHand();
    }

    // ---- the dealer ----

    private int activeCount() { int n = 0; for (Seat s : seats) if (s != null && s.active()) n++; return n; }

    private boolean humanSeated() {
        for (Seat s : seats) if (s != null && s.session != null && s.chips > 0) return true;
        return false;
    }

    private void maybeStartHand() {
        if (handRunning || (handEnd == null && !humanSeated())) return;
        StandInTablePlayer.beforeHand(this);
        StandInReduceFunds.beforeHand(this);
        server.games.ath.beforeHand(this);
        List<Seat> ready = new ArrayList<>();
        for (Seat s : seats) if (s != null && s.chips > 0 && !s.sittingOut && !playNow.waits(s)) ready.add(s);
        if (ready.size() < 2) return;
        handRunning = true;
        gameId++;
        board.clear();
        round = 0;
        deck = StandInHands.newDeck();
        Collections.shuffle(deck, random);
        for (Seat s : seats) {
            if (s == null) continue;
            s.inHand = s.chips > 0 && !s.sittingOut && !playNow.waits(s);
            s.folded = s.acted = s.allIn = false;
            s.bet = s.committed = 0;
            s.cards = new ArrayList<>();
        }
        dealer = nextInHand(dealer);
        NewGame ng = new NewGame();
        ng.setGameId(gameId);
        ng.setSeatNo((byte) dealer);
        broadcast(ng);
        booster.handStarted(gameId);
        boolean headsUp = ready.size() == 2;
        int sb = headsUp ? dealer : nextInHand(dealer);
        int bb = nextInHand(sb);
        turnOptions.blinds(seats[sb], spec.smallBlind, seats[bb], spec.bigBlind, () -> dealAfterBlinds(bb));
    }

    private void dealAfterBlinds(int bb) {
        if (activeCount() < 2) { finishHand(); return; } // a blind was declined
        playNow.postBlinds();
        currentBet = spec.bigBlind;
        minRaise = spec.bigBlind;
        for (int i = 0; i < 2; i++) for (Seat s : inHandFrom(dealer)) s.cards.add(deck.remove(deck.size() - 1));
        for (StandInSession w : watchers) {
            Vector<PlayerDealCards> all = new Vector<>();
            for (Seat s : seats) {
                if (s == null || !s.inHand) continue;
                PlayerDealCards p = new PlayerDealCards();
                p.setSeatingPosition(s.no);
                p.setCards(new Vector<>(visibleCards(s, w)));
                all.add(p);
            }
            DealCards d = new DealCards();
            d.setNumberOfTurns(1);
            d.setPlayerDealCards(all);
            send(w, d);
        }
        actor = bb;
        advance();
    }

    private int nextInHand(int from) {
        for (int i = 1; i <= seats.length; i++) {
            int n = ((from < 0 ? -1 : from) + i) % seats.length;
            if (seats[n] != null && seats[n].chips > 0 && (seats[n].inHand || !handRunning)) return n;
        }
        return from;
    }

    private List<Seat> inHandFrom(int from) {
        List<Seat> list = new ArrayList<>();
        for (int i = 1; i <= seats.length; i++) {
            Seat s = seats[(from + i) % seats.length];
            if (s != null && s.inHand) list.add(s);
        }
        return list;
    }

    void post(Seat s, long amount, int blindType) {
        long a = Math.min(amount, s.chips);
        putIn(s, a);
        Blind b = new Blind();
        b.setSeatNo((byte) s.no);
        b.setAmount(a);
        b.setBlindType(blindType);
        b.setAccepted(true);
        broadcast(b);
    }

    private void putIn(Seat s, long amount) {
        s.chips -= amount;
        s.bet += amount;
        s.committed += amount;
        if (s.chips == 0) s.allIn = true;
    }

    /** Moves to the next player who has to act, or ends the betting round. */
    private void advance() {
        if (actionTimer != null) actionTimer.cancel(false);
        if (activeCount() < 2) { finishHand(); return; }
        for (int i = 1; i <= seats.length; i++) {
            Seat s = seats[(actor + i) % seats.length];
            if (s == null || !s.active() || s.allIn) continue;
            if (!s.acted || s.bet < currentBet) {
                actor = s.no;
                ask(s);
                return;
            }
        }
        endRound();
    }

    private void ask(Seat s) {
        CurrentPlayer cp = new CurrentPlayer();
        cp.setSeatNo((byte) s.no);
        broadcast(cp);
        long toCall = Math.min(currentBet - s.bet, s.chips);
        turnOptions.offer(s, currentBet);
        if (s.session != null && !s.away && turnOptions.playPicked(s, toCall)) return;
        if (s.session == null || s.away) {
            // house rule: check when free, call up to four big blinds or with a pair in hand, else fold
            boolean pair = s.cards.size() == 2 && s.cards.get(0).charAt(0) == s.cards.get(1).charAt(0);
            int choice = toCall == 0 ? CHECK : s.away ? FOLD : (toCall <= 4L * spec.bigBlind || pair) ? CALL : FOLD;
            long id = ++optionSetId;
            actionTimer = server.timers.schedule(() -> loop.execute(() -> {
                if (optionSetId == id && actor == s.no) act(s, choice, toCall);
            }), 700, TimeUnit.MILLISECONDS);
            return;
        }
        Vector<Option> options = new Vector<>();
        options.add(new Option(FOLD, null, 0));
        if (toCall == 0) options.add(new Option(CHECK, null, 0));
        else options.add(new Option(CALL, null, toCall));
        if (s.chips > toCall) {
            long min = Math.min(s.chips - toCall, minRaise);
            options.add(new Option(currentBet == 0 ? BET : RAISE, null, min));
        }
        OptionSet os = new OptionSet();
        os.setOptionSetId(++optionSetId);
        os.setOptionSet(options);
        if (s.chips > toCall) os.setLimitGameOptionSet(StandInBetLimits.of(spec.limitType, currentBet, minRaise, s.bet, s.chips, potNow()));
        os.setGeneratedAt(System.currentTimeMillis() / 1000);
        os.setBetTimeOutPeriod(decisionSeconds);
        os.setTimeBankAvailableTime(timeBank.offer(s, optionSetId));
        send(s.session, os);
        long id = optionSetId;
        actionTimer = server.timers.schedule(() -> loop.execute(() -> {
            if (optionSetId == id && actor == s.no && !timeBank.drawn(id)) act(s, toCall == 0 ? CHECK : FOLD, 0);
        }), decisionSeconds, TimeUnit.SECONDS);
    }

    /** A side pot: its amount and the contenders who may win it. */
    static final class Pot {
        final long amount;
        final List<Seat> eligible;
        Pot(long amount, List<Seat> eligible) { this.amount = amount; this.eligible = eligible; }
    }

    /** The side pots of a hand: all seats' contributions layered at each contender's level (folded players' chips stay in). */
    static List<Pot> pots(List<Seat> contenders, List<Seat> all) {
        List<Pot> pots = new ArrayList<>();
        long floor = 0;
        while (true) {
            long level = Long.MAX_VALUE;
            for (Seat s : contenders) if (s.committed > floor) level = Math.min(level, s.committed);
            if (level == Long.MAX_VALUE) return pots;
            long amount = 0;
            for (Seat s : all) amount += Math.max(0, Math.min(s.committed, level) - floor);
            List<Seat> eligible = new ArrayList<>();
            for (Seat s : contenders) if (s.committed >= level) eligible.add(s);
            pots.add(new Pot(amount, eligible));
            floor = level;
        }
    }

    /** Whether it is still the seat's turn of this option set. */
    boolean turnOf(Seat s, long id) { return handRunning && optionSetId == id && actor == s.no; }

    private void select(StandInSession session, SelectOption sel) {
        if (!handRunning || actor < 0 || seats[actor] == null || seats[actor].session != session) return;
        if (sel.getOptionSetId() != optionSetId || sel.getOption() == null) return;
        turnOptions.selected(seats[actor], sel.getOption());
        act(seats[actor], sel.getOption().getOptionId(), sel.getOption().getAmount());
    }

    /** Applies a decision. BET/RAISE amounts are the chips added on top of the call; *_TO are totals. */
    void act(Seat s, int optionId, long amount) {
        long toCall = Math.min(currentBet - s.bet, s.chips);
        long put;
        switch (optionId) {
            case FOLD: s.folded = true; put = 0; break;
            case CHECK: if (toCall > 0) { s.folded = true; optionId = FOLD; } put = 0; break;
            case CALL: put = toCall; break;
            case BET: case RAISE: case BET_TO: case RAISE_TO: {
                long extra = (optionId == BET_TO || optionId == RAISE_TO) ? amount - currentBet : amount;
                extra = Math.max(extra, Math.min(minRaise, s.chips - toCall));
                if (spec.limitType == 0) extra = Math.min(extra, minRaise);
                if (spec.limitType == 2) extra = Math.min(extra, potNow() + toCall);
                put = Math.min(toCall + extra, s.chips);
                long raise = s.bet + put - currentBet;
                if (raise >= minRaise) minRaise = raise;
                if (raise > 0) {
                    currentBet = s.bet + put;
                    for (Seat o : seats) if (o != null && o != s) o.acted = false;
                }
                break;
            }
            default: put = toCall; optionId = toCall == 0 ? CHECK : CALL;
        }
        putIn(s, put);
        s.acted = true;
        broadcast(new SelectedOption((byte) s.no, optionId, put, s.allIn, null));
        advance();
    }

    private long potNow() { long p = 0; for (Seat s : seats) if (s != null) p += s.committed; return p; }

    private void endRound() {
        for (Seat s : seats) if (s != null) { s.bet = 0; s.acted = false; }
        currentBet = 0;
        minRaise = spec.bigBlind;
        round++;
        EndTheRound e = new EndTheRound();
        e.setRoundCount(round + 1);
        e.setCurrentPotAmount(potNow());
        broadcast(e);
        int canAct = 0;
        for (Seat s : seats) if (s != null && s.active() && !s.allIn) canAct++;
        if (round >= 4) { finishHand(); return; }
        if (canAct < 2 && runTwice.ranOut(board, deck)) { finishHand(); return; }
        int n = round == 1 ? 3 : 1;
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < n; i++) cards.add(deck.remove(deck.size() - 1));
        board.addAll(cards);
        broadcast(new AddCommunityCards(new Vector<>(cards), board.size() - n, (byte) 0));
        if (canAct < 2) {
            if (cashOut.offer(gameId, board, deck, () -> loop.execute(this::endRound))) return;
            server.timers.schedule(() -> loop.execute(this::endRound), 600, TimeUnit.MILLISECONDS);
            return;
        }
        actor = dealer;
        advance();
    }

    private void finishHand() {
        if (!handRunning) return;
        if (actionTimer != null) actionTimer.cancel(false);
        List<Seat> contenders = new ArrayList<>();
        for (Seat s : seats) if (s != null && s.active()) contenders.add(s);
        boolean showdown = contenders.size() > 1;
        if (showdown) {
            while (board.size() < 5) {
                String c = deck.remove(deck.size() - 1);
                board.add(c);
                broadcast(new AddCommunityCards(new Vector<>(Collections.singletonList(c)), board.size() - 1, (byte) 0));
            }
            for (Seat s : contenders) {
                ShowCards sc = new ShowCards();
                sc.setSeatNo((byte) s.no);
                sc.setCards(new Vector<>(s.cards));
                sc.setShow(true);
                sc.setHandStrengthHi(StandInSession.text(StandInHands.describe(best(s, board))));
                if (!muckShow.handled(s, contenders, board, sc)) broadcast(sc);
            }
        }
        // side pots: layer the contributions (folded players' chips stay in the pots)
        List<Seat> all = new ArrayList<>();
        for (Seat s : seats) if (s != null && s.committed > 0) all.add(s);
        for (Seat s : seats) if (s != null) s.beatenBy = null;
        long pot = potNow();
        potTotal += pot;
        handsPlayed++;
        int potNo = 0;
        long distributed = 0;
        Seat lastWinner = null;
        for (Pot p : pots(contenders, all)) {
            distributed += p.amount;
            long second = runTwice.secondHalf(p.amount);
            List<Seat> winners = winnersOf(p.eligible, board);
            for (Seat e : p.eligible) if (!winners.contains(e)) e.beatenBy = winners;
            broadcast(new PotWinners(potNo++, split(winners, p.amount - second)));
            lastWinner = winners.get(winners.size() - 1);
            if (second > 0) potNo = runTwice.award(p.eligible, second, potNo);
        }
        // what no layer covered (chips of folded players above every contender's level) goes to the last winners
        if (pot > distributed && lastWinner != null) lastWinner.chips += pot - distributed;
        cashOut.handEnded();
        rabbit.handEnded(gameId, showdown, board, deck);
        runTwice.handEnded();
        booster.handEnded(gameId, lastWinner);
        for (Seat s : seats) if (s != null) { s.inHand = false; s.bet = s.committed = 0; }
        handRunning = false;
        actor = -1;
        if (handEnd != null) handEnd.handEnded(this);
        else for (Seat s : seats) if (s != null && s.chips == 0 && s.session == null) s.chips = spec.maxBuyIn; // house re-buys
        server.timers.schedule(() -> loop.execute(this::maybeStartHand), muckShow.offerOpen() ? StandInShowdown.SECONDS : 3, TimeUnit.SECONDS);
    }

    /** A seat's best hand of his cards and a board. */
    static long[] best(Seat s, List<String> board) {
        List<String> seven = new ArrayList<>(s.cards);
        seven.addAll(board);
        return StandInHands.best(seven);
    }

    /** The seats among eligible with the best hand on a board (more than one on a tie). */
    static List<Seat> winnersOf(List<Seat> eligible, List<String> board) {
        if (eligible.size() == 1) return eligible;
        List<Seat> winners = new ArrayList<>();
        long[] top = null;
        for (Seat s : eligible) {
            long[] r = best(s, board);
            int c = top == null ? 1 : StandInHands.compare(r, top);
            if (c > 0) { winners.clear(); winners.add(s); top = r; }
            else if (c == 0) winners.add(s);
        }
        return winners;
    }

    /** Adds a pot's amount to its winners' stacks, split evenly with the odd chips to the first; what each won. */
    static Vector<Winner> split(List<Seat> winners, long amount) {
        Vector<Winner> ws = new Vector<>();
        long share = amount / winners.size(), odd = amount % winners.size();
        for (Seat w : winners) {
            long won = share + (odd-- > 0 ? 1 : 0);
            w.chips += won;
            ws.add(new Winner(w.name, won, 0, 0));
        }
        return ws;
    }
}
