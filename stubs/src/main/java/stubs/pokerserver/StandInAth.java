// Stand-in for: the PG game server's anti-table-hopping (ATH) at cash tables. Own code written from the client's side
// (PGQuickSeatCashTableCenter: ResponseQuickSeatRing code 118 with the block time left in ms → CashGameUserPenalised):
// a player who leaves a table whose data has "athBlockSeconds" may not quick-seat at a table of the same game and stakes
// until that time has passed; at a table with "athSitOutHands" a player who sat out that many deals is closed out of it
// (CloseTable with the ATH strike and the block time → CashGameAthCloseUser) and his seat freed. Refusals and
// close-outs go to the server's turn log.
package stubs.pokerserver;

import messages.CloseTable;
import messages.RequestQuickSeatRing;
import messages.ResponseQuickSeatRing;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class StandInAth {
    /** login id + stakes → the time (ms) the block ends */
    private final Map<String, Long> blockedUntil = new ConcurrentHashMap<>();
    private final PokerServerStandIn server;
    /** deals each seated player has sat out in a row (the table's loop thread) */
    private final Map<StandInTable.Seat, Integer> satOut = new ConcurrentHashMap<>();

    StandInAth(PokerServerStandIn server) { this.server = server; }

    private static String key(String loginId, int domain, int gameType, int limitType, long small, long big) {
        return loginId.toLowerCase() + "|" + domain + "|" + gameType + "|" + limitType + "|" + small + "|" + big;
    }

    /** A seated player left the table. */
    void left(StandInTable table, StandInTable.Seat seat) {
        StandInData.Table t = table.spec;
        if (t.athBlockSeconds <= 0 || seat.loginId == null) return;
        blockedUntil.put(key(seat.loginId, t.domain, t.gameTypeId, t.limitType, t.smallBlind, t.bigBlind),
                System.currentTimeMillis() + t.athBlockSeconds * 1000L);
    }

    /** True (and answered with code 118) when the session's user is blocked from these stakes. */
    boolean refused(StandInSession s, RequestQuickSeatRing q) {
        if (s.user == null) return false;
        Long until = blockedUntil.get(key(s.user.loginId, s.domain == 1 ? 1 : 0, q.getGameType(), q.getLimitType(),
                q.getLowerStakesOrBlinds(), q.getUpperStakesOrBlinds()));
        long left = until == null ? 0 : until - System.currentTimeMillis();
        if (left <= 0) return false;
        ResponseQuickSeatRing r = new ResponseQuickSeatRing();
        r.setMsgNumber(q.getMsgNumber());
        r.setRequestId(q.getRequestId());
        r.setResponseCode((byte) 118);
        r.setResultList(new Vector<>());
        r.setAthBlockTime(left);
        s.send(r);
        server.turnLog.add(s.user.screenName + " quick seat refused: anti-table-hopping " + left / 1000 + " s");
        return true;
    }

    /** Before each deal (after the sit-outs of StandInTablePlayer.beforeHand): closes out who sat out too long. */
    void beforeHand(StandInTable table) {
        int limit = table.spec.athSitOutHands;
        if (limit <= 0) return;
        for (StandInTable.Seat seat : table.seated()) {
            if (seat.session == null || !seat.sittingOut) { satOut.remove(seat); continue; }
            int n = satOut.merge(seat, 1, Integer::sum);
            if (n < limit) continue;
            satOut.remove(seat);
            StandInSession s = seat.session;
            table.send(s, new CloseTable(0, table.spec.tableId, StandInSession.text("Sat out too long"), 0,
                    table.spec.athBlockSeconds * 1000L, true));
            table.removeSeat(seat);
            server.turnLog.add(table.spec.name + " " + seat.name + " closed out: sat out " + n + " deals");
        }
    }
}
