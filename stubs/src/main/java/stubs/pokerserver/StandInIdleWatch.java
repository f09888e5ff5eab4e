// Stand-in for: the PG game server's US idle watch. The client reports the user idle or active with
// IdleInfo; a user with idleTimeoutSeconds in the data file who shows no activity for that long is asked to stay
// or log out (RequestToStayORLogOutOnUserAction, STAY_SECONDS left); an active report in that time starts the
// watch anew, else the session ends (RequestReconnectOnUserAction, then the connection closes).
package stubs.pokerserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import messages.IdleInfo;
import messages.RequestReconnectOnUserAction;
import messages.RequestToStayORLogOutOnUserAction;

final class StandInIdleWatch {
    static final int STAY_SECONDS = 60;

    private final PokerServerStandIn server;
    private final Map<StandInSession, ScheduledFuture<?>> watches = new ConcurrentHashMap<>();

    StandInIdleWatch(PokerServerStandIn server) { this.server = server; }

    /** the IdleInfo reports so far, "<loginId> idle|active <seconds>" each */
    final java.util.List<String> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A real-money login of a user with an idle time-out starts the watch. */
    void loggedIn(StandInSession s) {
        StandInData.User u = s.user;
        if (u != null && s.domain == 0 && u.idleTimeoutSeconds > 0) watch(s, u.idleTimeoutSeconds, false);
    }

    /** The client's report: active starts the watch anew; idle counts the seconds already idle. */
    void idleInfo(StandInSession s, IdleInfo info) {
        StandInData.User u = s.user;
        if (u != null) reports.add(u.loginId + (info.getIsActive() ? " active " : " idle ") + info.getUserIdleForSec());
        if (u == null || u.idleTimeoutSeconds <= 0 || s.domain != 0) return;
        if (info.getIsActive()) watch(s, u.idleTimeoutSeconds, false);
        else watch(s, Math.max(0, u.idleTimeoutSeconds - info.getUserIdleForSec()), false);
    }

    private void watch(StandInSession s, long seconds, boolean warned) {
        StandInData.User u = s.user;
        ScheduledFuture<?> f = server.timers.schedule(() -> {
            if (s.user != u) return;
            if (!warned) {
                s.send(new RequestToStayORLogOutOnUserAction(0, STAY_SECONDS));
                watch(s, STAY_SECONDS, true);
            } else {
                s.send(new RequestReconnectOnUserAction(0));
                s.close();
            }
        }, seconds, TimeUnit.SECONDS);
        ScheduledFuture<?> old = watches.put(s, f);
        if (old != null) old.cancel(false);
    }

    void sessionClosed(StandInSession s) {
        ScheduledFuture<?> f = watches.remove(s);
        if (f != null) f.cancel(false);
    }
}
