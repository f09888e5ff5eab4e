// Stand-in for: the PG game server's answers to what a seated player asks of a cash table.
// Own code written from the client's side, on the table's seats and the account balances of the data file:
// may the player leave (CanLeaveTable: yes, no anti-table-hopping here); sit out from the next hand and come
// back (RequestSitoutNextHandOn/Off: a sitting-out player is dealt no hand, ChangePlayerState tells the table);
// the account balance for a rebuy (RequestUserBalance), buy more chips (BuyMoreChips: the money leaves the account,
// the chips join the stack now or, during a hand the player is in, before the next deal, up to the table's maximum
// buy-in), auto-rebuy (RequestAutoRebuyOn/Off: between hands a stack below what the player sat down with is topped
// up to it from the account; the setting is told back, as the table menu shows it, and goes to the turn log).
// Runs on the table's loop thread.
package stubs.pokerserver;

import common.Message;

import messages.BuyMoreChips;
import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;
import messages.ChangePlayerState;
import messages.PlayerBalance;
import messages.RequestAutoRebuyOn;
import messages.RequestAutorebuyOff;
import messages.RequestUserBalance;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsNotAllowed;
import messages.ResponseBuyMoreChipsSuccess;
import messages.UserBalance;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;

final class StandInTablePlayer {
    /** the server's player states (PGPokerData): sitting out, playing */
    static final int STATE_SIT_OUT = 1, STATE_SIT_IN = 2;

    private StandInTablePlayer() { }

    /** The table messages answered here. */
    static boolean handles(Message msg) {
        return msg instanceof CanLeaveTable || msg instanceof RequestSitoutNextHandOn || msg instanceof RequestSitoutNextHandOff
                || msg instanceof RequestUserBalance || msg instanceof BuyMoreChips
                || msg instanceof RequestAutoRebuyOn || msg instanceof RequestAutorebuyOff;
    }

    static void onMessage(StandInTable table, StandInSession s, Message msg) {
        StandInTable.Seat seat = table.seatOf(s);
        if (msg instanceof CanLeaveTable) {
            // responseCode 0: the player may leave now (no anti-table-hopping penalty)
            s.send(new CanLeaveTableResponse(msg.getMsgNumber(), (byte) 0, null, 0L), table.spec.tableId);
        } else if (msg instanceof RequestSitoutNextHandOn && seat != null) {
            seat.sitOutNextHand = true;   // from the next hand on (beforeHand)
        } else if (msg instanceof RequestSitoutNextHandOff && seat != null) {
            seat.sitOutNextHand = false;
            if (seat.sittingOut) {
                seat.sittingOut = false;  // dealt in again from the next hand
                table.tell(new ChangePlayerState((byte) seat.no, STATE_SIT_IN));
                StandInSitOutWarning.back(table, seat);
            }
        } else if (msg instanceof RequestUserBalance && s.user != null) {
            long real, play;
            synchronized (s.user) { real = s.user.realBalance; play = s.user.playBalance; }
            s.send(new UserBalance(msg.getMsgNumber(), play, real, real, (byte) 0, 0L), table.spec.tableId);
        } else if (msg instanceof BuyMoreChips) {
            buyMoreChips(table, s, seat, (BuyMoreChips) msg);
        } else if ((msg instanceof RequestAutoRebuyOn || msg instanceof RequestAutorebuyOff) && seat != null) {
            seat.autoRebuy = msg instanceof RequestAutoRebuyOn;
            // the seat's setting is told back to the player (the table menu's rebuy-to-max box) and logged
            table.send(s, seat.autoRebuy ? new RequestAutoRebuyOn() : new RequestAutorebuyOff());
            table.server.turnLog.add(table.spec.name + " " + seat.name + " auto rebuy " + (seat.autoRebuy ? "on" : "off"));
        }
    }

    private static void buyMoreChips(StandInTable table, StandInSession s, StandInTable.Seat seat, BuyMoreChips req) {
        if (StandInBuyChipsBlock.refused(table, s, req)) return;
        long amount = req.getAmount();
        long room = seat == null ? 0 : table.spec.maxBuyIn - seat.chips - seat.pendingChips;
        if (seat == null || amount <= 0 || amount > room) {
            s.send(new ResponseBuyMoreChipsNotAllowed(req.getMsgNumber(), StandInSession.text(
                    "You can add at most " + Math.max(0, room) + " to your stack.")), table.spec.tableId);
            return;
        }
        long left = take(table, s.user, amount);
        if (left < 0) {
            s.send(new ResponseBuyMoreChipsInsuffPokerFund(req.getMsgNumber()), table.spec.tableId);
            return;
        }
        seat.pendingChips += amount;
        s.send(new ResponseBuyMoreChipsSuccess(req.getMsgNumber(), req.getConversationId(), 0L, left, (byte) 0, amount), table.spec.tableId);
        s.pushBalance();
        if (!seat.inHand) addPending(table, seat);
    }

    /** Takes the amount from the account (the table's money domain); the balance left, or -1 when it is short. */
    private static long take(StandInTable table, StandInData.User u, long amount) {
        synchronized (u) { return u.pay(table.spec.domain, amount) ? u.balance(table.spec.domain) : -1; }
    }

    private static void addPending(StandInTable table, StandInTable.Seat seat) {
        if (seat.pendingChips <= 0) return;
        seat.chips += seat.pendingChips;
        seat.pendingChips = 0;
        table.tell(new PlayerBalance((byte) seat.no, seat.chips));
    }

    /** Before each deal: who asked to sit out from this hand on sits out now. */
    static void beforeHand(StandInTable table) {
        for (StandInTable.Seat seat : table.seated()) {
            addPending(table, seat);
            if (seat.autoRebuy && seat.session != null && seat.chips < seat.buyIn) {
                long topUp = seat.buyIn - seat.chips;
                if (take(table, seat.session.user, topUp) >= 0) {
                    seat.pendingChips += topUp;
                    addPending(table, seat);
                    seat.session.pushBalance();
                }
            }
            if (seat.sitOutNextHand && !seat.sittingOut) {
                seat.sittingOut = true;
                table.tell(new ChangePlayerState((byte) seat.no, STATE_SIT_OUT));
                StandInSitOutWarning.satOut(table, seat);
            }
        }
    }

    static StandInTable.Seat seat(PokerServerStandIn server, String tableName, String loginId) {
        StandInTable table = server.games.table(tableName);
        return table == null ? null : table.seatOf(loginId);
    }

    /** The chips the user has on the named table, or -1 when not seated there. */
    static long stack(PokerServerStandIn server, String tableName, String loginId) {
        StandInTable.Seat seat = seat(server, tableName, loginId);
        return seat == null ? -1 : seat.chips;
    }
}
