// Stand-in for: the PG game server's answer to "at which table of my tournament do I sit" (a running
// tournament picked in My tournaments). Own code written from the client's side (PGFindTournamentTableHelper):
// RequestTableForMTCTParticipant is answered with the table of the running tournament that seats the asking
// user (ResponseMTCTTableInfoForParticipant), or table id -1 when he sits at none.
package stubs.pokerserver;

import messages.RequestTableForMTCTParticipant;
import messages.ResponseMTCTTableInfoForParticipant;

final class StandInParticipantTable {
    private StandInParticipantTable() { }

    static void answer(PokerServerStandIn server, StandInSession session, RequestTableForMTCTParticipant req) {
        int table = session.user == null ? -1 : server.tournaments().tableOf(req.getMtctId(), session.user.loginId);
        session.send(new ResponseMTCTTableInfoForParticipant(req.getMsgNumber(), req.getMtctId(), 0, table, table), 0);
    }
}
