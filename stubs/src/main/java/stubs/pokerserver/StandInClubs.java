// Stand-in for: the PG game server's clubs (home games). After a login the real-money session is told the
// user's clubs (data file "clubs" whose "members" hold the login id) as ResponseUserClubDetails; the club lobby
// (RequestLobbyUpdate type 16, whose tab ids are club ids) lists the data's tables of those clubs (a club's table has
// "clubId" and the club id in its "tabIds") that the user is a member of. Own code written from the client's side (PGCommonSessionMessagesHandlerComponent,
// PGPokerHomeGamesLobbyImpl).
package stubs.pokerserver;

import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

import messages.LSTabIdLastUpdatedTime;
import messages.RequestLobbyUpdate;
import messages.ResponseUserClubDetails;
import messages.UserClubDetails;

final class StandInClubs {
    private StandInClubs() { }

    /** the lobby request type of the club lobby (the client's PGConsts LOBBY_TYPE_HOME_GAMES) */
    static final int LOBBY_HOME_GAMES = 16;

    static final class Club {
        int clubId;
        String name;
        /** the client's membership status (1: member) and the user's type in the club */
        int membershipStatus = 1;
        int userType;
        List<String> members = new Vector<>();
    }

    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0 || s.server.data.clubs == null) return;
        Vector<UserClubDetails> mine = new Vector<>();
        for (Club c : s.server.data.clubs) {
            if (isMember(c, u)) mine.add(new UserClubDetails(c.clubId, c.name, c.membershipStatus, c.userType, new Timestamp(s.server.startedAt)));
        }
        if (!mine.isEmpty()) s.send(new ResponseUserClubDetails(0, mine));
    }

    /** The club lobby: the ring lobby's answer for the asked clubs the user belongs to (a club's tables carry its id as tab id). */
    static void lobby(StandInSession s, RequestLobbyUpdate req) {
        Vector<Object> mine = new Vector<>();
        if (req.getTabSnapshotTimeInNanosList() != null) {
            for (Object o : req.getTabSnapshotTimeInNanosList()) {
                Club c = club(s, ((LSTabIdLastUpdatedTime) o).getTabId());
                if (c != null && isMember(c, s.user)) mine.add(o);
            }
        }
        req.setTabSnapshotTimeInNanosList(mine);
        s.ringLobby(req);
    }

    private static Club club(StandInSession s, int clubId) {
        if (clubId == 0 || s.server.data.clubs == null) return null;
        for (Club c : s.server.data.clubs) if (c.clubId == clubId) return c;
        return null;
    }

    private static boolean isMember(Club c, StandInData.User u) {
        if (u == null) return false;
        for (String m : c.members) if (m.equalsIgnoreCase(u.loginId)) return true;
        return false;
    }
}
