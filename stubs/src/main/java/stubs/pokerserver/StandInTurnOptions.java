// Stand-in for: the PG game server's blinds and pre-selected (auto) options at a cash table.
// Own code written from the client's side: a seated player (not a house player) is asked for his small or
// big blind (PostBlind) and the blind is posted with his answer (Blind); a declined or unanswered blind sits
// him out of that hand. Players waiting for their turn are offered the auto options that fit the current
// bet (AutoOptionSet); the one they pick (SelectedAutoOption) is played for them when their turn comes, as
// long as it still fits. RequestAutoPostBlindOn/Off is told back as the seat's status. What the players
// chose goes to the server's turn log (PokerServerStandIn.turnLog()).
package stubs.pokerserver;

import common.Message;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import messages.AutoOption;
import messages.AutoOptionSet;
import messages.Blind;
import messages.PostBlind;
import messages.RequestAutoPostBlindOff;
import messages.RequestAutoPostBlindOn;
import messages.SelectedAutoOption;

final class StandInTurnOptions {
    /** blind types the client knows (PGPokerData: 520 small, 521 big) */
    static final int SMALL_BLIND = 520, BIG_BLIND = 521;
    static final int BLIND_SECONDS = 15;
    /** auto option ids (PGPokerData); NONE clears the choice */
    static final int A_FOLD = 1, A_FOLD_CHECK = 2, A_CHECK = 3, A_CHECK_CALL = 4, A_CALL = 5, A_CALL_ANY = 6, A_NONE = 11;

    private final StandInTable table;
    /** the auto option each waiting player picked (loop thread only) */
    private final Map<StandInTable.Seat, AutoOption> picked = new HashMap<>();
    private Due asking;

    private static final class Due {
        StandInTable.Seat seat;
        long amount;
        int type;
        Deque<Due> rest;
        Runnable then;
        ScheduledFuture<?> timer;
    }

    StandInTurnOptions(StandInTable table) { this.table = table; }

    static boolean handles(Message m) {
        return m instanceof Blind || m instanceof SelectedAutoOption || m instanceof RequestAutoPostBlindOn || m instanceof RequestAutoPostBlindOff;
    }

    /** Runs on the table's loop; false for messages that are not about blinds or auto options. */
    boolean onMessage(StandInSession s, Message m) {
        if (m instanceof RequestAutoPostBlindOn || m instanceof RequestAutoPostBlindOff) {
            table.send(s, m instanceof RequestAutoPostBlindOn ? new RequestAutoPostBlindOn() : new RequestAutoPostBlindOff());
            return true;
        }
        if (m instanceof SelectedAutoOption) {
            StandInTable.Seat seat = seatOf(s);
            AutoOption o = ((SelectedAutoOption) m).getAutoOption();
            if (seat == null || !seat.active()) return true;
            if (o == null || o.getAutoOptionId() == A_NONE) picked.remove(seat);
            else picked.put(seat, o);
            log(seat, "picks auto option " + (o == null ? A_NONE : o.getAutoOptionId()));
            return true;
        }
        if (m instanceof Blind) {
            Blind b = (Blind) m;
            Due d = asking;
            if (d != null && d.seat.session == s && b.getBlindType() == d.type) answer(d, b.getAccepted());
            return true;
        }
        return false;
    }

    /** Posts the hand's blinds in order, asking seated players for theirs, then runs then (on the loop). */
    void blinds(StandInTable.Seat small, long smallAmount, StandInTable.Seat big, long bigAmount, Runnable then) {
        picked.clear();
        Deque<Due> queue = new ArrayDeque<>();
        queue.add(due(small, smallAmount, SMALL_BLIND));
        queue.add(due(big, bigAmount, BIG_BLIND));
        next(queue, then);
    }

    private Due due(StandInTable.Seat seat, long amount, int type) {
        Due d = new Due();
        d.seat = seat;
        d.amount = Math.min(amount, seat.chips);
        d.type = type;
        return d;
    }

