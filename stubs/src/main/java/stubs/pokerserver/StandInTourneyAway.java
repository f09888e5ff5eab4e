// Stand-in for: the PG game server keeping a tournament player who closed his table. Own
// code written from the client's side: RequestLeaveTable at a tournament table does not take the seat
// away; the player stops watching, is checked or folded (blinded away) and is still ranked at his
// bust-out, to his session, which holds no table for it any more (the client's ghost rank handler).
package stubs.pokerserver;

import common.Message;
import messages.RequestLeaveTable;

final class StandInTourneyAway {
    private StandInTourneyAway() { }

    /** A tournament table's leave: the player's seat stays, played away. */
    static boolean leave(StandInTable table, StandInSession session, Message msg) {
        if (!(msg instanceof RequestLeaveTable)) return false;
        table.onLoop(() -> {
            for (StandInTable.Seat seat : table.seated()) if (seat.session == session) seat.away = true;
            table.unwatch(session);
        });
        return true;
    }
}
