// Stand-in for: the PG game server's cash-out equity at cash tables. Own code written from the client's side
// (PGTableMessageHandler.playersCashOutEquityDetails/responseCashoutEquity, BaseTableController.enableCashOut,
// PGTableTurnOptionHelper.optCashOut): at a table whose data has a "cashOut" (the seconds the offer stands, the fee in
// hundredths of a percent), when the players left in a hand are all in after the flop or the turn, the run-out waits
// while the table hears their states (ChangePlayerState) and each seated player in it is offered his equity
// (PlayersCashoutEquityDetails: every such player's share of each pot in hundredths of a percent and in cents, from an
// exact count of every board the deck can still deal, less the fee). His RequestCashoutEquity with code 1 takes it: he
// is paid at once (ResponseCashoutEquity), the table hears it (PlayerCashedOutEquityStatus) and what his hand wins in
// the pots goes to the house; code 0 (resume hand) plays the hand out, with no further offer to him. The run-out goes on
// when all have answered or the time is up. Runs on the table's loop thread; the answers go to the server's turn log.
package stubs.pokerserver;

import common.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import messages.ChangePlayerState;
import messages.PlayerCashedOutEquityStatus;
import messages.PlayerCashoutEquityDetails;
import messages.PlayersCashoutEquityDetails;
import messages.RequestCashoutEquity;
import messages.ResponseCashoutEquity;

final class StandInCashOut {
    /** a table's cash-out in its data */
    static final class Spec {
        int seconds = 10;
        /** the fee in hundredths of a percent of the equity (250: 2.5%) */
        int feePerc;
    }

    /** the client's all-in player state (PGPokerData) */
    private static final int STATE_ALL_IN = 3;
    private final StandInTable table;
    private long gameId = -1;
    /** the offers of the standing offer: seat to {equity in hundredths of a percent, cents paid} */
    private final Map<StandInTable.Seat, long[]> offers = new HashMap<>();
    /** the seats that cashed out this hand, with their stacks once paid */
    private final Map<StandInTable.Seat, Long> cashedOut = new HashMap<>();
    /** the seats that resumed the hand: the board runs out without another offer to them */
    private final Set<StandInTable.Seat> resumed = new HashSet<>();
    private Runnable next;
    private ScheduledFuture<?> timeout;

    StandInCashOut(StandInTable table) { this.table = table; }

    /** A player at the table who has neither cashed out nor resumed this hand. */
    private boolean offerable(StandInTable.Seat s) {
        return s.session != null && !cashedOut.containsKey(s) && !resumed.contains(s);
    }

    /**
     * The players in the hand are all in and board cards are still to come: offers each seated one his equity and
     * runs next when all answered or the time is up; false (next not taken) when nothing is offered.
     */
    boolean offer(long handId, List<String> board, List<String> deck, Runnable next) {
        Spec spec = table.spec.cashOut;
        List<StandInTable.Seat> active = new ArrayList<>(), all = new ArrayList<>();
        for (StandInTable.Seat s : table.seated()) {
            if (s.active()) active.add(s);
            if (s.committed > 0) all.add(s);
        }
        boolean human = false;
        for (StandInTable.Seat s : active) human |= offerable(s);
        if (spec == null || board.size() < 3 || board.size() >= 5 || !human) return false;
        // the table hears how the players in the hand stand (the client offers a cash-out only to a player in it)
        for (StandInTable.Seat s : active) table.tell(new ChangePlayerState((byte) s.no, s.allIn ? STATE_ALL_IN : StandInTablePlayer.STATE_SIT_IN));
        long[][] shares = equities(active, all, board, deck);
        Vector<PlayerCashoutEquityDetails> details = new Vector<>();
        offers.clear();
        for (int i = 0; i < active.size(); i++) {
            Hashtable<Integer, Integer> perc = new Hashtable<>();
            Hashtable<Integer, Long> value = new Hashtable<>();
            long total = 0;
            for (int p = 0; p < shares[i].length / 2; p++) {
                perc.put(p, (int) shares[i][2 * p]);
                value.put(p, shares[i][2 * p + 1]);
                total += shares[i][2 * p + 1];
            }
            long paid = total - total * spec.feePerc / 10000;
            details.add(new PlayerCashoutEquityDetails(active.get(i).no, perc, value, paid));
            if (offerable(active.get(i))) offers.put(active.get(i), new long[] {shares[i][0], paid});
        }
        gameId = handId;
        this.next = next;
        PlayersCashoutEquityDetails m = new PlayersCashoutEquityDetails(table.spec.tableId, handId, spec.feePerc,
                System.currentTimeMillis() / 1000, spec.seconds, details);
        for (StandInTable.Seat s : offers.keySet()) table.send(s.session, m);
        timeout = table.server.timers.schedule(() -> table.onLoop(this::goOn), spec.seconds, TimeUnit.SECONDS);
        return true;
    }

