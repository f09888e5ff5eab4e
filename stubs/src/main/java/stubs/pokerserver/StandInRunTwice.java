// Stand-in for: the PG game server's run it twice at cash tables. Own code written from the client's side
// (CashGameTableEntry.subscribeRunItTwice, BaseTableController.addCommunityCards, PGCardParser): a seated player's
// ReqEnablePlayerRunittwiceState says whether he agrees to run it twice (1) or not (0). At a table whose data has
// "runItTwice", when no one in the hand can act any more before the board is complete and every seated player of the
// hand has agreed (house players agree), the rest of the board is dealt twice from the hand's deck (AddCommunityCards,
// card types RIT top and RIT bottom) and each pot is split: half to the best hand on the first board, half on the
// second. Runs on the table's loop thread; choices and runs go to the server's turn log.
package stubs.pokerserver;

import common.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import messages.AddCommunityCards;
import messages.PotWinners;
import messages.ReqEnablePlayerRunittwiceState;
import messages.Winner;

final class StandInRunTwice {
    /** the client's Card.Type RIT_TOP and RIT_BOTTOM (PGCardParser) */
    private static final byte RIT_TOP = 2, RIT_BOTTOM = 3;
    private final StandInTable table;
    private final Map<String, Boolean> agreed = new ConcurrentHashMap<>();
    /** the second board of the hand being run twice, else null */
    private List<String> second;

    StandInRunTwice(StandInTable table) { this.table = table; }

    static boolean handles(Message msg) { return msg instanceof ReqEnablePlayerRunittwiceState; }

    void onMessage(StandInSession s, Message msg) {
        StandInTable.Seat seat = table.seatOf(s);
        if (seat == null) return;
        boolean on = ((ReqEnablePlayerRunittwiceState) msg).getPlayerRITState() == 1;
        agreed.put(seat.name, on);
        table.server.turnLog.add(table.spec.name + " " + seat.name + " run it twice " + (on ? "on" : "off"));
    }

    /** With the betting over before the river: deals the rest twice when all in the hand agree; true if it did. */
    boolean ranOut(List<String> board, List<String> deck) {
        second = null;
        if (!table.spec.runItTwice || board.size() >= 5) return false;
        for (StandInTable.Seat s : table.seated()) {
            if (s.active() && s.session != null && !agreed.getOrDefault(s.name, false)) return false;
        }
        int from = board.size(), n = 5 - from;
        List<String> top = new ArrayList<>(), bottom = new ArrayList<>();
        for (int i = 0; i < n; i++) top.add(deck.remove(deck.size() - 1));
        for (int i = 0; i < n; i++) bottom.add(deck.remove(deck.size() - 1));
        second = new ArrayList<>(board);
        second.addAll(bottom);
        board.addAll(top);
        table.tell(new AddCommunityCards(new Vector<>(top), from, RIT_TOP));
        table.tell(new AddCommunityCards(new Vector<>(bottom), from, RIT_BOTTOM));
        table.server.turnLog.add(table.spec.name + " ran twice " + String.join(" ", board) + " / " + String.join(" ", second));
        return true;
    }

    /** The part of a pot the second board plays for (half, the odd chip to the first), or 0 when not run twice. */
    long secondHalf(long amount) { return second == null ? 0 : amount / 2; }

    /** Awards the second half of a pot to the best hands of its eligible players on the second board; the next pot number. */
    int award(List<StandInTable.Seat> eligible, long amount, int potNo) {
        Vector<Winner> ws = StandInTable.split(StandInTable.winnersOf(eligible, second), amount);
        List<String> log = new ArrayList<>();
        for (Winner w : ws) log.add(w.getWinnerId() + " " + w.getAmount());
        table.tell(new PotWinners(potNo, ws));
        table.server.turnLog.add(table.spec.name + " second board pot " + String.join(", ", log));
        return potNo + 1;
    }

    void handEnded() { second = null; }
}
