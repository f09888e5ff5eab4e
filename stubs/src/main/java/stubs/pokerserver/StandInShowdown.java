// Stand-in for: the PG game server's muck-or-show at a cash table's showdown.
// Own code written from the client's side, on the table's hand: a seated player's losing hand (one that wins
// no pot he is in) is mucked without asking while his auto-muck is on (the default; RequestMuckLosingHandOn/Off
// switches it); with it off he is offered the choice (ShowCardsOptions, muck/show) and his answer
// (ResponseShowCardsOptionShow/Muck; DontShow counts as muck) shows his cards to the table (ShowCards) or not.
// The next deal waits the offer's seconds; no answer before it mucks. House players show at showdown as before. The setting and the
// answers go to the server's turn log (PokerServerStandIn.turnLog()). Runs on the table's loop thread.
package stubs.pokerserver;

import common.Message;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionMuck;
import messages.ResponseShowCardsOptionShow;
import messages.ShowCards;
import messages.ShowCardsOptions;

final class StandInShowdown {
    /** the client's option kinds (PGTableMuckShowHelper): 701 muck/show */
    static final int MUCK_SHOW = 701, SECONDS = 10;

    private final StandInTable table;
    /** seats that turned auto-muck off */
    private final Set<StandInTable.Seat> askToMuck = new HashSet<>();
    /** the offer waiting for an answer: the seat, the hand's cards it was made for, and the cards' ShowCards */
    private StandInTable.Seat asked;
    private List<String> askedCards;
    private ShowCards askedShow;

    StandInShowdown(StandInTable table) { this.table = table; }

    static boolean handles(Message m) {
        return m instanceof RequestMuckLosingHandOn || m instanceof RequestMuckLosingHandOff || m instanceof ResponseShowCardsOptionShow
                || m instanceof ResponseShowCardsOptionMuck || m instanceof ResponseShowCardsOptionDontShow;
    }

    void onMessage(StandInSession s, Message m) {
        StandInTable.Seat seat = table.seatOf(s);
        if (seat == null) return;
        if (m instanceof RequestMuckLosingHandOn || m instanceof RequestMuckLosingHandOff) {
            boolean on = m instanceof RequestMuckLosingHandOn;
            if (on) askToMuck.remove(seat); else askToMuck.add(seat);
            log(seat, "auto muck " + (on ? "on" : "off"));
            return;
        }
        // an answer counts for the offer of the hand still on the table (a new deal gives the seat new cards)
        if (seat != asked || !offerOpen()) return;
        boolean show = m instanceof ResponseShowCardsOptionShow;
        log(seat, show ? "shows" : "mucks");
        askedShow.setShow(show);
        table.tell(askedShow);
        asked = null;
    }

    /**
     * Called for each contender at showdown with the hand's ShowCards for him: true if the table is told here
     * (mucked, or offered to his player), false to show as usual.
     */
    boolean handled(StandInTable.Seat s, List<StandInTable.Seat> contenders, List<String> board, ShowCards sc) {
        if (s.session == null || wins(s, contenders, board)) return false;
        if (!askToMuck.contains(s)) {
            sc.setShow(false);
            table.tell(sc);
            return true;
        }
        asked = s;
        askedCards = s.cards;
        askedShow = sc;
        table.send(s.session, new ShowCardsOptions(MUCK_SHOW, SECONDS));
        return true;
    }

    /** Whether an offer waits for an answer on the cards its seat still holds. */
    boolean offerOpen() {
        return asked != null && asked.cards == askedCards;
    }

    /** Whether the seat wins a pot: the best hand among the contenders who put in at least as much as he did. */
    private static boolean wins(StandInTable.Seat s, List<StandInTable.Seat> contenders, List<String> board) {
        long[] own = StandInTable.best(s, board);
        for (StandInTable.Seat o : contenders) if (o.committed >= s.committed && StandInHands.compare(StandInTable.best(o, board), own) > 0) return false;
        return true;
    }

    private void log(StandInTable.Seat seat, String what) {
        table.server.turnLog.add(table.spec.name + " " + seat.name + " " + what);
    }
}
