// Stand-in for: the PG game server's emoji and throw animations at a table. Own code: an
// emoji a seated player sends (ReqShowEmoji) is shown to everyone at the table from his seat (ShowEmoji);
// a throw at another seated player (ReqThrowAnimation) is shown from his seat to that one (ThrowAnimation).
// Each goes to the server's turn log (PokerServerStandIn.turnLog()).
package stubs.pokerserver;

import common.Message;

import messages.ReqShowEmoji;
import messages.ReqThrowAnimation;
import messages.ShowEmoji;
import messages.ThrowAnimation;

final class StandInTableTalk {
    private StandInTableTalk() { }

    static boolean handles(Message m) { return m instanceof ReqShowEmoji || m instanceof ReqThrowAnimation; }

    /** Runs on the table's loop; false for other messages. Players who hold no seat are not heard. */
    static boolean onMessage(StandInTable table, StandInSession s, Message m) {
        if (!handles(m)) return false;
        StandInTable.Seat from = null;
        for (StandInTable.Seat seat : table.seated()) if (seat.session == s) from = seat;
        if (from == null) return true;
        if (m instanceof ReqShowEmoji) {
            int id = ((ReqShowEmoji) m).getEmojiId();
            table.tell(new ShowEmoji(id, (byte) from.no));
            table.server.turnLog.add(table.spec.name + " " + from.name + " shows emoji " + id);
        } else {
            ReqThrowAnimation t = (ReqThrowAnimation) m;
            StandInTable.Seat to = null;
            for (StandInTable.Seat seat : table.seated()) if (seat.no == t.getDestinationPlayerSeatNo()) to = seat;
            if (to == null || to == from) return true;
            table.tell(new ThrowAnimation(t.getAnimationId(), (byte) from.no, (byte) to.no));
            table.server.turnLog.add(table.spec.name + " " + from.name + " throws " + t.getAnimationId() + " at " + to.name);
        }
        return true;
    }
}
