// Stand-in for: the PG game server's MTT rebuys. Own code written from the client's side: a
// tournament of the data file with a "rebuy" part offers rebuys (MTCTRebuyAddonStatus, show rebuy) at its
// tables until the rebuy period (its levels) is over; the client asks for the offer
// (MTCTRequestRebuyAddonDialogInfo) and is told the price, the chips, the buys left and its balance
// (MTCTRebuyAddonDialogInfo); a rebuy (MTCTDoRebuyAddon) is charged to the player's balance, its chips are
// added to the player's stack (the table is told the new stack) and the prize pool, and it is answered by
// ResponseRebuySuccess or a refusal.
package stubs.pokerserver;

import common.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.MTCTDoRebuyAddon;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.PlayerBalance;
import messages.RequestMtctRebuyDialogCancel;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseRebuySuccess;

public final class StandInRebuyAddon {
    /** The "rebuy" part of a tournament in the data file. */
    static final class Spec {
        /** chips a rebuy gives, its price and fee, rebuys a player may make, levels the rebuy period lasts */
        long chips;
        int buyIn, fee;
        int max = 1;
        int levels = 1;
        /** the add-on offered after the rebuy period (StandInAddon), or null */
        StandInAddon.Spec addon;
    }

    /** status codes (PGPokerData: 1 show rebuy, 3 not available) */
    static final byte SHOW_REBUY = 1, NOT_AVAILABLE = 3;

    private final PokerServerStandIn server;
    /** rebuys made, by tournament id and login id */
    private final Map<Integer, Map<String, Integer>> made = new ConcurrentHashMap<>();
    private final Map<Integer, Long> pool = new ConcurrentHashMap<>();
    private final StandInAddon addons = new StandInAddon();

    StandInRebuyAddon(PokerServerStandIn server) { this.server = server; }

    /** The status a tournament's tables are told at a level, or null when it has no rebuys. */
    static MTCTRebuyAddonStatus status(StandInData.Tournament t, int level) {
        if (t.rebuy == null) return null;
        if (StandInAddon.open(t.rebuy, level)) return new MTCTRebuyAddonStatus(StandInAddon.SHOW_ADDON, false, (byte) 0);
        return new MTCTRebuyAddonStatus(level < t.rebuy.levels ? SHOW_REBUY : NOT_AVAILABLE, false, (byte) 0);
    }

    /** Rebuy traffic of a tournament table; the table's seat and level tell what may be bought. */
    boolean handle(StandInSession session, Message msg, StandInData.Tournament t, int level, StandInTable table) {
        if (msg instanceof RequestMtctRebuyDialogCancel) return true; // the offer was declined: nothing changes
        if (!(msg instanceof MTCTRequestRebuyAddonDialogInfo) && !(msg instanceof MTCTDoRebuyAddon)) return false;
        StandInData.User u = session.user;
        StandInTable.Seat seat = null;
        for (StandInTable.Seat s : table.seated()) if (u != null && u.loginId.equalsIgnoreCase(s.loginId)) seat = s;
        if (t.rebuy == null || seat == null) return false;
        if (StandInAddon.handles(msg)) return addons.handle(session, msg, t, level, table, seat);
        Spec r = t.rebuy;
        Map<String, Integer> mine = made.computeIfAbsent(t.mtctId, k -> new ConcurrentHashMap<>());
        int bought = mine.getOrDefault(u.loginId, 0);
        if (msg instanceof MTCTRequestRebuyAddonDialogInfo) {
            long balance = u.balance(t.domain);
            boolean open = level < r.levels && bought < r.max;
            MTCTRebuyAddonDialogInfo info = new MTCTRebuyAddonDialogInfo(msg.getMsgNumber(), false, r.buyIn, r.fee, (int) r.chips * StandInTournament.CHIP, bought, 0,
                    r.max - bought, open ? null : StandInSession.text("The rebuy period is over."), balance, 0, 0, false, (short) 0, null,
                    seat.chips == 0, false, 2, r.levels);
            session.send(info, table.spec.tableId);
            return true;
        }
        MTCTDoRebuyAddon req = (MTCTDoRebuyAddon) msg;
        int n = Math.max(1, req.getNumberOfAddons());
        long cost = (long) n * (r.buyIn + r.fee);
        Message answer;
        if (level >= r.levels || bought + n > r.max) {
            answer = new ResponseRebuyFailureRebuysExceeded(req.getMsgNumber(), StandInSession.text("No rebuys left."));
        } else {
            boolean paid = u.pay(t.domain, cost);
            if (paid) {
                mine.put(u.loginId, bought + n);
                pool.merge(t.mtctId, (long) n * r.buyIn, Long::sum);
                addChips(table, seat, n * r.chips);
                answer = new ResponseRebuySuccess(req.getMsgNumber(), StandInSession.text("Rebuy done: " + n * r.chips + " chips added."), req.getConversationId());
            } else {
                answer = new ResponseRebuyFailureInsufficientBalance(req.getMsgNumber(), StandInSession.text("Your balance is too low for a rebuy."));
            }
        }
        session.send(answer, table.spec.tableId);
        if (answer instanceof ResponseRebuySuccess) session.pushBalance();
        return true;
    }

    /** Adds bought chips (of the data file) to a seat's stack and tells the table the new stack, as a cash table's buy-more does. */
    static void addChips(StandInTable table, StandInTable.Seat s, long chips) {
        table.onLoop(() -> { s.chips += chips * StandInTournament.CHIP; table.tell(new PlayerBalance((byte) s.no, s.chips)); });
    }

    /** Rebuys a player made in a tournament. */
    public int rebuys(int mtctId, String loginId) {
        Map<String, Integer> m = made.get(mtctId);
        return m == null ? 0 : m.getOrDefault(loginId, 0);
    }

    /** Add-ons of the tournaments (StandInAddon). */
    public StandInAddon addons() { return addons; }

    /** What the rebuys added to a tournament's prize pool. */
    public long addedToPool(int mtctId) { return pool.getOrDefault(mtctId, 0L); }
}
