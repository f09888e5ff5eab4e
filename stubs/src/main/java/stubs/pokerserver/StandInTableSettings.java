// Stand-in for: the PG game server's per-seat table settings from the table menu (HOSTS.md §1.9). Own code: a
// seated player's rebuy-to-max choice (RequestAutoRebuyOn/RequestAutorebuyOff) is told back to him as his
// seat's setting, and it goes to the server's turn log (PokerServerStandIn.turnLog()).
package stubs.pokerserver;

import common.Message;

import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;

final class StandInTableSettings {
    private StandInTableSettings() { }

    static boolean handles(Message m) { return m instanceof RequestAutoRebuyOn || m instanceof RequestAutorebuyOff; }

    /** Runs on the table's loop; false for other messages. Players who hold no seat are not heard. */
    static boolean onMessage(StandInTable table, StandInSession s, Message m) {
        if (!handles(m)) return false;
        StandInTable.Seat from = null;
        for (StandInTable.Seat seat : table.seated()) if (seat.session == s) from = seat;
        if (from == null) return true;
        boolean on = m instanceof RequestAutoRebuyOn;
        table.send(s, on ? new RequestAutoRebuyOn() : new RequestAutorebuyOff());
        table.server.turnLog.add(table.spec.name + " " + from.name + " auto rebuy " + (on ? "on" : "off"));
        return true;
    }
}
