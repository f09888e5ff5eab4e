// Stand-in for: the PG game server's tournament details lobby. Own code
// written from the client's side (PGMtctDetailsLobbyImpl): RequestOpenMTCTLobby (status 2 opens, 0 closes)
// is answered with the tournament's details (ResponseTourneyLobbyDetails: the lobby row, prize places from
// the data file's payouts, blind levels, stacks), RequestMTCTLobbyGridOnPageNumber with its registrants as
// players grid, RequestLSMTCTParticipantNames with their screen names, RequestMTCTLobbyTablesOnPageNumber
// with its tables (none before the start). A registration or unregistration is told to every session that
// has the tournament's details open (ResponseTourneyLobbyDeltaChanges with the new player count).
// The register button's proposal (CanPlayerRegister) is answered from the user's balance: cash buy-in,
// or an error text when the user is registered already or the tournament is full. After login the client asks
// for the user's registrations (RequestCurrentPlayerRegistration, on each domain) and then for their lobby rows
// (RequestMTCTLobbyData): both are answered from the registrants of the data file.
package stubs.pokerserver;

import common.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import messages.CanPlayerRegister;
import messages.CurrentPlayerMTCTRegistrations;
import messages.RequestCurrentPlayerRegistration;
import messages.RequestMTCTLobbyData;
import messages.ResponseMTCTLobbyData;
import messages.TournamentRegisteredPlayerInfo;
import messages.CanPlayerRegisterResponse;
import messages.LSPrizeDetailsMessage;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyParticipantName;
import messages.LSTourneyPlayerCountChange;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRoundInfo;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestOpenMTCTLobby;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;

final class StandInTourneyLobby {
    private static final int PLAYERS_PER_PAGE = 50;

    private final PokerServerStandIn server;
    /** the tournaments whose details each session has open */
    private final Map<StandInSession, Set<Integer>> open = new ConcurrentHashMap<>();

    StandInTourneyLobby(PokerServerStandIn server) { this.server = server; }

    /** Answers the details lobby's requests; false for any other message. */
    boolean handle(StandInSession session, Message msg) {
        if (msg instanceof CanPlayerRegister) onCanRegister(session, (CanPlayerRegister) msg);
        else if (msg instanceof RequestCurrentPlayerRegistration) onMyRegistrations(session, msg);
        else if (msg instanceof RequestMTCTLobbyData) onLobbyData(session, (RequestMTCTLobbyData) msg);
        else if (msg instanceof RequestOpenMTCTLobby) onOpen(session, (RequestOpenMTCTLobby) msg);
        else if (msg instanceof RequestMTCTLobbyGridOnPageNumber) onPlayers(session, (RequestMTCTLobbyGridOnPageNumber) msg);
        else if (msg instanceof RequestLSMTCTParticipantNames) onNames(session, (RequestLSMTCTParticipantNames) msg);
        else if (msg instanceof RequestMTCTLobbyTablesOnPageNumber) onTables(session, (RequestMTCTLobbyTablesOnPageNumber) msg);
        else return false;
        return true;
    }

    /** buy-in types on the wire (PGPokerData): 1 cash */
    private static final int BUY_IN_CASH = 1;

    private void onCanRegister(StandInSession session, CanPlayerRegister req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        StandInData.User u = session.user;
        if (t == null || u == null) return;
        CanPlayerRegisterResponse r = new CanPlayerRegisterResponse();
        r.setMsgNumber(req.getMsgNumber());
        r.setMtctId(t.mtctId);
        r.setIsRealMoney(t.domain != 1);
        r.setBuyInType(BUY_IN_CASH);
        // a real-money balance includes the user's T$, which the client shows apart (cash = balance - T$)
        if (t.domain != 1) r.setTdBalance(u.tourneyCurrencyBalance);
        r.setBalance(u.balance(t.domain) + r.getTdBalance());
        synchronized (t) {
            if (t.registered.contains(u.loginId)) r.setErrorMessage(StandInSession.text("You are already registered for " + t.name + "."));
            else if (t.registered.size() >= t.maxParticipants) r.setErrorMessage(StandInSession.text(t.name + " is full."));
        }
        session.send(r);
    }

