// Stand-in for: the PG poker game server's per-user messages after a login beyond the balances (HOSTS.md §1.7):
// the promo-currency (diamond) balance of users that hold one (data file "diamondBalance").
// Own code written from the client's side (PGUserDiamondBalanceHandlerComponent).
package stubs.pokerserver;

import messages.DiamondBalance;

final class StandInUserExtras {
    private StandInUserExtras() { }

    /** Sent on the real-money session right after the login success. */
    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0) return;
        if (u.diamondBalance > 0) s.send(new DiamondBalance(0, u.diamondBalance));
    }
}
