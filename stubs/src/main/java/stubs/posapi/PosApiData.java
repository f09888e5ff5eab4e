// Stand-in for: the PosAPI back office behind the REST endpoints — accounts, login sessions,
// the native-app configuration ("dynacon"), IP location and the Sitecore content items. Own code written from
// the client's side (com.zenrino.posapi.**): everything it answers is read from stubs/data/posapi/posapi.json,
// stubs/data/posapi/dynacon.json and the poker stand-in's data file (users and their SSO keys, shared with it).
package stubs.posapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PosApiData {

    /** One account: login data from posapi.json joined with the profile the poker stand-in knows. */
    static final class Account {
        String loginId, password, accountId, ssoKey, screenName, country, currency, language;
        boolean realPlayer;
        long realBalance;
        final Map<String, Long> wallet = new ConcurrentHashMap<>();   // balance type -> cents
        volatile long lastLoginMs;                                   // previous successful login
        volatile int workflowType;                                   // login interceptor still to pass (0 = none)
    }

    /** A PosAPI login session (session token + user token). */
    static final class Session {
        final Account account;
        final String sessionToken, userToken;
        volatile long lastSeenMs;
        volatile String portalSuperCookie;                            // device super cookie the portal's pages set
        Session(Account account, String sessionToken, String userToken, long now) {
            this.account = account; this.sessionToken = sessionToken; this.userToken = userToken; this.lastSeenMs = now;
        }
    }

    final Path dir;
    final JsonObject settings;      // posapi.json
    final JsonObject dynacon;       // dynacon.json
    final String accessId;
    final List<String> environments = new ArrayList<>();
    final long sessionTimeoutMs;
    final Map<String, Account> accountsByLogin = new LinkedHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final java.util.Set<String> blockedDevices = ConcurrentHashMap.newKeySet();   // install ids the operator blocked
    private final SecureRandom random = new SecureRandom();

    PosApiData(Path dir) throws IOException {
        this.dir = dir;
        settings = readJson(dir.resolve("posapi.json")).getAsJsonObject();
        dynacon = readJson(dir.resolve("dynacon.json")).getAsJsonObject();
        accessId = settings.get("accessId").getAsString();
        for (JsonElement e : settings.getAsJsonArray("environments")) environments.add(e.getAsString());
        sessionTimeoutMs = settings.get("sessionTimeoutMinutes").getAsLong() * 60_000L;

        // users and SSO keys: the poker stand-in's data file is the one source of them
        JsonObject poker = readJson(dir.resolve(settings.get("pokerServerData").getAsString()).normalize()).getAsJsonObject();
        Map<String, JsonObject> profiles = new HashMap<>();
        for (JsonElement e : poker.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            profiles.put(u.get("loginId").getAsString().toLowerCase(Locale.ROOT), u);
        }
        String defaultLanguage = poker.has("language") ? poker.get("language").getAsString() : "en";
        if (settings.has("blockedDevices")) for (JsonElement e : settings.getAsJsonArray("blockedDevices")) blockedDevices.add(e.getAsString());
        for (JsonElement e : settings.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String login = a.get("loginId").getAsString();
            JsonObject p = profiles.get(login.toLowerCase(Locale.ROOT));
            if (p == null) throw new IOException("account " + login + " is not a user of the poker stand-in's data file");
            Account acc = new Account();
            acc.loginId = p.get("loginId").getAsString();
            acc.password = a.get("password").getAsString();
            acc.accountId = a.get("accountId").getAsString();
            acc.ssoKey = p.get("ssoKey").getAsString();
            acc.screenName = str(p, "screenName", acc.loginId);
            acc.country = str(p, "country", null);
            acc.currency = str(p, "currency", null);
            acc.language = str(a, "language", defaultLanguage);
            acc.realPlayer = p.has("accountStatus") && p.get("accountStatus").getAsInt() == 1;
            acc.realBalance = p.has("realBalance") ? p.get("realBalance").getAsLong() : 0;
            acc.wallet.put("MAIN_REAL_BAL", acc.realBalance);
            if (a.has("wallet")) {
                for (Map.Entry<String, JsonElement> w : a.getAsJsonObject("wallet").entrySet()) acc.wallet.put(w.getKey(), w.getValue().getAsLong());
            }
            acc.lastLoginMs = a.has("lastLoginUTC") ? a.get("lastLoginUTC").getAsLong() : 0;
            acc.workflowType = a.has("workflowType") ? a.get("workflowType").getAsInt() : 0;
            accountsByLogin.put(acc.loginId.toLowerCase(Locale.ROOT), acc);
        }
    }

    static JsonElement readJson(Path p) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
    }

    static String str(JsonObject o, String key, String dflt) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : dflt;
    }

    Account account(String loginId) {
        return loginId == null ? null : accountsByLogin.get(loginId.trim().toLowerCase(Locale.ROOT));
    }

    Account accountBySso(String sso) {
        if (sso == null) return null;
        for (Account a : accountsByLogin.values()) if (a.ssoKey.equals(sso)) return a;
        return null;
    }

    String newToken(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Session openSession(Account a, long now) {
        Session s = new Session(a, newToken("ST-"), newToken("UT-"), now);
        sessions.put(s.sessionToken, s);
        return s;
    }

    /** A refresh: the session goes on under a new session token (same user token); the old token ends. */
    Session renewSession(Session s, long now) {
        Session n = new Session(s.account, newToken("ST-"), s.userToken, now);
        sessions.remove(s.sessionToken);
        sessions.put(n.sessionToken, n);
        return n;
    }

    /** The live session named by both tokens, or null (unknown, mismatched or timed out). */
    Session session(String sessionToken, String userToken, long now) {
        if (sessionToken == null || userToken == null) return null;
        Session s = sessions.get(sessionToken);
        if (s == null || !s.userToken.equals(userToken)) return null;
        if (now - s.lastSeenMs > sessionTimeoutMs) {
            sessions.remove(sessionToken);
            return null;
        }
        return s;
    }

    Session sessionByUserToken(String userToken, long now) {
        if (userToken == null) return null;
        for (Session s : sessions.values()) if (s.userToken.equals(userToken)) return session(s.sessionToken, userToken, now);
        return null;
    }

    // ---- dynacon ----

    /**
     * The configuration of one environment in the PosAPI dynacon shape: features -> keys -> values. Values that
     * are JSON objects, arrays, numbers or booleans go out with dataType "json", strings with dataType "string"
     * (a string the client's lenient pre-parse could not read is sent JSON-quoted instead). ${name} placeholders
     * in strings are filled from the given values (this stand-in's URL, the poker server's host and port).
     */
    JsonObject dynaconFor(String env, Map<String, String> vars) {
        JsonObject features = dynacon.getAsJsonObject("features");
        JsonArray outFeatures = new JsonArray();
        for (Map.Entry<String, JsonElement> f : features.entrySet()) {
            JsonArray keys = new JsonArray();
            for (Map.Entry<String, JsonElement> k : f.getValue().getAsJsonObject().entrySet()) {
                JsonElement v = substitute(k.getValue(), vars);
                if (v.isJsonNull()) continue;
                String text, type;
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    text = v.getAsString();
                    type = "string";
                    if (!text.isEmpty() && "/#;=[{\"'".indexOf(text.charAt(0)) >= 0) { text = v.toString(); type = "json"; }
                } else {
                    text = v.toString();
                    type = "json";
                }
                JsonObject value = new JsonObject();
                value.addProperty("value", text);
                value.addProperty("priority", 1);
                JsonArray ctx = new JsonArray();
                JsonObject envCtx = new JsonObject();
                envCtx.addProperty("Key", "environment");
                envCtx.addProperty("Value", env);
                ctx.add(envCtx);
                value.add("context", ctx);
                JsonArray values = new JsonArray();
                values.add(value);
                JsonObject key = new JsonObject();
                key.addProperty("name", k.getKey());
                key.addProperty("dataType", type);
                key.add("values", values);
                keys.add(key);
            }
            JsonObject feature = new JsonObject();
            feature.addProperty("name", f.getKey());
            feature.add("keys", keys);
            outFeatures.add(feature);
        }
        JsonObject out = new JsonObject();
        out.add("features", outFeatures);
        return out;
    }

    /** The same configuration flattened to one object of key -> value (the shape the app keeps). */
    JsonObject flatConfig(Map<String, String> vars) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : dynacon.getAsJsonObject("features").entrySet()) {
            for (Map.Entry<String, JsonElement> k : f.getValue().getAsJsonObject().entrySet()) {
                out.add(k.getKey(), substitute(k.getValue(), vars));
            }
        }
        return out;
    }

    static JsonElement substitute(JsonElement e, Map<String, String> vars) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.indexOf("${") < 0) return e;
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (i < s.length()) {
                int a = s.indexOf("${", i);
                if (a < 0) { sb.append(s, i, s.length()); break; }
                int b = s.indexOf('}', a);
                if (b < 0) throw new IllegalArgumentException("unclosed placeholder in " + s);
                String name = s.substring(a + 2, b);
                String v = vars.get(name);
                if (v == null) throw new IllegalArgumentException("no value for ${" + name + "}");
                sb.append(s, i, a).append(v);
                i = b + 1;
            }
            return new JsonPrimitive(sb.toString());
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(substitute(x, vars));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), substitute(x.getValue(), vars));
            return out;
        }
        return e;
    }

    // ---- content ----

    /** Sitecore item under footer2/<path> for a language (falling back to fallbackLang), or null. */
    JsonObject contentItem(String domain, String path, String lang, String fallbackLang) {
        JsonObject sc = settings.getAsJsonObject("sitecore");
        if (!sc.get("domain").getAsString().equals(domain)) return null;
        JsonObject items = sc.getAsJsonObject("items");
        if (!items.has(path)) return null;
        JsonObject byLang = items.getAsJsonObject(path);
        for (String l : new String[] {lang, fallbackLang}) {
            if (l != null && byLang.has(l)) return byLang.getAsJsonObject(l);
        }
        return null;
    }

    /** IP look-up: exact address first, then the "loopback" entry for a loopback caller. */
    JsonObject ipLocation(java.net.InetAddress addr) {
        JsonObject table = settings.getAsJsonObject("ipLocations");
        String ip = addr.getHostAddress();
        if (table.has(ip)) return table.getAsJsonObject(ip);
        if (addr.isLoopbackAddress() && table.has("loopback")) return table.getAsJsonObject("loopback");
        return null;
    }

    List<String> environments() { return Collections.unmodifiableList(environments); }
}
