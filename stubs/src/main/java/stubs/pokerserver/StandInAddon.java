// Stand-in for: the PG game server's MTT add-on. Own code written from the client's side: a
// tournament whose "rebuy" part has an "addon" offers one add-on per player for the level that follows the
// rebuy period (MTCTRebuyAddonStatus, show add-on); when that level begins its seated players are told by
// TournamentShowAddonPopup; the client asks for the offer (MTCTRequestRebuyAddonDialogInfo, add-on) and is
// told the price, the chips and its balance (MTCTRebuyAddonDialogInfo); the add-on (MTCTDoRebuyAddon, add-on)
// is charged to the player's balance, its chips are added to the player's stack and its price to the prize
// pool, and it is answered by ResponseAddonSuccess or a refusal.
package stubs.pokerserver;

import common.Message;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import messages.MTCTDoRebuyAddon;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonSuccess;
import messages.TournamentShowAddonPopup;

public final class StandInAddon {
    /** The "addon" of a tournament's "rebuy" part in the data file: the chips it gives, its price and fee. */
    static final class Spec {
        long chips;
        int buyIn, fee;
    }

    /** status code of the add-on period (PGPokerData: 2 show add-on); seconds the popup gives */
    static final byte SHOW_ADDON = 2;
    static final int POPUP_SECONDS = 30;

    /** who took the add-on, by tournament id */
    private final Map<Integer, Set<String>> taken = new ConcurrentHashMap<>();
    private final Map<Integer, Long> pool = new ConcurrentHashMap<>();

    /** True at the level that follows the rebuy period of a tournament with an add-on. */
    static boolean open(StandInRebuyAddon.Spec r, int level) { return r != null && r.addon != null && level == r.levels; }

    /** Add-on traffic (the requests flagged add-on). */
    static boolean handles(Message msg) {
        return msg instanceof MTCTRequestRebuyAddonDialogInfo && ((MTCTRequestRebuyAddonDialogInfo) msg).getAddonDialog()
                || msg instanceof MTCTDoRebuyAddon && ((MTCTDoRebuyAddon) msg).getAddon();
    }

    /** When the add-on level begins (on the table's loop): each seated player is shown the add-on. */
    static void popup(StandInData.Tournament t, int level, StandInTable table) {
        if (!open(t.rebuy, level)) return;
        Spec a = t.rebuy.addon;
        for (StandInTable.Seat s : table.seated()) {
            StandInData.User u = s.session == null ? null : s.session.user;
            if (u == null) continue;
            long balance = u.balance(t.domain);
            s.session.send(new TournamentShowAddonPopup(a.buyIn, (int) a.chips * StandInTournament.CHIP, balance, POPUP_SECONDS, a.fee, false), table.spec.tableId);
        }
    }

    /** An add-on request of a seated player at the table's level. */
    boolean handle(StandInSession session, Message msg, StandInData.Tournament t, int level, StandInTable table, StandInTable.Seat seat) {
        StandInData.User u = session.user;
        Spec a = t.rebuy.addon;
        Set<String> mine = taken.computeIfAbsent(t.mtctId, k -> ConcurrentHashMap.newKeySet());
        boolean can = open(t.rebuy, level) && !mine.contains(u.loginId);
        if (msg instanceof MTCTRequestRebuyAddonDialogInfo) {
            long balance = u.balance(t.domain);
            session.send(new MTCTRebuyAddonDialogInfo(msg.getMsgNumber(), true, a == null ? 0 : a.buyIn, a == null ? 0 : a.fee,
                    a == null ? 0 : (int) a.chips * StandInTournament.CHIP, mine.contains(u.loginId) ? 1 : 0, 0, can ? 1 : 0,
                    can ? null : StandInSession.text("The add-on period is over."), balance, 0, 0, false, (short) 0, null,
                    seat.chips == 0, false, 2, t.rebuy.levels), table.spec.tableId);
            return true;
        }
        MTCTDoRebuyAddon req = (MTCTDoRebuyAddon) msg;
        Message answer;
        if (!can) {
            answer = new ResponseAddonFailureAddonExceeded(req.getMsgNumber(), StandInSession.text("No add-on left."));
        } else {
            long cost = (long) a.buyIn + a.fee;
            boolean paid = u.pay(t.domain, cost);
            if (paid) {
                mine.add(u.loginId);
                pool.merge(t.mtctId, (long) a.buyIn, Long::sum);
                StandInRebuyAddon.addChips(table, seat, a.chips);
                answer = new ResponseAddonSuccess(req.getMsgNumber(), StandInSession.text("Add-on done: " + a.chips + " chips added."), req.getConversationId());
            } else {
                answer = new ResponseAddonFailureInsufficientBalance(req.getMsgNumber(), StandInSession.text("Your balance is too low for the add-on."));
            }
        }
        session.send(answer, table.spec.tableId);
        if (answer instanceof ResponseAddonSuccess) session.pushBalance();
        return true;
    }

    /** True when a player took the add-on of a tournament. */
    public boolean took(int mtctId, String loginId) {
        Set<String> s = taken.get(mtctId);
        return s != null && s.contains(loginId);
    }

    /** What the add-ons added to a tournament's prize pool. */
    public long addedToPool(int mtctId) { return pool.getOrDefault(mtctId, 0L); }
}
