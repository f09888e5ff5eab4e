// Stand-in for: the PosAPI REST server (<posApiUrl>/V3/<endpoint>) and the portal web pages the
// app opens in WebViews and the QA environment list at /environments.json, on loopback only. Own code written from the client's side
// (com.zenrino.posapi.**, com.zenrino.copyright, the auth state machine): plain HTTP with com.sun.net.httpserver,
// answers computed from the request and the data in stubs/data/posapi (see PosApiData). Start:
//   java -cp <classes+deps> stubs.posapi.PosApiStandIn --port 18080 --data stubs/data/posapi
//        [--host 127.0.0.1] [--poker-host H] [--poker-play-host H] [--poker-port N]
// (--port 0 takes a free port; host and poker-server defaults come from posapi.json).
package stubs.posapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class PosApiStandIn implements AutoCloseable {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String CONTENT_PREFIX = "Content.svc/cms/vanilla.mobile/";

    private final PosApiData data;
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, String> vars = new HashMap<>();
    private final Map<String, java.util.List<Document>> documents = new java.util.concurrent.ConcurrentHashMap<>();   // accountId -> uploads
    private volatile boolean quiet;
    private final PosApiGeoLocation geoLocation;
    private final PosApiLoyalty loyalty;

    /** Told each geolocation result: the account's login id, whether the location is verified, the error code. */
    public interface LocationListener {
        void locationChecked(String loginId, boolean verified, int errorCode);
    }

    /**
     * @param overrides optional values for host, port of the poker server ("pokerserver.host",
     *                  "pokerserver.playHost", "pokerserver.port") and this server's "host"; null = posapi.json
     */
    public PosApiStandIn(Path dataDir, int port, Map<String, String> overrides) throws IOException {
        data = new PosApiData(dataDir);
        geoLocation = new PosApiGeoLocation(data);
        loyalty = new PosApiLoyalty(data);
        registration = new PosApiRegistration(data);
        JsonObject listen = data.settings.getAsJsonObject("listen");
        JsonObject poker = data.settings.getAsJsonObject("pokerServer");
        Map<String, String> o = overrides == null ? new HashMap<>() : overrides;
        String host = o.getOrDefault("host", listen.get("host").getAsString());
        InetAddress addr = InetAddress.getByName(host);
        if (!addr.isLoopbackAddress()) throw new IOException("loopback only: " + host);
        server = HttpServer.create(new InetSocketAddress(addr, port), 50);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "posapi-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/V3/", this::onApi);
        server.createContext("/portal/", this::onPortal);
        server.createContext("/environments.json", ex -> send(ex, Reply.json(200, environmentList())));
        server.createContext(PosApiGeoLocation.GDS_PATH, this::onGds);
        server.createContext("/dyna/", ex -> send(ex, PosApiDynaImages.serve(ex.getRequestURI().getRawPath().substring("/dyna/".length()), data.dir, vars)));
        vars.put("posapi.url", "http://" + addr.getHostAddress() + ":" + server.getAddress().getPort());
        vars.put("pokerserver.host", o.getOrDefault("pokerserver.host", poker.get("host").getAsString()));
        vars.put("pokerserver.playHost", o.getOrDefault("pokerserver.playHost", poker.get("playHost").getAsString()));
        vars.put("pokerserver.port", o.getOrDefault("pokerserver.port", poker.get("port").getAsString()));
    }

    /** The listen port posapi.json names (the default of --port). */
    public static int defaultPort(Path dataDir) throws IOException {
        return PosApiData.readJson(dataDir.resolve("posapi.json")).getAsJsonObject()
                .getAsJsonObject("listen").get("port").getAsInt();
    }

    public PosApiStandIn start() { server.start(); return this; }

    public int getPort() { return server.getAddress().getPort(); }

    /** Base URL the app puts "/V3/..." behind, e.g. http://127.0.0.1:18080 */
    public String url() { return vars.get("posapi.url"); }

    /** The super cookie the portal's pages set for the live sessions of loginId (the latest), or null. */
    public String portalSuperCookie(String loginId) {
        String c = null;
        for (PosApiData.Session s : data.sessions.values()) if (s.account.loginId.equalsIgnoreCase(loginId) && s.portalSuperCookie != null) c = s.portalSuperCookie;
        return c;
    }

    public void setQuiet(boolean quiet) { this.quiet = quiet; }

    /** The operator blocks a device (its install id): its device checks answer "blocked" from now on. */
    public void blockDevice(String installId) { data.blockedDevices.add(installId); }

    /** The session tokens of the account's open login sessions (a logout closes one, a refresh renews one). */
    public java.util.List<String> sessionsOf(String loginId) {
        long now = System.currentTimeMillis();
        java.util.List<String> tokens = new java.util.ArrayList<>();
        for (PosApiData.Session s : data.sessions.values()) {
            if (s.account.loginId.equalsIgnoreCase(loginId) && data.session(s.sessionToken, s.userToken, now) != null) tokens.add(s.sessionToken);
        }
        return tokens;
    }
    /** Where the geolocation results go (the game server's location status of the user). */
    public void setLocationListener(LocationListener listener) { geoLocation.listener = listener; }

    /** The portal pages served so far, each as its name and query (e.g. "casino-game?game=..."). */
    public java.util.List<String> pagesServed() { return new java.util.ArrayList<>(pagesServed); }
    private final java.util.List<String> pagesServed = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The geolocation detection requests so far, a line each (initialize, update, check, error). */
    public java.util.List<String> geolocationLog() { return new java.util.ArrayList<>(geoLocation.log); }

    /** The channel (agentId) the account opted in to the loyalty cashback from, or null. */
    public String loyaltyOptIn(String loginId) { return loyalty.optIns.get(loginId.toLowerCase(java.util.Locale.ROOT)); }

    /** An account's balance of one wallet type (e.g. PAYPAL_BAL, MAIN_REAL_BAL) in cents. */
    public long walletBalance(String loginId, String type) { return data.account(loginId).wallet.getOrDefault(type, 0L); }

    /** Registration: new accounts from the registration page's form; the listener (the game server) is told of each. */
    private final PosApiRegistration registration;
    public interface RegistrationListener {
        void userRegistered(String loginId, String ssoKey, String screenName);
    }
    public void setRegistrationListener(RegistrationListener listener) { registration.listener = listener; }

    /** The app configuration in its flat (key -> value) form, placeholders filled. */
    public String flatConfigJson() { return data.flatConfig(vars).toString(); }

    @Override
    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }

    // ------------------------------------------------------------------------------------------------------------

    static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Reply(int status, String type, String body) { this(status, type, body.getBytes(StandardCharsets.UTF_8)); }
        static Reply json(int status, JsonElement e) { return new Reply(status, JSON, e.toString()); }
        static Reply error(int status, int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    private void onApi(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = api(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.error(500, 500, "internal error: " + e);
        }
        send(ex, r);
    }

    private Reply api(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        String endpoint = uri.getRawPath().substring("/V3/".length());
        Map<String, String> q = query(uri.getRawQuery());
        String body = readBody(ex);
        long now = System.currentTimeMillis();

        String access = ex.getRequestHeaders().getFirst("x-bwin-accessId");
        if (!data.accessId.equals(access)) return Reply.error(401, 401, "unknown access id");

        String sessionToken = ex.getRequestHeaders().getFirst("x-bwin-session-token");
        String userToken = ex.getRequestHeaders().getFirst("x-bwin-user-token");

        if (endpoint.startsWith("Common.svc/Configuration/") && method.equals("GET")) {
            String service = URLDecoder.decode(endpoint.substring("Common.svc/Configuration/".length()), StandardCharsets.UTF_8);
            if (!service.equals(data.dynacon.get("service").getAsString())) return Reply.error(404, 404, "no configuration " + service);
            String env = q.get("env");
            if (env == null || !data.environments().contains(env)) return Reply.error(400, 400, "unknown environment " + env);
            return Reply.json(200, data.dynaconFor(env, vars));
        }
        if (endpoint.equals("GeoLocation.svc/IP/") && method.equals("GET")) {
            JsonObject loc = data.ipLocation(ex.getRemoteAddress().getAddress());
            if (loc == null) return Reply.error(404, 404, "no location for " + ex.getRemoteAddress().getAddress().getHostAddress());
            return Reply.json(200, loc);
        }
        if (endpoint.startsWith(PosApiGeoLocation.PREFIX)) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s.lastSeenMs = now;
            Object[] a = geoLocation.answer(method, endpoint.substring(PosApiGeoLocation.PREFIX.length()), q, body, s.account);
            return Reply.json((Integer) a[0], (JsonElement) a[1]);
        }
        if (endpoint.startsWith(PosApiLoyalty.PREFIX)) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            Object[] a = loyalty.answer(method, endpoint.substring(PosApiLoyalty.PREFIX.length()), body, s.account);
            return Reply.json((Integer) a[0], (JsonElement) a[1]);
        }
        if (endpoint.equals("Authentication.svc/Login") && method.equals("POST")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            PosApiData.Account a = data.account(PosApiData.str(req, "username", null));
            String password = PosApiData.str(req, "password", null);
            if (a == null || password == null || !a.password.equals(password)) return Reply.error(403, 600, "Authentication failed");
            String superCookie = null;
            if (req.has("fingerprint") && req.get("fingerprint").isJsonObject()) superCookie = PosApiData.str(req.getAsJsonObject("fingerprint"), "superCookie", null);
            return loginReply(a, PosApiData.str(req, "language", a.language), superCookie, now);
        }
        if (endpoint.equals("Authentication.svc/Devices/Verify") && method.equals("POST")) {
            // the device check before a login: a device (its install id "uid") the operator blocked is refused
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String uid = null;
            if (req.has("deviceDetails")) {
                for (JsonElement e : req.getAsJsonArray("deviceDetails")) {
                    if ("uid".equals(PosApiData.str(e.getAsJsonObject(), "Key", null))) uid = PosApiData.str(e.getAsJsonObject(), "Value", null);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", uid != null && data.blockedDevices.contains(uid) ? "blocked" : "trusted");
            o.addProperty("time", "/Date(" + now + ")/");
            return Reply.json(200, o);
        }
        if (endpoint.equals("Authentication.svc/AutoLogin") && method.equals("POST")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            PosApiData.Account a = data.accountBySso(PosApiData.str(req, "ssoToken", null));
            if (a == null) return Reply.error(403, 600, "Authentication failed");
            return loginReply(a, PosApiData.str(req, "language", a.language), null, now);
        }
        if (endpoint.equals("Authentication.svc/Refresh") && method.equals("GET")) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s = data.renewSession(s, now);
            JsonObject o = new JsonObject();
            o.addProperty("sessionToken", s.sessionToken);
            return Reply.json(200, o);
        }
        if (endpoint.equals("Authentication.svc/Logout") && method.equals("POST")) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            data.sessions.remove(s.sessionToken);
            return Reply.json(200, new JsonObject());
        }
        if (endpoint.equals("Authentication.svc/PendingActions") && method.equals("GET")) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s.lastSeenMs = now;
            JsonObject o = new JsonObject();
            JsonElement actions = pendingActions(s.account);
            o.add("Actions", actions);
            o.addProperty("ordered", actions.isJsonArray());
            return Reply.json(200, o);
        }
        if (endpoint.equals("Wallet.svc/Balance/Transfer") && method.equals("POST")) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s.lastSeenMs = now;
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            long amount = req.get("amount").getAsLong();
            String from = req.get("fromBalanceType").getAsString(), to = req.get("toBalanceType").getAsString();
            Map<String, Long> w = s.account.wallet;
            synchronized (w) {
                long have = w.getOrDefault(from, 0L);
                if (amount == 0) amount = have;   // no amount: the whole balance is released
                if (amount < 0 || have < amount) return Reply.error(400, 400, "insufficient " + from);
                w.put(from, have - amount);
                w.put(to, w.getOrDefault(to, 0L) + amount);
                JsonObject balances = new JsonObject();
                for (Map.Entry<String, Long> e : w.entrySet()) balances.addProperty(e.getKey(), e.getValue());
                JsonObject o = new JsonObject();
                o.addProperty("amount", amount);
                o.add("balances", balances);
                return Reply.json(200, o);
            }
        }
        if (endpoint.equals("Upload.svc/DocumentUploadMetadata") && method.equals("GET")) {
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s.lastSeenMs = now;
            return Reply.json(200, data.settings.getAsJsonObject("documentUpload"));
        }
        if (endpoint.equals("Upload.svc/Document") && method.equals("POST")) {
            // KYC document upload: the document is kept for the account with its review status
            PosApiData.Session s = data.session(sessionToken, userToken, now);
            if (s == null) return Reply.error(401, 401, "session expired");
            s.lastSeenMs = now;
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject limits = data.settings.getAsJsonObject("documentUpload");
            String name = PosApiData.str(req, "name", ""), type = PosApiData.str(req, "documentTypeId", "");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            if (!java.util.Arrays.asList(limits.get("allowedFileTypes").getAsString().split(",")).contains(ext)) return Reply.error(400, 701, "file type not allowed: " + ext);
            if (type.isEmpty()) return Reply.error(400, 702, "no document type");
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(PosApiData.str(req, "data", ""));
            } catch (IllegalArgumentException e) {
                return Reply.error(400, 703, "document data is not base64");
            }
            if (bytes.length == 0) return Reply.error(400, 703, "empty document");
            if (bytes.length > limits.get("maxSizePerDocument").getAsLong() * 1024) return Reply.error(400, 704, "document too large");
            java.util.List<Document> docs = documents.computeIfAbsent(s.account.accountId, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            synchronized (docs) {
                if (docs.size() >= limits.get("maxNumberOfDocuments").getAsInt()) return Reply.error(400, 705, "too many documents");
                docs.add(new Document(name, type, PosApiData.str(req, "source", ""), PosApiData.str(req, "comments", ""), bytes, now));
            }
            return Reply.json(200, new JsonObject());
        }
        if (endpoint.startsWith(CONTENT_PREFIX) && method.equals("GET")) {
            // <domain>/app-v1.0/footer2/<path>
            String rest = endpoint.substring(CONTENT_PREFIX.length());
            int slash = rest.indexOf('/');
            String marker = "/app-v1.0/footer2/";
            if (slash < 0 || !rest.startsWith(marker, slash)) return Reply.error(404, 404, "no content " + rest);
            String env = q.get("environment");
            if (env != null && !env.isEmpty() && !data.environments().contains(env)) return Reply.error(400, 400, "unknown environment " + env);
            JsonObject item = data.contentItem(rest.substring(0, slash), rest.substring(slash + marker.length()), q.get("lang"), q.get("fallbackLang"));
            if (item == null) return Reply.error(404, 404, "no content " + rest);
            JsonObject o = new JsonObject();
            o.add("Item", PosApiData.substitute(item, vars));
            return Reply.json(200, o);
        }
        return Reply.error(404, 404, "no endpoint " + method + " " + endpoint);
    }

    /** The GDS form of the geolocation service: POST /gds/{initialize,check,update,error}, form-encoded. */
    private void onGds(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Object[] a = geoLocation.answerGds(ex.getRequestURI().getRawPath().substring(PosApiGeoLocation.GDS_PATH.length()), query(readBody(ex)));
            r = new Reply((Integer) a[0], JSON, (String) a[1]);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain; charset=utf-8", "internal error: " + e);
        }
        send(ex, r);
    }

    /** An uploaded KYC document, kept for its account; the portal shows its review status. */
    public static final class Document {
        public final String name, documentTypeId, source, comments, status;
        public final byte[] bytes;
        public final long receivedMs;
        Document(String name, String documentTypeId, String source, String comments, byte[] bytes, long receivedMs) {
            this.name = name; this.documentTypeId = documentTypeId; this.source = source; this.comments = comments;
            this.bytes = bytes; this.receivedMs = receivedMs; this.status = "pending review";
        }
    }

    /** The documents the account of loginId has uploaded, oldest first. */
    public java.util.List<Document> documents(String loginId) {
        PosApiData.Account a = data.account(loginId);
        return a == null ? java.util.List.of() : java.util.List.copyOf(documents.getOrDefault(a.accountId, java.util.List.of()));
    }

    private Reply loginReply(PosApiData.Account a, String language, String superCookie, long now) {
        PosApiData.Session s = data.openSession(a, now);
        long last = a.lastLoginMs > 0 ? a.lastLoginMs : now;
        a.lastLoginMs = now;
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("realPlayer", a.realPlayer);
        o.addProperty("accountId", a.accountId);
        o.addProperty("sessionToken", s.sessionToken);
        o.addProperty("userToken", s.userToken);
        o.addProperty("ssoToken", a.ssoKey);
        o.addProperty("userName", a.loginId);
        o.addProperty("screenName", a.screenName);
        o.addProperty("language", language);
        o.addProperty("lastLoginUTC", "/Date(" + last + ")/");
        o.addProperty("workflowType", a.workflowType);
        o.addProperty("superCookie", superCookie != null && !superCookie.isEmpty() ? superCookie : data.newToken("SC-"));
        o.add("ClaimValues", new JsonArray());
        o.add("PostLoginValues", new JsonArray());
        return Reply.json(200, o);
    }

    private JsonElement pendingActions(PosApiData.Account a) {
        for (JsonElement e : data.settings.getAsJsonArray("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            if (acc.get("loginId").getAsString().equalsIgnoreCase(a.loginId) && acc.has("pendingActions")
                    && acc.getAsJsonArray("pendingActions").size() > 0) return acc.getAsJsonArray("pendingActions");
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    // ---- the QA environment list behind localconfig.json "alternativeConfig" ----

    /** {common: {pos_api_urls, pos_api_accessid}, environments: [{name, config: {env_dynacon_name}}]}, from posapi.json. */
    private JsonObject environmentList() {
        JsonObject common = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(url());
        common.add("pos_api_urls", urls);
        common.addProperty("pos_api_accessid", data.accessId);
        JsonArray envs = new JsonArray();
        for (String env : data.environments()) {
            JsonObject config = new JsonObject();
            config.addProperty("env_dynacon_name", env);
            JsonObject e = new JsonObject();
            e.addProperty("name", env);
            e.add("config", config);
            envs.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("common", common);
        o.add("environments", envs);
        return o;
    }

    // ---- portal pages: /portal/<lang>/<page> ----

    private void onPortal(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = portal(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = new Reply(500, "text/plain; charset=utf-8", "internal error: " + e);
        }
        send(ex, r);
    }

    private Reply portal(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getRawPath().split("/");   // "", "portal", lang, page
        if (parts.length != 4 || !parts[3].matches("[a-z0-9-]+")) return new Reply(404, "text/plain; charset=utf-8", "not found");
        String page = parts[3];
        Path file = data.dir.resolve("pages").resolve(page + ".html");
        if (!Files.isRegularFile(file)) return new Reply(404, "text/plain; charset=utf-8", "not found");
        String html = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        pagesServed.add(page + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
        Map<String, String> fill = new LinkedHashMap<>();
        fill.put("lang", parts[2]);
        if (page.equals("postlogin")) {
            // the page of a logged-in session hands the app its user and SSO key through the custom scheme
            PosApiData.Session s = data.sessionByUserToken(q.get("userToken"), System.currentTimeMillis());
            String sso = q.get("sso");
            boolean ok = s != null && s.account.ssoKey.equals(sso);
            String target = ok ? data.settings.get("appScheme").getAsString() + "://" + s.account.loginId + "/" + s.account.ssoKey
                    : data.settings.get("appScheme").getAsString() + "://NoSso";
            fill.put("target", target);
            fill.put("screenName", ok ? escape(s.account.screenName) : "");
        }
        if (page.equals("cashier")) {
            // the cashier asks the app to profile the device for this visit's risk assessment
            fill.put("assessmentKey", data.newToken("RA-"));
            fill.put("host", ex.getLocalAddress().getAddress().getHostAddress());
        }
        if (page.equals("account")) {
            // the account page of a session sets the device super cookie the portal keeps for that session
            PosApiData.Session s = null;
            for (PosApiData.Session live : data.sessions.values()) {
                if (live.account.ssoKey.equals(q.get("sso"))) s = data.session(live.sessionToken, live.userToken, System.currentTimeMillis());
                if (s != null) break;
            }
            if (s == null) return new Reply(403, "text/plain; charset=utf-8", "not logged in");
            synchronized (s) {
                if (s.portalSuperCookie == null) s.portalSuperCookie = data.newToken("SC-");
            }
            fill.put("superCookie", s.portalSuperCookie);
            fill.put("screenName", escape(s.account.screenName));
            StringBuilder list = new StringBuilder();
            for (Document d : documents.getOrDefault(s.account.accountId, java.util.List.of()))
                list.append("<li>").append(escape(d.name)).append(" (").append(escape(d.documentTypeId)).append("): ").append(d.status).append("</li>\n");
            fill.put("documents", list.length() == 0 ? "<li>none</li>" : list.toString());
            String upload = q.get("doc_upload_status");
            fill.put("uploadStatus", upload == null ? "" : "success".equals(upload) ? "Your document was received." : "The upload failed (" + escape(q.getOrDefault("doc_upload_error", "")) + ").");
        }
        if (page.equals("registration") && q.containsKey("loginId")) return new Reply(200, "text/html; charset=utf-8", registration.register(q));
        if (page.equals("forgot-password") && q.containsKey("loginId")) {
            // the page's form sent: the account gets the new password and the page hands its session to the app
            PosApiData.Account a = data.account(q.get("loginId"));
            String password = q.get("password");
            boolean ok = a != null && password != null && !password.isEmpty();
            if (ok) a.password = password;
            return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0; url="
                    + (ok ? data.settings.get("appScheme").getAsString() + "://" + a.loginId + "/" + a.ssoKey : "bwinex://NoSso")
                    + "\"></head><body><p>" + (ok ? "Your password has been changed." : "No such account.") + "</p></body></html>");
        }
        if (page.equals("login-workflow")) {
            // the interceptor page of a login with a workflow: passing it ends the workflow and hands the session back
            PosApiData.Session s = data.sessionByUserToken(q.get("userToken"), System.currentTimeMillis());
            boolean ok = s != null && s.account.workflowType != 0 && String.valueOf(s.account.workflowType).equals(q.get("workflow"));
            if (ok) s.account.workflowType = 0;
            fill.put("target", ok ? "bwin://" + s.account.loginId + "/" + s.account.ssoKey : "bwin://noSso");
        }
        for (Map.Entry<String, String> e : fill.entrySet()) html = html.replace("{{" + e.getKey() + "}}", e.getValue());
        return new Reply(200, "text/html; charset=utf-8", html);
    }

    // ---- plumbing ----

    private void send(HttpExchange ex, Reply r) throws IOException {
        if (!quiet) System.out.println("posapi: " + ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + " -> " + r.status);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(r.body);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int eq = p.indexOf('=');
            String k = eq < 0 ? p : p.substring(0, eq), v = eq < 0 ? "" : p.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get("stubs/data/posapi");
        Integer port = null;
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": dir = Paths.get(args[++i]); break;
                case "--host": o.put("host", args[++i]); break;
                case "--poker-host": o.put("pokerserver.host", args[++i]); break;
                case "--poker-play-host": o.put("pokerserver.playHost", args[++i]); break;
                case "--poker-port": o.put("pokerserver.port", args[++i]); break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]
                        + " (use --port N --data DIR [--host H] [--poker-host H] [--poker-play-host H] [--poker-port N])");
            }
        }
        PosApiStandIn s = new PosApiStandIn(dir, port != null ? port : defaultPort(dir), o).start();
        System.out.println("posapi: listening on " + s.url() + " (data " + dir + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        Thread.currentThread().join();
    }
}
