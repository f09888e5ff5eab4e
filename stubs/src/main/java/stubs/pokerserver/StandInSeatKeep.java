// Stand-in for: the PG game server keeping a cash player's seat when his connection is lost. Own code
// written from the client's side (PGGameSessionRestoreComponent): the seat and its chips stay, played away (checked or
// folded) and sitting out from the next hand; at his next login the user is told the tables he still sits at
// (PrevPlayingGTs); when he joins one again the seat is his session's once more and he is dealt in.
package stubs.pokerserver;

import java.util.Vector;

import messages.ChangePlayerState;
import messages.GameTableStatus;
import messages.PrevPlayingGTs;

final class StandInSeatKeep {
    private StandInSeatKeep() { }

    /** A lost session's seat at a cash table: kept (true), else the caller lets it go. On the table's loop. */
    static boolean keep(StandInTable table, StandInTable.Seat seat) {
        if (table.handEnd != null || !table.server.data.tables.contains(table.spec) || seat.loginId == null || seat.chips <= 0) return false;
        seat.session = null;
        seat.away = true;
        seat.sitOutNextHand = true;
        return true;
    }

    /** After a login: the real or play money tables of the session's domain where the user's seat was kept. */
    static void afterLogin(StandInSession s) {
        if (s.user == null || s.domain > 1) return;
        Vector<GameTableStatus> kept = new Vector<>();
        for (StandInData.Table t : s.server.data.tables) {
            StandInTable table = s.server.games.table(t.name);
            StandInTable.Seat seat = table == null || t.domain != s.domain ? null : table.seatOf(s.user.loginId);
            if (seat != null && seat.session == null && seat.away) kept.add(table.tableStatus());
        }
        if (!kept.isEmpty()) s.send(new PrevPlayingGTs(0, kept, true));
    }

    /** The user joined a table where his kept seat now has his session again: he plays from the next hand. On the table's loop. */
    static void rejoined(StandInTable table, StandInSession s) {
        StandInTable.Seat seat = table.seatOf(s);
        if (seat == null || !seat.away || table.handEnd != null) return;
        seat.away = false;
        seat.sitOutNextHand = false;
        if (seat.sittingOut) {
            seat.sittingOut = false;
            table.tell(new ChangePlayerState((byte) seat.no, StandInTablePlayer.STATE_SIT_IN));
            StandInSitOutWarning.back(table, seat);
        }
        table.deal();
    }
}
