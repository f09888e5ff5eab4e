// Stand-in for: the PG game server's cash tables. Own code written from the client's
// side: routes table traffic (receiver id = table id) to one StandInTable per table of the data file,
// and answers quick seat (RequestQuickSeatRing) with a free seat at a table of the asked game and stakes.
package stubs.pokerserver;

import common.Message;

import messages.QSError;
import messages.RequestQuickSeatRing;
import messages.ResponseQuickSeatRing;
import messages.ResultQuickSeatRing;

import java.util.List;
import java.util.Vector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StandInGames {
    private final PokerServerStandIn server;
    private final Map<Integer, StandInTable> tables = new ConcurrentHashMap<>();
    /** anti-table-hopping blocks after a leave (StandInAth) */
    final StandInAth ath;

    StandInGames(PokerServerStandIn server) {
        this.server = server;
        ath = new StandInAth(server);
        for (StandInData.Table t : server.data.tables) tables.put(t.tableId, new StandInTable(server, t));
    }

    /** Table messages arrive with the table id as receiver id. */
    boolean handle(StandInSession session, Message msg, int receiverId) {
        if (msg instanceof RequestQuickSeatRing) { quickSeat(session, (RequestQuickSeatRing) msg); return true; }
        StandInTable table = tables.get(receiverId != 0 ? receiverId : msg.getReqServerPeerId());
        return table != null && table.handle(session, msg);
    }

    /** Quick seat: a table of the session's money domain with the asked game, limit, blinds and seats and a free seat;
     *  tables the client has open already come last. No match → QSError. */
    private void quickSeat(StandInSession s, RequestQuickSeatRing q) {
        if (ath.refused(s, q)) return;
        List<?> open = q.getTableIdList();
        StandInTable best = null;
        int bestSeat = -1;
        for (StandInTable t : tables.values()) {
            StandInData.Table spec = t.spec;
            if (spec.domain != (s.domain == 1 ? 1 : 0) || spec.gameTypeId != q.getGameType() || spec.limitType != q.getLimitType()
                    || spec.smallBlind != q.getLowerStakesOrBlinds() || spec.bigBlind != q.getUpperStakesOrBlinds()
                    || (q.getMaxSeats() > 0 && spec.maxSeats != q.getMaxSeats())) continue;
            int seat = t.freeSeat();
            if (seat < 0 || s.user == null) continue;
            boolean isOpen = open != null && open.contains(spec.tableId);
            if (best == null || (!isOpen && open != null && open.contains(best.spec.tableId))) { best = t; bestSeat = seat; }
        }
        if (best == null) {
            send(s, new QSError(q.getMsgNumber(), q.getRequestId(), (byte) 1, 0L));
            return;
        }
        best.quickSeats.put(s, bestSeat);
        Vector<ResultQuickSeatRing> results = new Vector<>();
        results.add(new ResultQuickSeatRing(best.spec.tableId, best.spec.tableInfoId, best.spec.maxSeats, best.spec.tableId, 0, bestSeat,
                System.currentTimeMillis() / 1000 + 60));
        ResponseQuickSeatRing r = new ResponseQuickSeatRing();
        r.setMsgNumber(q.getMsgNumber());
        r.setRequestId(q.getRequestId());
        r.setResponseCode((byte) 1);
        r.setResultList(results);
        send(s, r);
    }

    private static void send(StandInSession s, Message m) { s.send(m); }

    void sessionClosed(StandInSession s) {
        for (StandInTable t : tables.values()) t.sessionClosed(s);
    }

    StandInTable table(String name) {
        for (StandInTable t : tables.values()) if (t.spec.name.equals(name)) return t;
        return null;
    }

    int playerCount(StandInData.Table t) {
        StandInTable table = tables.get(t.tableId);
        return table == null ? 0 : table.playerCount();
    }

    long averagePot(StandInData.Table t) {
        StandInTable table = tables.get(t.tableId);
        return table == null ? 0 : table.averagePot();
    }

    int handsPerHour(StandInData.Table t) {
        StandInTable table = tables.get(t.tableId);
        return table == null ? 0 : table.handsPerHour();
    }
}
