// Stand-in for: the PG game server's news for an open tournament lobby (PGLobbyMtctMessageComponent).
// Own code written from the client's side. A tournament of the data file with a nameLiteral has its name sent as that
// literal: the first list that holds it is preceded by the literal's text (ResponseMTCTDynaDetailsList), and a new
// name (renameTournament) goes to the sessions that know the literal as its change (ResponseDynaDetailsDeltaChanges).
// A freeroll ticket given to a user (grantFreerollTicket) tells his sessions all the freerolls his tickets admit him to
// (ResponseTourneyIdsAcceptingFreerolls).
package stubs.pokerserver;

import common.StringEx;
import messages.LSDynamicLanguagePackUpdate;
import messages.ResponseDynaDetailsDeltaChanges;
import messages.ResponseMTCTDynaDetailsList;
import messages.ResponseTourneyIdsAcceptingFreerolls;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class StandInMtctLobbyUpdates {
    private final PokerServerStandIn server;
    /** the literals each session has been told */
    private final Map<StandInSession, Set<Integer>> told = new ConcurrentHashMap<>();
    /** the freerolls each user holds a ticket for */
    private final Map<String, Set<Integer>> tickets = new ConcurrentHashMap<>();

    StandInMtctLobbyUpdates(PokerServerStandIn server) { this.server = server; }

    /** The name of a tournament in a lobby row: its literal (told first if the session lacks it), else the text. */
    StringEx name(StandInSession session, StandInData.Tournament t) {
        if (t.nameLiteral == 0) return StandInSession.text(t.name);
        if (told.computeIfAbsent(session, s -> ConcurrentHashMap.newKeySet()).add(t.nameLiteral)) {
            Hashtable<Integer, String> literals = new Hashtable<>();
            literals.put(t.nameLiteral, t.name);
            session.send(new ResponseMTCTDynaDetailsList(new LSDynamicLanguagePackUpdate(literals)), 0);
        }
        return new StringEx(t.nameLiteral, new Vector<>(), false);
    }

    void rename(int mtctId, String name) {
        StandInData.Tournament t = server.data.tournament(mtctId);
        if (t == null) return;
        t.name = name;
        if (t.nameLiteral == 0) return;
        for (Map.Entry<StandInSession, Set<Integer>> e : told.entrySet()) {
            if (e.getValue().contains(t.nameLiteral)) e.getKey().send(new ResponseDynaDetailsDeltaChanges(t.nameLiteral, name, new Hashtable<>()), 0);
        }
    }

    void grantTicket(String loginId, int mtctId) {
        Set<Integer> held = tickets.computeIfAbsent(loginId.toLowerCase(), k -> ConcurrentHashMap.newKeySet());
        held.add(mtctId);
        for (StandInSession s : server.sessionsOf(loginId, 0)) s.send(new ResponseTourneyIdsAcceptingFreerolls(new Vector<>(held), true), 0);
    }
}
