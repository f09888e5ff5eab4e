// Stand-in for: the PG game server's time bank at cash tables. Own code written from the client's side
// (PGTableTurnOptionHelper.onOptionSet/useTimeBank, TableActionGameplayTurnOptionProposalState.userOptedTImeBank): at a
// table whose data has "timeBankSeconds", each turn a seated player is asked (OptionSet) offers the seconds of time
// bank he has left there (timeBankAvailableTime); his EnableTimeBank for that option set draws them all: his turn then
// ends that much later than the option set said (checked or folded when it runs out), the table is told his new time
// to act (TimeOut of the time bank type, PGTableMessageHandler.onTimeOut), and his bank is empty while he keeps the
// seat. Runs on the table's loop thread; each draw goes to the server's turn log.
package stubs.pokerserver;

import common.Message;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import messages.EnableTimeBank;
import messages.TimeOut;

final class StandInTimeBank {
    /** the client's time-out type of a turn on the time bank (SeatData's time bank state) */
    private static final int TIME_BANK = 1;
    private final StandInTable table;
    /** the seconds each seat (a new one when he sits again) has left */
    private final Map<StandInTable.Seat, Integer> left = new WeakHashMap<>();
    private StandInTable.Seat asked;
    private long askedSet = -1, askedAt, drawnSet = -1;

    StandInTimeBank(StandInTable table) { this.table = table; }

    /** An option set to a seat: the seconds of time bank it offers (0: none). */
    short offer(StandInTable.Seat s, long optionSetId) {
        asked = s;
        askedSet = optionSetId;
        askedAt = System.currentTimeMillis();
        return (short) left.computeIfAbsent(s, k -> Math.max(0, table.spec.timeBankSeconds)).intValue();
    }

    /** Whether the option set's player drew his time bank (its own timeout then acts, later). */
    boolean drawn(long optionSetId) { return optionSetId == drawnSet; }

    static boolean handles(Message msg) { return msg instanceof EnableTimeBank; }

    void onMessage(StandInSession session, Message msg) {
        StandInTable.Seat s = asked;
        long id = askedSet;
        int seconds = s == null ? 0 : left.getOrDefault(s, 0);
        if (s == null || s.session != session || ((EnableTimeBank) msg).getOptionSetId() != id || seconds <= 0
                || !table.turnOf(s, id)) return;
        left.put(s, 0);
        drawnSet = id;
        long ends = askedAt + (table.decisionSeconds + seconds) * 1000L;
        table.tell(new TimeOut((int) (ends / 1000), (byte) s.no, System.currentTimeMillis() / 1000, TIME_BANK));
        table.server.turnLog.add(table.spec.name + " " + s.name + " time bank " + seconds + " s");
        table.server.timers.schedule(() -> table.onLoop(() -> {
            if (table.turnOf(s, id)) table.act(s, table.currentBet > s.bet ? StandInTable.FOLD : StandInTable.CHECK, 0);
        }), Math.max(0, ends - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
    }
}
