// Stand-in for: the PG game server taking chips off a seated cash player's stack (reduce funds). Own code
// written from the client's side (PGCashGameReduceFundsHelper, TableActionReduceFundsPropsalStateMachine): ReduceChips
// carries the stack the player keeps; it must be below his stack and at least the table's balanceThreshold antes. The
// answer (ReduceChipsResponse) tells what happens; the stack is cut before the next deal (at once between hands), the
// rest goes back to the account, and the table is told the new stack (PlayerBalance, ResponseUserTableBalanceReduceChips).
// Runs on the table's loop thread.
package stubs.pokerserver;

import common.Message;

import java.util.Map;
import java.util.WeakHashMap;

import messages.PlayerBalance;
import messages.ReduceChips;
import messages.ReduceChipsResponse;
import messages.ResponseUserTableBalanceReduceChips;

final class StandInReduceFunds {
    /** the stacks asked for, cut before the next deal */
    private static final Map<StandInTable.Seat, Long> PENDING = new WeakHashMap<>();

    private StandInReduceFunds() { }

    static boolean handles(Message msg) { return msg instanceof ReduceChips; }

    static void onMessage(StandInTable table, StandInSession s, Message msg) {
        StandInTable.Seat seat = table.seatOf(s);
        long keep = ((ReduceChips) msg).getAmount();
        long least = (long) table.spec.balanceThreshold * table.spec.ante;
        String text;
        if (seat == null || table.spec.ante <= 0) {
            text = "Chips can't be taken off your stack at this table.";
        } else if (keep >= seat.chips || keep < least) {
            text = "Your stack can be reduced to an amount between " + money(least) + " and " + money(seat.chips) + ".";
        } else {
            synchronized (PENDING) { PENDING.put(seat, keep); }
            boolean now = !table.handRunning || !seat.active();
            text = "Your stack " + (now ? "is" : "will be") + " reduced to " + money(keep) + (now ? "." : " before the next hand.");
            if (now) apply(table, seat);
        }
        table.send(s, new ReduceChipsResponse(msg.getMsgNumber(), StandInSession.text(text)));
    }

    /** Before each deal: the reductions asked for. */
    static void beforeHand(StandInTable table) {
        for (StandInTable.Seat seat : table.seated()) apply(table, seat);
    }

    private static void apply(StandInTable table, StandInTable.Seat seat) {
        Long keep;
        synchronized (PENDING) { keep = PENDING.remove(seat); }
        if (keep == null || keep >= seat.chips || seat.session == null || seat.session.user == null) return;
        long back = seat.chips - keep;
        StandInData.User u = seat.session.user;
        u.credit(table.spec.domain, back);
        seat.chips = keep;
        table.tell(new PlayerBalance((byte) seat.no, seat.chips));
        table.tell(new ResponseUserTableBalanceReduceChips(seat.no, true, seat.chips));
        seat.session.pushBalance();
        table.server.turnLog.add(table.spec.name + " " + seat.name + " stack reduced to " + keep + ", " + back + " back to the account");
    }

    private static String money(long cents) { return String.format(java.util.Locale.US, "$%d.%02d", cents / 100, cents % 100); }
}