    /**
     * Each active seat's share of each pot over every board the deck can complete: {hundredths of a percent, cents}
     * per pot, pot after pot. The pots are layered as the dealer layers them (folded players' chips stay in).
     */
    static long[][] equities(List<StandInTable.Seat> active, List<StandInTable.Seat> all, List<String> board, List<String> deck) {
        List<StandInTable.Pot> pots = StandInTable.pots(active, all);
        double[][] won = new double[active.size()][pots.size()];
        int boards = 0, k = 5 - board.size(), n = deck.size();
        int[] pick = new int[k];
        for (int i = 0; i < k; i++) pick[i] = i;
        while (true) {
            List<String> full = new ArrayList<>(board);
            for (int i : pick) full.add(deck.get(i));
            boards++;
            for (int p = 0; p < pots.size(); p++) {
                List<StandInTable.Seat> winners = StandInTable.winnersOf(pots.get(p).eligible, full);
                for (StandInTable.Seat w : winners) won[active.indexOf(w)][p] += 1.0 / winners.size();
            }
            int i = k - 1;
            while (i >= 0 && pick[i] == n - k + i) i--;
            if (i < 0) break;
            pick[i]++;
            for (int j = i + 1; j < k; j++) pick[j] = pick[j - 1] + 1;
        }
        long[][] out = new long[active.size()][2 * pots.size()];
        for (int a = 0; a < active.size(); a++) for (int p = 0; p < pots.size(); p++) {
            double share = won[a][p] / boards;
            out[a][2 * p] = Math.round(share * 10000);
            out[a][2 * p + 1] = Math.round(share * pots.get(p).amount);
        }
        return out;
    }

    static boolean handles(Message msg) { return msg instanceof RequestCashoutEquity; }

    void onMessage(StandInSession session, Message msg) {
        RequestCashoutEquity r = (RequestCashoutEquity) msg;
        StandInTable.Seat seat = table.seatOf(session);
        long[] offer = seat == null ? null : offers.get(seat);
        if (offer == null || r.getGameId() != gameId) return;
        offers.remove(seat);
        if (r.getRequestCode() == 1) {
            seat.chips += offer[1];
            cashedOut.put(seat, seat.chips);
            table.send(session, new ResponseCashoutEquity(table.spec.tableId, gameId, 1, (int) offer[0], (int) offer[1]));
            for (StandInTable.Seat o : table.seated()) {
                if (o.session != null && o != seat) table.send(o.session, new PlayerCashedOutEquityStatus(table.spec.tableId, gameId, seat.no, 1));
            }
            table.server.turnLog.add(table.spec.name + " " + seat.name + " cashed out " + offer[1] + " (" + offer[0] + ")");
        } else if (r.getRequestCode() == 0) {
            resumed.add(seat);
            table.server.turnLog.add(table.spec.name + " " + seat.name + " resumes the hand");
        }
        if (offers.isEmpty()) goOn();
    }

    /** Runs the rest of the hand, once per offer. */
    private void goOn() {
        if (timeout != null) timeout.cancel(false);
        offers.clear();
        Runnable r = next;
        next = null;
        if (r != null) r.run();
    }

    /** At the hand's end, after the pots: a seat that cashed out keeps what he was paid; what his hand won is the house's. */
    void handEnded() {
        for (Map.Entry<StandInTable.Seat, Long> e : cashedOut.entrySet()) {
            e.getKey().chips = e.getValue();
            table.server.turnLog.add(table.spec.name + " " + e.getKey().name + " keeps " + e.getValue() + " after the hand");
        }
        cashedOut.clear();
        resumed.clear();
        offers.clear();
        if (timeout != null) timeout.cancel(false);
        next = null;
        gameId = -1;
    }
}
