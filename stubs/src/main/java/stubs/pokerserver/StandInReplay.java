// Stand-in for: the PG game server's SNG replay. Own code written from the client's side: a
// single-table SNG of the data file with "replay" ranks its players with SNGRankResultWithReplayRequest, an
// offer to play the same SNG again; the client takes it with RequestSNGQuickRegister (the SNG as template),
// which registers the player for the SNG's next instance and charges its buy-in and fee, answered by
// ResponseSNGQuickRegister.
package stubs.pokerserver;

import java.util.ArrayList;
import java.util.List;

import messages.RequestSNGQuickRegister;
import messages.ResponseSNGQuickRegister;
import messages.SNGRankResultWithReplayRequest;

final class StandInReplay {
    /** buy-in type cash (PGPokerData) */
    static final int CASH = 1;

    private StandInReplay() { }

    /** The rank of a player of a replay SNG, with the offer to play it again. */
    static SNGRankResultWithReplayRequest rank(StandInData.Tournament t, int place, List<Object> rankInfo, int participantNo, long balance) {
        return new SNGRankResultWithReplayRequest(t.mtctId, CASH, t.buyIn, t.entryFee, StandInSession.text(t.name), t.gameType, rankInfo,
                place, participantNo, t.mtctId, 0, balance, 0, null, (byte) 0);
    }

    /** A replay taken: the player is registered for the template SNG's next instance. */
    static void quickRegister(PokerServerStandIn server, StandInSession session, RequestSNGQuickRegister req) {
        StandInData.Tournament t = server.data.tournament(req.getSngTemplateId());
        StandInData.User u = session.user;
        int participantNo = 0;
        if (t != null && u != null && t.replay) participantNo = StandInSession.register(t, u);
        boolean ok = participantNo > 0;
        ResponseSNGQuickRegister r = new ResponseSNGQuickRegister(req.getRequestId(), req.getCardId(), 0,
                ok ? null : StandInSession.text("You cannot register for this Sit & Go."), ok ? t.mtctId : 0, (byte) (ok ? 0 : 1),
                new ArrayList<>(), req.getConversationId(), participantNo);
        r.setMsgNumber(req.getMsgNumber());
        session.send(r, 0);
        if (!ok) return;
        session.pushBalance();
        server.tournaments.registered(t);
    }
}