    /** The tournaments of this session's domain the user is registered for, not yet ranked. */
    private void onMyRegistrations(StandInSession session, Message req) {
        StandInData.User u = session.user;
        if (u == null) return;
        List<Object> regs = new ArrayList<>();
        for (StandInData.Tournament t : server.data.tournaments) {
            if (t.domain != session.domain) continue;
            int no;
            synchronized (t) { no = t.registered.indexOf(u.loginId) + 1; }
            if (no > 0) regs.add(new TournamentRegisteredPlayerInfo(t.mtctId, "", 0, no, StandInTournament.category(t), 0, 0, 0, 0, 0));
        }
        session.send(new CurrentPlayerMTCTRegistrations(req.getMsgNumber(), regs, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    private void onLobbyData(StandInSession session, RequestMTCTLobbyData req) {
        List<Object> rows = new ArrayList<>();
        if (req.getMtctIds() != null) {
            for (Object id : req.getMtctIds()) {
                StandInData.Tournament t = server.data.tournament((Integer) id);
                if (t != null && t.domain == session.domain) rows.add(session.mtctData(t));
            }
        }
        session.send(new ResponseMTCTLobbyData(req.getMsgNumber(), rows, null, req.getTourneyRequestType()));
    }

    private void onOpen(StandInSession session, RequestOpenMTCTLobby req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        Set<Integer> ids = open.computeIfAbsent(session, s -> ConcurrentHashMap.newKeySet());
        if (req.getLobbyStatus() == 0 || t == null) {
            ids.remove(req.getMtctId());
            return;
        }
        ids.add(t.mtctId);
        session.send(new ResponseTourneyLobbyDetails(req.getMsgNumber(), details(session, t)));
    }

    private LSTourneyLobbyData details(StandInSession session, StandInData.Tournament t) {
        LSTourneyLobbyData d = new LSTourneyLobbyData();
        d.setMtctId(t.mtctId);
        d.setDefaultChips(t.defaultChips * StandInTournament.CHIP); // chips in the client's unit, as at the table
        d.setMainLobbyData(session.mtctData(t));
        d.setTourneyRoundInfo(new LSTourneyRoundInfo(0, (byte) 0));
        // the seconds a player has to act (the data file's decisionSeconds); no time bank
        d.setTimetoAct(new LSTourneyTimeToAct(t.decisionSeconds, t.decisionSeconds));
        d.setPreFlopTimeBank(new LSTourneyTimeBank(0, 0, 0, 0));
        d.setPostFlopTimeBank(new LSTourneyTimeBank(0, 0, 0, 0));
        int registered;
        synchronized (t) { registered = t.registered.size(); }
        long pool = Math.max(t.guaranteed, (long) t.buyIn * registered);
        List<Object> prizes = new ArrayList<>();
        for (int place = 1; place <= t.payouts.size(); place++) {
            prizes.add(new LSPrizeDetailsMessage(StandInSession.text(ordinal(place) + ":" + money(pool * t.payouts.get(place - 1) / 100, t.currency)),
                    new ArrayList<>(), (byte) 0));
        }
        d.setPrizeInfo(new LSTourneyPrizeInfo(StandInSession.text(""), 0, 0, pool, pool, false, prizes, pool, 0, 0, false, t.payouts.size()));
        List<Object> levels = new ArrayList<>();
        // the blinds the play uses at each level (one level without levels in the data)
        for (int i = 0; i < Math.max(1, t.levels.size()); i++) {
            long[] b = StandInTournament.blinds(t, i);
            levels.add(new LSTourneyBlindLevel(i + 1, i + 1, b[0], b[1], 0));
        }
        d.setBlindStructureDetails(new LSTourneyBlindStructureDetails(levels));
        long stack = registered > 0 ? t.defaultChips * StandInTournament.CHIP : 0;
        d.setStackInfo(new LSTourneyLobbyStackInfo(t.mtctId, stack, stack, stack, stack * registered, 0, 0));
        return d;
    }

    /** The registrants in order of registration: participant number = place in that order + 1. */
    private void onPlayers(StandInSession session, RequestMTCTLobbyGridOnPageNumber req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        if (t == null || req.getPageNumber() < 1) return; // page 0 comes with the close
        List<String> players;
        synchronized (t) { players = new ArrayList<>(t.registered); }
        int pages = Math.max(1, (players.size() + PLAYERS_PER_PAGE - 1) / PLAYERS_PER_PAGE);
        List<Object> rows = new ArrayList<>();
        for (int i = (req.getPageNumber() - 1) * PLAYERS_PER_PAGE; i < Math.min(players.size(), req.getPageNumber() * PLAYERS_PER_PAGE); i++) {
            rows.add(new LSTourneyPlayerGridRow(i + 1, t.defaultChips * StandInTournament.CHIP, 0, 0, 0, 0, 0, 0, (byte) 0, (byte) 0, 0, 0,
                    server.data.user(players.get(i)) != null ? server.data.user(players.get(i)).country : "", 0, 0));
        }
        session.send(new ResponseTourenyLobbyPlayersGrid(req.getMsgNumber(), t.mtctId, req.getPageNumber(), pages, rows));
    }

    private void onNames(StandInSession session, RequestLSMTCTParticipantNames req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        if (t == null || req.getParticipantNos() == null) return;
        List<String> players;
        synchronized (t) { players = new ArrayList<>(t.registered); }
        List<Object> names = new ArrayList<>();
        for (Object o : req.getParticipantNos()) {
            int no = (Integer) o;
            if (no < 1 || no > players.size()) continue;
            StandInData.User u = server.data.user(players.get(no - 1));
            names.add(new LSTourneyParticipantName(no, u != null && u.screenName != null ? u.screenName : players.get(no - 1)));
        }
        session.send(new ResponseLSMTCTParticipantNames(req.getMsgNumber(), t.mtctId, names));
    }

    private void onTables(StandInSession session, RequestMTCTLobbyTablesOnPageNumber req) {
        if (server.data.tournament(req.getMtctId()) == null) return;
        session.send(new ResponseTourenyLobbyTablesGrid(req.getMsgNumber(), req.getMtctId(), req.getPageNumber(), new ArrayList<>(), 1, false));
    }

    /** After a registration or unregistration: the new player count to the sessions that show the details. */
    void registrationsChanged(StandInData.Tournament t) {
        int count;
        synchronized (t) { count = t.registered.size(); }
        List<Object> changes = new ArrayList<>();
        changes.add(new LSTourneyPlayerCountChange(count));
        for (Map.Entry<StandInSession, Set<Integer>> e : open.entrySet()) {
            if (e.getValue().contains(t.mtctId)) e.getKey().send(new ResponseTourneyLobbyDeltaChanges(t.mtctId, changes));
        }
    }

    void sessionClosed(StandInSession session) { open.remove(session); }

    private static String ordinal(int n) {
        return n + (n % 100 >= 11 && n % 100 <= 13 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th");
    }

    private static String money(long cents, String currency) {
        return String.format("%s%d.%02d", currency, cents / 100, cents % 100);
    }
}
