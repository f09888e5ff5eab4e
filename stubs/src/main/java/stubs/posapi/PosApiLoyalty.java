// Stand-in for: the operator's CRM loyalty cashback endpoints of the PosAPI: the week's loyalty points
// and cashback of the session's account (GET CRM.svc/PokerWeekly/Points/Weekly, the client's Cashback fields, from the
// account's "loyaltyWeekly" in posapi.json; an account without one has none) and the opt-in to the cashback programme
// (POST CRM.svc/PokerWeekly/Optin, body agentId and comment), after which the account's points say it is opted in
// ("isOptin": "Y"). Own code written from the client's requests (PosApiWeeklyPointsRequest, PosApiOptInRequest).
package stubs.posapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PosApiLoyalty {
    static final String PREFIX = "CRM.svc/PokerWeekly/";

    /** login id (lower case) -> the account's weekly loyalty state */
    private final Map<String, JsonObject> weekly = new ConcurrentHashMap<>();
    /** login id (lower case) -> the channel (agentId) the account opted in from */
    final Map<String, String> optIns = new ConcurrentHashMap<>();

    PosApiLoyalty(PosApiData data) {
        for (JsonElement e : data.settings.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("loyaltyWeekly")) weekly.put(a.get("loginId").getAsString().toLowerCase(Locale.ROOT), a.getAsJsonObject("loyaltyWeekly").deepCopy());
        }
    }

    /** {status, body} for an endpoint below PREFIX of the session's account. */
    Object[] answer(String method, String endpoint, String body, PosApiData.Account account) {
        String login = account.loginId.toLowerCase(Locale.ROOT);
        JsonObject points = weekly.get(login);
        if (endpoint.equals("Points/Weekly") && method.equals("GET")) {
            if (points == null) return error(404, "no loyalty points for " + account.loginId);
            synchronized (points) { return new Object[] {200, points.deepCopy()}; }
        }
        if (endpoint.equals("Optin") && method.equals("POST")) {
            if (points == null) return error(404, "no loyalty programme for " + account.loginId);
            JsonObject req = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (points) { points.addProperty("isOptin", "Y"); }
            optIns.put(login, PosApiData.str(req, "agentId", ""));
            return new Object[] {200, new JsonObject()};
        }
        return error(404, "no endpoint " + method + " " + PREFIX + endpoint);
    }

    private static Object[] error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("message", message);
        return new Object[] {status, o};
    }
}
