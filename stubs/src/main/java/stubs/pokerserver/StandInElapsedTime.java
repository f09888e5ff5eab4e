// Stand-in for: the PG game server telling a German player how long his session has run. Own code
// written from the client's side (DEElapsedTimerMessageHandlerComponent): after the login of a user whose country is
// "DE", the real-money session is sent ResponseElapsedTime, active, with the time the session started (the login, in
// epoch milliseconds), from which the client's clock counts.
package stubs.pokerserver;

import messages.ResponseElapsedTime;

final class StandInElapsedTime {
    private StandInElapsedTime() { }

    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0 || !"DE".equalsIgnoreCase(u.country)) return;
        s.send(new ResponseElapsedTime(0, true, System.currentTimeMillis()));
    }
}
