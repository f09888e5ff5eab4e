// Stand-in for: the PG game server's heads-up SNG rematch. Own code
// written from the client's side: a two-seat SNG of the data file with "rematch" ranks its players with
// HUSNGRankResultWithRematchRequest (the opponent, the price, the seconds to answer); a house opponent takes
// the rematch at once, so a player's RequestHUSNGRematchAccepted registers the opponent for a rematch
// instance of the SNG (its own id, not listed in the lobby) and is answered by ResponseHUSNGRematchAccepted
// with that id, after which the client registers itself (MTCTRegister) and the full SNG starts at a table of
// its own; RequestHUSNGRematchRejected ends the offer. (The client's look-up of
// tournaments by id, RequestMTCTLobbyData, is StandInTourneyLobby's.)
package stubs.pokerserver;

import com.google.gson.Gson;
import common.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import messages.HUSNGRankResultWithRematchRequest;
import messages.RequestHUSNGRematchAccepted;
import messages.RequestHUSNGRematchRejected;
import messages.ResponseHUSNGRematchAccepted;
import messages.ResponseHUSNGRematchRejected;

public final class StandInRematch {
    /** seconds a player has to answer a rematch offer */
    static final int ANSWER_SECONDS = 30;

    private final PokerServerStandIn server;
    /** open offers: "mtctId:loginId" -> the opponent's login id */
    private final Map<String, String> offers = new ConcurrentHashMap<>();
    private final Map<Integer, AtomicInteger> accepted = new ConcurrentHashMap<>();
    /** the last rematch instance made of each SNG */
    private final Map<Integer, Integer> instances = new ConcurrentHashMap<>();
    private final AtomicInteger nextInstance = new AtomicInteger(800_000);

    StandInRematch(PokerServerStandIn server) { this.server = server; }

    /** The rank of a player of a heads-up rematch SNG, with the offer of a rematch against the opponent. */
    Message rank(StandInData.Tournament t, int place, List<Object> rankInfo, int participantNo, String loginId, String opponent) {
        offers.put(t.mtctId + ":" + loginId, opponent);
        return new HUSNGRankResultWithRematchRequest(ANSWER_SECONDS, t.mtctId, t.gameType, StandInSession.text(t.name), t.buyIn, t.entryFee,
                screenName(loginId), screenName(opponent), rankInfo, false, (byte) StandInReplay.CASH, place, participantNo, (byte) 0);
    }

    private String screenName(String loginId) {
        StandInData.User u = server.data.user(loginId);
        return u != null && u.screenName != null ? u.screenName : loginId;
    }

    /** The answers to an offer name the SNG only by the peer they are sent to (receiverId). */
    boolean handle(StandInSession session, Message msg, int receiverId) {
        if (msg instanceof RequestHUSNGRematchRejected) {
            if (session.user != null) offers.remove(receiverId + ":" + session.user.loginId);
            return true;
        }
        if (!(msg instanceof RequestHUSNGRematchAccepted) || session.user == null) return false;
        int sngId = receiverId;
        String opponent = offers.remove(sngId + ":" + session.user.loginId);
        StandInData.Tournament t = server.data.tournament(sngId);
        StandInData.User opp = server.data.user(opponent);
        StandInData.Tournament rematch = null;
        if (t != null && opp != null && opp.pay(t.domain, (long) t.buyIn + t.entryFee)) {
            // the house opponent takes the rematch and buys in for its instance
            rematch = instance(t);
            rematch.registered.add(opp.loginId);
            server.data.tournaments.add(rematch);
            instances.put(sngId, rematch.mtctId);
        }
        Message answer;
        if (rematch != null) {
            accepted.computeIfAbsent(sngId, k -> new AtomicInteger()).incrementAndGet();
            answer = new ResponseHUSNGRematchAccepted(msg.getMsgNumber(), sngId, rematch.mtctId, t.buyIn + t.entryFee, t.domain, 0);
        } else {
            answer = new ResponseHUSNGRematchRejected(msg.getMsgNumber(), sngId);
        }
        session.send(answer, 0);
        return true;
    }

    /** A rematch instance of an SNG: the SNG's data under a new id, no one registered, not in the lobby. */
    private StandInData.Tournament instance(StandInData.Tournament t) {
        Gson gson = new Gson();
        StandInData.Tournament r;
        synchronized (t) { r = gson.fromJson(gson.toJson(t), StandInData.Tournament.class); }
        r.mtctId = nextInstance.incrementAndGet();
        r.registered = new ArrayList<>();
        r.tabIds = new ArrayList<>();
        return r;
    }

    /** The last rematch instance made of an SNG, or 0. */
    public int instanceOf(int mtctId) { return instances.getOrDefault(mtctId, 0); }

    /** Rematches taken of an SNG. */
    public int accepted(int mtctId) { AtomicInteger n = accepted.get(mtctId); return n == null ? 0 : n.get(); }
}
