// Stand-in for: the PG game server's limit on sitting out at a cash table (info on table). Own code written
// from the client's side (PGCommonInfoOnTableMessageHandler): at a table with sitOutSeconds, a player who starts
// sitting out is warned that his seat goes when that time is up (SitOutWarningOn, the end in server milliseconds); back
// in time, the warning is withdrawn (SitOutWarningOff); else he is stood up and his chips go back to his account.
// Runs on the table's loop thread.
package stubs.pokerserver;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import messages.SitOutWarningOff;
import messages.SitOutWarningOn;

final class StandInSitOutWarning {
    /** each sitting-out seat's current warning (a seat back and out again gets a new one) */
    private static final Map<StandInTable.Seat, Object> WARNED = new WeakHashMap<>();

    private StandInSitOutWarning() { }

    /** The seat has just started sitting out. */
    static void satOut(StandInTable table, StandInTable.Seat seat) {
        int seconds = table.spec.sitOutSeconds;
        if (seconds <= 0 || table.handEnd != null) return;
        Object warning = new Object();
        synchronized (WARNED) { WARNED.put(seat, warning); }
        if (seat.session != null) table.send(seat.session, new SitOutWarningOn(0, System.currentTimeMillis() + seconds * 1000L));
        table.server.timers.schedule(() -> table.onLoop(() -> {
            synchronized (WARNED) { if (WARNED.get(seat) != warning) return; }
            if (!seat.sittingOut || table.seatOf(seat.loginId) != seat) return;
            StandInData.User u = seat.session == null ? table.server.data.user(seat.loginId) : null;
            if (u != null) { // a seat kept for a lost connection (StandInSeatKeep): its chips go back here
                u.credit(table.spec.domain, seat.chips);
                seat.chips = 0;
            }
            table.removeSeat(seat);
        }), seconds, TimeUnit.SECONDS);
    }

    /** The seat sits in again. */
    static void back(StandInTable table, StandInTable.Seat seat) {
        synchronized (WARNED) { WARNED.remove(seat); }
        if (table.spec.sitOutSeconds > 0 && seat.session != null) table.send(seat.session, new SitOutWarningOff());
    }
}
