// Stand-in for: the operator's geolocation detection service, in its two forms: the PosAPI endpoints
// GeoLocation.svc/detection/* (the app's POS flow, geolocation/GeoLocationComponent; JSON) and the
// GDS endpoints whose URLs the game server hands out in ClientConfig (GCL_*_URL, the GDS flow,
// geolocation/gdsapi; form-encoded requests, "operation:<command>|key:value|..." answers). Own code written from
// the client's requests: initialize opens a check for the account and asks for a fix (FetchLocation with the
// licence, user id and one-time session key); the fix (encrypted packet) goes to the GeoComply licence server
// stand-in, which refuses it, so the location stays unverified: the check waits and then asks for a new fix.
// Client errors are recorded and the check waits as well. Each result goes to the listener (the operator's game
// server learns the user's location status from it).
package stubs.posapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PosApiGeoLocation {
    static final String PREFIX = "GeoLocation.svc/detection/";
    /** path of the GDS form of the service on this server: /gds/{initialize,check,update,error} */
    static final String GDS_PATH = "/gds/";

    private static final class Check {
        final String tokenId, loginId, accountId;
        Check(String tokenId, String loginId, String accountId) { this.tokenId = tokenId; this.loginId = loginId; this.accountId = accountId; }
    }

    /** One answer: HTTP status, command ("FetchLocation", "WaitAndCheck") or error message, attributes. */
    static final class Answer {
        final int status; final String command; final Map<String, String> attributes;
        Answer(int status, String command, Map<String, String> attributes) { this.status = status; this.command = command; this.attributes = attributes; }
    }

    private final PosApiData data;
    private final String licenceCode;
    private final long recheckMs;
    private final Map<String, Check> checks = new ConcurrentHashMap<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    volatile PosApiStandIn.LocationListener listener;

    PosApiGeoLocation(PosApiData data) {
        this.data = data;
        JsonObject geo = data.settings.has("geolocation") ? data.settings.getAsJsonObject("geolocation") : new JsonObject();
        licenceCode = PosApiData.str(geo, "licenseCode", "velrivel-loopback-unlicensed");
        recheckMs = geo.has("recheckMs") ? geo.get("recheckMs").getAsLong() : 60_000L;
    }

    /** The PosAPI form: the JSON answer {status, body} to a detection request of the session's account. */
    Object[] answer(String method, String op, Map<String, String> q, String body, PosApiData.Account account) {
        JsonObject req = body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Map<String, String> params = new LinkedHashMap<>(q);
        for (String k : req.keySet()) if (!req.get(k).isJsonNull()) params.put(k, req.get(k).getAsString());
        String step = op.equals("initialize") && method.equals("POST") ? "initialize"
                : op.equals("location") && method.equals("POST") ? "update"
                : op.equals("location") && method.equals("GET") ? "check"
                : op.equals("error") && method.equals("POST") ? "error" : null;
        Answer a = step == null ? new Answer(404, "no endpoint " + method + " " + PREFIX + op, null)
                : step(step, params.get("encryptedGeoComplyResponse"), params, account);
        JsonObject o = new JsonObject();
        if (a.attributes == null) {
            o.addProperty("code", a.status);
            o.addProperty("message", a.command);
        } else {
            o.addProperty("command", a.command);
            JsonObject attrs = new JsonObject();
            for (Map.Entry<String, String> e : a.attributes.entrySet()) attrs.addProperty(e.getKey(), e.getValue());
            o.add("Attributes", attrs);
        }
        return new Object[] {a.status, o};
    }

    /** The GDS form: {status, "operation:<command>|key:value|..."} for a form-encoded request; the init names the account by ssoKey. */
    Object[] answerGds(String op, Map<String, String> form) {
        PosApiData.Account account = op.equals("initialize") ? data.accountBySso(form.get("ssoKey")) : null;
        if (op.equals("initialize") && account == null) return new Object[] {403, "operation:Kill|message:unknown ssoKey"};
        Answer a = step(op, form.get("encryptedGeoComplyResp"), form, account);
        if (a.attributes == null) return new Object[] {a.status, "operation:Retry|statusCode:" + a.status + "|message:" + a.command};
        StringBuilder sb = new StringBuilder("operation:").append(a.command);
        for (Map.Entry<String, String> e : a.attributes.entrySet()) sb.append('|').append(e.getKey()).append(':').append(e.getValue());
        return new Object[] {200, sb.toString()};
    }

    /** One step of a check (initialize, update, check, error); account null: the one the check was opened for. */
    private Answer step(String step, String packet, Map<String, String> params, PosApiData.Account account) {
        if (step.equals("initialize")) {
            Check c = new Check(data.newToken("GT-"), account.loginId, account.accountId);
            checks.put(c.tokenId, c);
            log.add("initialize " + c.loginId + " " + c.tokenId);
            return fetchLocation(c);
        }
        String tokenId = params.get("tokenId");
        Check c = tokenId == null ? null : checks.get(tokenId);
        if (c == null || (account != null && !c.loginId.equals(account.loginId))) return new Answer(404, "no geolocation check " + tokenId, null);
        switch (step) {
            case "update": {
                String refusal = GeoComplyLicenceServer.refuse(licenceCode, packet);
                log.add("update " + c.loginId + " " + c.tokenId + " packet=" + packet + " -> " + refusal);
                tell(c, false, GeoComplyLicenceServer.LICENCE_REFUSED);
                return waitAndCheck(c);
            }
            case "check":
                // the last fix was not verified: a new one is needed
                log.add("check " + c.loginId + " " + c.tokenId);
                return fetchLocation(c);
            case "error": {
                int code = Integer.parseInt(params.getOrDefault("errorCode", "0"));
                log.add("error " + c.loginId + " " + c.tokenId + " " + code + " " + params.getOrDefault("errorMessage", ""));
                tell(c, false, code);
                return waitAndCheck(c);
            }
            default:
                return new Answer(404, "no step " + step, null);
        }
    }

    private void tell(Check c, boolean verified, int code) {
        PosApiStandIn.LocationListener l = listener;
        if (l != null) l.locationChecked(c.loginId, verified, code);
    }

    private Answer fetchLocation(Check c) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("tokenId", c.tokenId);
        a.put("timeOnServer", "/Date(" + System.currentTimeMillis() + ")/");
        a.put("otp", data.newToken("OTP-"));
        a.put("licenseCode", licenceCode);
        a.put("userId", c.accountId);
        return new Answer(200, "FetchLocation", a);
    }

    private Answer waitAndCheck(Check c) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("tokenId", c.tokenId);
        a.put("timeForNextCall", String.valueOf(recheckMs));
        return new Answer(200, "WaitAndCheck", a);
    }
}
