// Stand-in for: the PG poker game server's per-user messages after a login beyond the balances:
// the promo-currency (diamond) balance of users that hold one (data file "diamondBalance"), and on the Social
// (notification service) connection the user's loyalty cashback state ("cashback", the client's CashbackDelta fields);
// an anti-table-hopping penalty's hand count ("athMinHands", ATHStrikeHandCountConfiguration).
// Own code written from the client's side (PGUserDiamondBalanceHandlerComponent, CashBackComponent).
package stubs.pokerserver;

import com.google.gson.Gson;

import java.util.Collections;

import messages.DiamondBalance;
import messages.NotificationMessage;

final class StandInUserExtras {
    private StandInUserExtras() { }

    /** Sent on the real-money session right after the login success. */
    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0) return;
        if (u.diamondBalance > 0) s.send(new DiamondBalance(0, u.diamondBalance));
        if (u.athMinHands > 0) s.send(new messages.ATHStrikeHandCountConfiguration(0, u.athMinHands));
    }

    /** Sent on a Social-domain connection of a logged-in user once its handshake is answered. */
    static void afterSocialHandshake(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 2 || u.cashback == null) return;
        String pl = new Gson().toJson(Collections.singletonMap("data", u.cashback));
        s.send(new NotificationMessage(0, pl, "CASHBACK", "cashback", String.valueOf(System.currentTimeMillis()), System.nanoTime(), 0));
    }

    /** The session key of the login id's logged-in session, or null. */
    static String sessionOf(java.util.Map<String, String> sessionLogins, String loginId) {
        if (loginId == null) return null;
        synchronized (sessionLogins) {
            for (java.util.Map.Entry<String, String> e : sessionLogins.entrySet()) if (loginId.equalsIgnoreCase(e.getValue())) return e.getKey();
        }
        return null;
    }
}
