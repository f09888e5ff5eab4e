// Stand-in for: the PG game server's cash tables (HOSTS.md §1.9). Own code written from the client's
// side: routes table traffic (receiver id = table id) to one StandInTable per table of the data file.
package stubs.pokerserver;

import common.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StandInGames {
    private final PokerServerStandIn server;
    private final Map<Integer, StandInTable> tables = new ConcurrentHashMap<>();

    StandInGames(PokerServerStandIn server) {
        this.server = server;
        for (StandInData.Table t : server.data.tables) tables.put(t.tableId, new StandInTable(server, t));
    }

    /** Table messages arrive with the table id as receiver id. */
    boolean handle(StandInSession session, Message msg, int receiverId) {
        StandInTable table = tables.get(receiverId != 0 ? receiverId : msg.getReqServerPeerId());
        return table != null && table.handle(session, msg);
    }

    void sessionClosed(StandInSession s) {
        for (StandInTable t : tables.values()) t.sessionClosed(s);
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
