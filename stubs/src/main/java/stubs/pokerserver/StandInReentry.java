// Stand-in for: the PG game server's MTT re-entry. Own code written from the client's side: a
// player who busts from an MTT of the data file flagged "reentry" while it goes on is ranked with the
// re-entry offer (TournamentParticipantRankInfo, re-entry allowed) and is no longer a registrant, so the
// client's CanPlayerRegister and MTCTRegister register him again and charge the buy-in and fee as for a
// first entry (StandInTourneyLobby, StandInSession); a second after the registration is answered, he is seated with the tournament's
// starting chips at a free seat of another of its tables, and the client is moved there (MoveToTable).
package stubs.pokerserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messages.TournamentParticipantRankInfo;

public final class StandInReentry {
    /** players offered re-entry, by "mtctId:loginId", with the table they busted at */
    private final Map<String, Integer> offered = new ConcurrentHashMap<>();
    /** re-entries seated, by "mtctId:loginId" */
    private final Map<String, Integer> seated = new ConcurrentHashMap<>();

    /** The rank of a player who busted: a re-entry MTT still under way offers him to enter again. */
    void offer(StandInData.Tournament t, List<StandInTable> tables, StandInTable at, String loginId, TournamentParticipantRankInfo rank) {
        if (!t.reentry || StandInTournament.category(t) != StandInTournament.MTT) return;
        int left = 0;
        for (StandInTable tb : tables) for (StandInTable.Seat s : tb.seated()) if (s.chips > 0) left++;
        if (left < 2) return;
        synchronized (t) { t.registered.remove(loginId); }
        offered.put(t.mtctId + ":" + loginId, at.spec.tableId);
        rank.setReentryAllowed(true);
    }

    /** After a registration: the players offered re-entry who registered again, taken off the offers. */
    List<String> returning(StandInData.Tournament t) {
        List<String> back = new ArrayList<>();
        synchronized (t) { for (String id : t.registered) if (offered.containsKey(t.mtctId + ":" + id)) back.add(id); }
        return back;
    }

    /** Seats a returning player with the starting chips at the emptiest other table with a free seat; that table, or null. */
    StandInTable seat(StandInData.Tournament t, List<StandInTable> tables, String loginId) {
        Integer left = offered.remove(t.mtctId + ":" + loginId);
        StandInTable best = null;
        for (StandInTable tb : tables) {
            if (left != null && tb.spec.tableId == left && tables.size() > 1) continue;
            if (tb.seated().size() < tb.spec.maxSeats && (best == null || tb.seated().size() < best.seated().size())) best = tb;
        }
        if (best == null) return null;
        StandInTable tb = best;
        StandInData.User u = tb.server.data.user(loginId);
        String name = u != null && u.screenName != null ? u.screenName : loginId;
        tb.onLoop(() -> {
            boolean[] taken = new boolean[tb.spec.maxSeats];
            for (StandInTable.Seat s : tb.seated()) taken[s.no] = true;
            for (int no = 0; no < taken.length; no++) if (!taken[no]) { tb.seatPlayer(no, name, loginId, t.defaultChips); break; }
        });
        tb.deal();
        seated.merge(t.mtctId + ":" + loginId, 1, Integer::sum);
        return tb;
    }

    /** Re-entries a player made in a tournament. */
    public int reentries(int mtctId, String loginId) { return seated.getOrDefault(mtctId + ":" + loginId, 0); }
}
