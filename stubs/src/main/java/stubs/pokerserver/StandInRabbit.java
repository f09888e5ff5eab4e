// Stand-in for: the PG game server's rabbit hunt at cash tables. Own code written from the client's side
// (PGTableMessageHandler.onShowRabbit, PortRabbitHuntHelper): when a hand ends before the river without a showdown at a
// table whose data has "rabbitDiamonds", the seated players are offered the rest of the board (ShowRabbit); a player's
// ReqEnableRabbit for that hand takes the diamonds from his balance and deals him the cards the hand's deck would have
// dealt (AddCommunityCards, card type rabbit), and the table hears who hunted (BroadcastShowRabbit). Runs on the
// table's loop thread; what was hunted goes to the server's turn log.
package stubs.pokerserver;

import common.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import messages.AddCommunityCards;
import messages.BroadcastShowRabbit;
import messages.DiamondBalance;
import messages.ReqEnableRabbit;
import messages.ShowRabbit;

final class StandInRabbit {
    /** the client's CARD_TYPE_RABBIT (BaseTableController) */
    private static final byte CARD_TYPE_RABBIT = 1;
    private final StandInTable table;
    private long gameId = -1;
    private int boardSize;
    private final List<String> rest = new ArrayList<>();

    StandInRabbit(StandInTable table) { this.table = table; }

    /** At a hand's end: with no showdown and fewer than five board cards, the seated players may hunt the rest. */
    void handEnded(long handId, boolean showdown, List<String> board, List<String> deck) {
        gameId = -1;
        if (showdown || board.size() >= 5 || table.spec.rabbitDiamonds <= 0) return;
        gameId = handId;
        boardSize = board.size();
        rest.clear();
        // the order the dealer takes cards from the deck (its end)
        for (int i = 0; i < 5 - boardSize; i++) rest.add(deck.get(deck.size() - 1 - i));
        for (StandInTable.Seat s : table.seated()) {
            if (s.session != null) table.send(s.session, new ShowRabbit(table.spec.rabbitDiamonds, handId));
        }
    }

    static boolean handles(Message msg) { return msg instanceof ReqEnableRabbit; }

    void onMessage(StandInSession s, Message msg) {
        StandInTable.Seat seat = table.seatOf(s);
        StandInData.User u = s.user;
        if (seat == null || u == null || ((ReqEnableRabbit) msg).getGameId() != gameId) return;
        synchronized (u) {
            if (u.diamondBalance < table.spec.rabbitDiamonds) return;
            u.diamondBalance -= table.spec.rabbitDiamonds;
        }
        s.send(new DiamondBalance(0, u.diamondBalance));
        table.send(s, new AddCommunityCards(new Vector<>(rest), boardSize, CARD_TYPE_RABBIT));
        table.tell(new BroadcastShowRabbit((byte) seat.no, gameId));
        table.server.turnLog.add(table.spec.name + " " + seat.name + " rabbit " + String.join(" ", rest));
    }
}