    private void next(Deque<Due> queue, Runnable then) {
        Due d = queue.poll();
        if (d == null) { then.run(); return; }
        if (d.seat.session == null || table.handEnd != null) { // house players; tournament and fast-forward hands post blinds for all
            table.post(d.seat, d.amount, d.type);
            next(queue, then);
            return;
        }
        d.rest = queue;
        d.then = then;
        asking = d;
        table.send(d.seat.session, new PostBlind(d.type, d.amount, 0, (int) (System.currentTimeMillis() / 1000 + BLIND_SECONDS), false));
        d.timer = table.server.timers.schedule(() -> table.onLoop(() -> answer(d, false)), BLIND_SECONDS, TimeUnit.SECONDS);
    }

    private void answer(Due d, boolean post) {
        if (asking != d) return;
        asking = null;
        d.timer.cancel(false);
        if (!table.handRunning || !d.seat.inHand) return; // the hand ended meanwhile (the player left)
        if (post) table.post(d.seat, d.amount, d.type);
        else d.seat.inHand = false; // sits this hand out
        log(d.seat, (post ? "posts " : "declines ") + (d.type == SMALL_BLIND ? "small" : "big") + " blind " + d.amount);
        next(d.rest, d.then);
    }

    /**
     * Called when a seated player's turn comes: plays the auto option he picked if it still fits
     * (true), else false and he is asked.
     */
    boolean playPicked(StandInTable.Seat s, long toCall) {
        AutoOption o = picked.remove(s);
        if (o == null) return false;
        int id = o.getAutoOptionId();
        int play;
        if (id == A_FOLD) play = StandInTable.FOLD;
        else if (id == A_FOLD_CHECK) play = toCall == 0 ? StandInTable.CHECK : StandInTable.FOLD;
        else if (id == A_CHECK) play = toCall == 0 ? StandInTable.CHECK : -1;
        else if (id == A_CHECK_CALL) play = toCall == 0 ? StandInTable.CHECK : StandInTable.CALL;
        else if (id == A_CALL) play = toCall == o.getAmount() && toCall > 0 ? StandInTable.CALL : -1;
        else if (id == A_CALL_ANY) play = toCall == 0 ? StandInTable.CHECK : StandInTable.CALL;
        else play = -1;
        if (play < 0) return false;
        log(s, "auto option " + id + " plays " + play);
        table.act(s, play, toCall);
        return true;
    }

    /** A seated player's answer to his turn (SelectOption), for the log. */
    void selected(StandInTable.Seat s, messages.Option o) { log(s, "selects option " + o.getOptionId() + " " + o.getAmount()); }

    /** Tells every seated player who waits for his turn the auto options for the current bet. */
    void offer(StandInTable.Seat actor, long currentBet) {
        if (table.handEnd != null) return; // cash tables only
        for (StandInTable.Seat s : table.seated()) {
            if (s == actor || s.session == null || !s.active() || s.allIn) continue;
            long toCall = Math.min(currentBet - s.bet, s.chips);
            Vector<AutoOption> set = new Vector<>();
            if (toCall == 0) {
                set.add(new AutoOption(A_FOLD_CHECK, false, 0, null));
                set.add(new AutoOption(A_CHECK, false, 0, null));
                set.add(new AutoOption(A_CALL_ANY, false, 0, null));
            } else {
                set.add(new AutoOption(A_FOLD, false, 0, null));
                set.add(new AutoOption(A_CALL, toCall == s.chips, toCall, null));
                set.add(new AutoOption(A_CALL_ANY, false, 0, null));
            }
            AutoOption p = picked.get(s);
            boolean fits = p != null && !(p.getAutoOptionId() == A_CHECK && toCall > 0) && !(p.getAutoOptionId() == A_CALL && p.getAmount() != toCall);
            if (p != null && !fits) picked.remove(s);
            table.send(s.session, new AutoOptionSet(fits ? p.getAutoOptionId() : 0, set));
        }
    }

    private StandInTable.Seat seatOf(StandInSession s) {
        for (StandInTable.Seat seat : table.seated()) if (seat.session == s) return seat;
        return null;
    }

    private void log(StandInTable.Seat seat, String what) {
        table.server.turnLog.add(table.spec.name + " " + seat.name + " " + what);
    }
}
