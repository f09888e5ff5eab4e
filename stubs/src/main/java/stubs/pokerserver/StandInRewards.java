// Stand-in for: the PG game server's user properties after login and its rewards service on the NonGaming (POKERCRM)
// connection. Own code written from the client's side (PGCommonUserMessagesHandlerComponent,
// PGRewardSurfacingComponent): after a login the real-money session is sent the user's saved properties (data file
// "properties", none by default) as UserPropertySettings, and the properties it changes (UpdateUserPropSettings)
// are kept; on the NonGaming connection the registration for challenge
// details (ReqRegisterChallengeDetails) is answered with the user's open challenges (data file "challenges", the
// client's RewardSurfacingChallengeVo fields) as ResponseOpenChallengeDetails; pings need no answer. Each
// registration and property change goes to the log. An opt-in (RequestOptinChallenge) of an open challenge (status 1)
// moves it to status 2 and is answered ResponseOptinChallenge 100; a claim (RequestClaimReward) of a completed one
// (status 3) moves it to status 4 (claimed) and is answered ResponeClaimReward 100 with its rewardType and
// rewardMessage; either of any other challenge is answered with code 0 and changes nothing. Both go to the log.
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
import messages.RequestClaimReward;
import messages.RequestOptinChallenge;
import messages.ResponeClaimReward;
import messages.ResponseOptinChallenge;
import messages.ResponseOpenChallengeDetails;
import messages.UpdateUserPropSettings;
import messages.UserPropertySettings;

final class StandInRewards {
    private StandInRewards() { }

    /** "<loginId> register|unregister" for each registration of the rewards service, "<loginId> property K=V" for each change, "<loginId> optin|claim <bindingName> <code>" for each opt-in and claim */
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
        } else if (msg instanceof RequestOptinChallenge) {
            String name = ((RequestOptinChallenge) msg).getChallengeBindingName();
            int code;
            synchronized (u) { code = move(u, name, 1, 2) != null ? 100 : 0; }
            LOG.add(u.loginId + " optin " + name + " " + code);
            s.send(new ResponseOptinChallenge(msg.getMsgNumber(), name, code));
        } else if (msg instanceof RequestClaimReward) {
            String name = ((RequestClaimReward) msg).getChallengeBindingName();
            Map<String, Object> c;
            synchronized (u) { c = move(u, name, 3, 4); }
            LOG.add(u.loginId + " claim " + name + " " + (c != null ? 100 : 0));
            s.send(new ResponeClaimReward(msg.getMsgNumber(), name, c != null ? 100 : 0,
                    c == null ? null : (String) c.get("rewardType"), c == null ? null : (String) c.get("rewardMessage")));
        } else if (!(msg instanceof ReqRewardsPing)) {
            return false;
        }
        return true;
    }

    /** The user's challenge of this binding name, moved to status to when it stands at status from; else null. */
    private static Map<String, Object> move(StandInData.User u, String name, int from, int to) {
        for (Map<String, Object> c : challenges(u)) {
            if (String.valueOf(c.get("bindingName")).equalsIgnoreCase(String.valueOf(name))
                    && c.get("status") instanceof Number && ((Number) c.get("status")).intValue() == from) {
                c.put("status", to);
                return c;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> challenges(StandInData.User u) {
        return u.challenges == null ? new ArrayList<>() : u.challenges;
    }
}
