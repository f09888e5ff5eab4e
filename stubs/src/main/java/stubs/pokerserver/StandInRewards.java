// Stand-in for: the PG game server's user properties after login and its rewards service on the NonGaming (POKERCRM)
// connection (JOBS.md I8). Own code written from the client's side (PGCommonUserMessagesHandlerComponent,
// PGRewardSurfacingComponent): after a login the real-money session is sent the user's saved properties (data file
// "properties", none by default) as UserPropertySettings, and the properties it changes (UpdateUserPropSettings)
// are kept; on the NonGaming connection the registration for challenge
// details (ReqRegisterChallengeDetails) is answered with the user's open challenges (data file "challenges", the
// client's RewardSurfacingChallengeVo fields) as ResponseOpenChallengeDetails; pings need no answer. Each
// registration and property change goes to the log.
package stubs.pokerserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import common.Message;
import messages.ReqRegisterChallengeDetails;
import messages.ReqRewardsPing;
import messages.ReqUnregisterChallengeDetails;
import messages.ResponseOpenChallengeDetails;
import messages.UpdateUserPropSettings;
import messages.UserPropertySettings;

final class StandInRewards {
    private StandInRewards() { }

    /** "<loginId> register|unregister" for each registration of the rewards service, "<loginId> property K=V" for each change */
    static final List<String> LOG = new java.util.concurrent.CopyOnWriteArrayList<>();

    static void afterLogin(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0) return;
        synchronized (u) { s.send(new UserPropertySettings(0, u.properties == null ? new Hashtable<>() : new Hashtable<>(u.properties))); }
    }

    /** True when msg is a property update of the user or a rewards request of the NonGaming connection (handled here). */
    static boolean handle(StandInSession s, Message msg) {
        StandInData.User u = s.user;
        if (msg instanceof UpdateUserPropSettings && u != null) {
            synchronized (u) {
                if (u.properties == null) u.properties = new java.util.HashMap<>();
                for (Object e : ((UpdateUserPropSettings) msg).getPropertySettings().entrySet()) {
                    Map.Entry<?, ?> kv = (Map.Entry<?, ?>) e;
                    u.properties.put(String.valueOf(kv.getKey()), String.valueOf(kv.getValue()));
                    LOG.add(u.loginId + " property " + kv.getKey() + "=" + kv.getValue());
                }
            }
            return true;
        }
        if (s.domain != 3 || u == null) return false;
        if (msg instanceof ReqRegisterChallengeDetails) {
            LOG.add(u.loginId + " register");
            s.send(new ResponseOpenChallengeDetails(msg.getMsgNumber(), new Gson().toJson(challenges(u)), null));
        } else if (msg instanceof ReqUnregisterChallengeDetails) {
            LOG.add(u.loginId + " unregister");
        } else if (!(msg instanceof ReqRewardsPing)) {
            return false;
        }
        return true;
    }

    private static List<Map<String, Object>> challenges(StandInData.User u) {
        return u.challenges == null ? new ArrayList<>() : u.challenges;
    }
}
