// Stand-in for: the PG game server's "play now" at cash tables. Own code written from the client's side
// (PGTableMessageHandler.onShowPlayNow, ShowPlayNowProposalState/ShowPlayNowHelper): at a table whose data has
// "waitForBigBlind", a player who sits down while the others can play without him waits for the big blind and is
// dealt no hand; he is offered to play now (ShowPlayNow). His DoPlayNow ends the wait: he posts a big blind at the
// next deal and is dealt in (ShowPlayNow off). Runs on the table's loop thread; waits and posts go to the turn log.
package stubs.pokerserver;

import common.Message;

import java.util.HashSet;
import java.util.Set;

import messages.DoPlayNow;
import messages.ShowPlayNow;

final class StandInPlayNow {
    private final StandInTable table;
    /** seats waiting for the big blind, and those that chose to play now and post at the next deal */
    private final Set<StandInTable.Seat> waiting = new HashSet<>(), paying = new HashSet<>();

    StandInPlayNow(StandInTable table) { this.table = table; }

    static boolean handles(Message msg) { return msg instanceof DoPlayNow; }

    /** A player sat down: at a wait-for-big-blind table where two others can play, he waits and is offered to play now. */
    void seated(StandInTable.Seat seat) {
        if (!table.spec.waitForBigBlind || seat.session == null) return;
        int others = 0;
        for (StandInTable.Seat s : table.seated()) if (s != seat && s.chips > 0 && !s.sittingOut && !waiting.contains(s)) others++;
        if (others < 2) return;
        waiting.add(seat);
        table.send(seat.session, new ShowPlayNow(true));
        log(seat, "waits for the big blind");
    }

    /** Whether the seat is dealt out of the next hand. */
    boolean waits(StandInTable.Seat seat) { return waiting.contains(seat) && table.seated().contains(seat); }

    void onMessage(StandInSession s, Message msg) {
        StandInTable.Seat seat = table.seatOf(s);
        if (seat == null || !waiting.remove(seat)) return;
        paying.add(seat);
        table.send(s, new ShowPlayNow(false));
        log(seat, "plays now");
    }

    /** After the deal's blinds: those who chose to play now post a big blind. */
    void postBlinds() {
        for (StandInTable.Seat s : paying) if (s.inHand && s.committed == 0 && table.seated().contains(s)) { // not already in a blind
            table.post(s, table.spec.bigBlind, StandInTurnOptions.BIG_BLIND);
            log(s, "posts big blind " + table.spec.bigBlind + " to play now");
        }
        paying.clear();
    }

    private void log(StandInTable.Seat seat, String what) { table.server.turnLog.add(table.spec.name + " " + seat.name + " " + what); }
}
