// Stand-in for: the PG poker game server, on loopback only.
// Own code written from the client's side (com.pg.client, the message factories): a TLS listener per
// money domain (Real on the real host, Play on the play host, same port), each connection served by a
// StandInSession that answers from the data file (--data). Start:
//   java -cp <classes+deps> stubs.pokerserver.PokerServerStandIn --port 2147 --data stubs/data/pokerserver.json
//        [--host 127.0.0.1] [--play-host 127.0.0.2] [--trust-store /tmp/pg-standin-ca.p12]
// The trust store written at start holds the throw-away CA; the client takes it through the system
// properties pg.ssl.trustStore / pg.ssl.trustStoreType=PKCS12 / pg.ssl.trustStorePassword=pokerserver.
package stubs.pokerserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

public final class PokerServerStandIn implements AutoCloseable {
    public static final String PROP_PORT = "pokerserver.port";
    public static final String PROP_DATA = "pokerserver.data";
    /** port of the Social and NonGaming domains (ConnectionHandler.connect: always 443 for domains 2 and 3) */
    static final int SIDE_DOMAIN_PORT = 443;

    final StandInData data;
    final StandInWire wire = new StandInWire();
    final ScheduledExecutorService timers;
    final long startedAt = System.currentTimeMillis();
    final StandInGames games;
    final StandInTournament tournaments;
    final StandInFastForward fastForward;
    final StandInTourneyLobby tourneyLobby = new StandInTourneyLobby(this);
    final StandInMtctLobbyUpdates mtctLobbyUpdates = new StandInMtctLobbyUpdates(this);
    private final AtomicInteger sessionKeys = new AtomicInteger(1000);
    private final String realHost;
    private final String playHost;
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final Set<StandInSession> sessions = ConcurrentHashMap.newKeySet();
    private final StandInTls tls;
    private int port;
    private volatile boolean closed;
    private volatile boolean playBound;

    public PokerServerStandIn(StandInData data, String realHost, String playHost) throws Exception {
        this.data = data;
        this.realHost = realHost;
        this.playHost = playHost;
        StandInTls.enableLegacyTlsVersions();
        List<String> hosts = new ArrayList<>(Arrays.asList(realHost));
        if (playHost != null && !playHost.equals(realHost)) hosts.add(playHost);
        tls = new StandInTls(hosts);
        timers = Executors.newScheduledThreadPool(2, r -> {
            Thread t = new Thread(r, "pokerserver-timer");
            t.setDaemon(true);
            return t;
        });
        games = new StandInGames(this);
        tournaments = new StandInTournament(this);
        fastForward = new StandInFastForward(this);
    }

    public static PokerServerStandIn fromFile(Path dataFile, String realHost, String playHost) throws Exception {
        return new PokerServerStandIn(StandInData.read(dataFile), realHost, playHost);
    }

    /** Binds the real-money host (and the play host on the same port) and starts accepting. */
    public synchronized PokerServerStandIn start(int requestedPort) throws Exception {
        SSLContext ctx = tls.serverContext();
        ServerSocket real = bind(ctx, realHost, requestedPort);
        port = real.getLocalPort();
        accept(real, 0);
        if (playHost != null && !playHost.equals(realHost)) {
            try {
                accept(bind(ctx, playHost, port), 1);
                playBound = true;
            } catch (IOException e) {
                System.err.println("pokerserver: play host " + playHost + " not bound (" + e + "); Play is served on the real host");
            }
        }
        serveSideDomains(ctx);
        return this;
    }

    /** The client opens the Social and NonGaming (POKERCRM) connections on port 443 of the real host; the handshake's product tells the domain. */
    private void serveSideDomains(SSLContext ctx) {
        try {
            accept(bind(ctx, realHost, SIDE_DOMAIN_PORT), 0);
        } catch (IOException e) {
            System.err.println("pokerserver: port " + SIDE_DOMAIN_PORT + " not bound (" + e + "); no Social/NonGaming connections");
        }
    }

    private ServerSocket bind(SSLContext ctx, String host, int p) throws IOException {
        InetAddress addr = InetAddress.getByName(host);
        if (!addr.isLoopbackAddress()) throw new IOException("loopback only: " + host);
        SSLServerSocket ss = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(addr, p), 50);
        List<String> protocols = new ArrayList<>();
        for (String s : ss.getSupportedProtocols()) if (StandInTls.SERVER_PROTOCOLS.contains(s)) protocols.add(s);
        ss.setEnabledProtocols(protocols.toArray(new String[0]));
        listeners.add(ss);
        return ss;
    }

    private void accept(ServerSocket ss, int domain) {
        Thread t = new Thread(() -> {
            while (!closed) {
                try {
                    Socket s = ss.accept();
                    StandInSession session = new StandInSession(this, (SSLSocket) s, domain);
                    sessions.add(session);
                    session.start();
                } catch (IOException e) {
                    if (!closed) System.err.println("pokerserver: accept failed: " + e);
                }
            }
        }, "pokerserver-accept-" + domain);
        t.setDaemon(true);
        t.start();
    }

    public int getPort() { return port; }

    /** Tournament play: places and prizes of the tournaments that ran. */
    public StandInTournament tournaments() { return tournaments; }

    /** A tournament's new name, told as the change of its literal (StandInMtctLobbyUpdates). */
    public void renameTournament(int mtctId, String name) { mtctLobbyUpdates.rename(mtctId, name); }

    /** A freeroll ticket for the user: his sessions are told the freerolls his tickets admit him to. */
    public void grantFreerollTicket(String loginId, int mtctId) { mtctLobbyUpdates.grantTicket(loginId, mtctId); }

    /** Fast-forward pools: the tables each entry was dealt at. */
    public StandInFastForward fastForward() { return fastForward; }

    /** The connected sessions of a user on a money domain (0 real, 1 play). */
    List<StandInSession> sessionsOf(String loginId, int domain) {
        List<StandInSession> l = new ArrayList<>();
        for (StandInSession s : sessions) {
            StandInData.User u = s.user;
            if (u != null && u.loginId.equalsIgnoreCase(loginId) && s.domain == domain) l.add(s);
        }
        return l;
    }

    /** Hosts per domain for DomainMapping ("0" real, "1" play), or null when Play shares the real listener. */
    java.util.Map<String, String> domainHosts() {
        if (!playBound) return null;
        java.util.Hashtable<String, String> m = new java.util.Hashtable<>();
        m.put("0", realHost);
        m.put("1", playHost);
        return m;
    }

    /** Writes the CA of this run into a PKCS12 trust store (password "pokerserver") for the client. */
    public void writeTrustStore(String path) throws Exception { tls.writeTrustStore(path); }

    /** Login ids that hold a logged-in connection now. */
    public Set<String> loggedIn() {
        Set<String> ids = new java.util.TreeSet<>();
        for (StandInSession s : sessions) if (s.user != null) ids.add(s.user.loginId);
        return ids;
    }

    /**
     * Drops the user as the server does when the account is taken over on another machine: each of the user's
     * connections gets RequestTerminateLoggedOnOtherMachine and is closed. Returns how many were dropped.
     */
    public int dropUser(String loginId) {
        int n = 0;
        for (StandInSession s : sessions) {
            // the game connections (Real, Play); the Social/NonGaming ones that joined the session go with the client's logout
            if (s.user != null && s.domain < 2 && s.user.loginId.equalsIgnoreCase(loginId)) {
                s.send(new common.messages.RequestTerminateLoggedOnOtherMachine(0));
                s.close();
                n++;
            }
        }
        return n;
    }

    // ---- the user's location status, from the operator's geolocation check ----

    private final java.util.Map<String, int[]> locationStatus = new ConcurrentHashMap<>();

    /** A geolocation result for a user: kept and pushed to the user's real-money sessions (status 0 = verified). */
    public void locationChecked(String loginId, boolean verified, int errorCode) {
        locationStatus.put(loginId.toLowerCase(java.util.Locale.ROOT), new int[] {verified ? 0 : 1, errorCode});
        for (StandInSession s : sessions) sendLocationStatus(s);
    }

    /** Sends the session's user the location status known for it, if any (UserLocationStatus). */
    void sendLocationStatus(StandInSession s) {
        StandInData.User u = s.user;
        int[] st = u == null || s.domain != 0 ? null : locationStatus.get(u.loginId.toLowerCase(java.util.Locale.ROOT));
        if (st == null && u != null && s.domain == 0 && u.locationErrorCode != 0) st = new int[] {1, u.locationErrorCode};
        if (st != null) s.send(new messages.UserLocationStatus(0, st[0] == 0, (byte) st[0], true, st[1]));
    }

    /** The ARA client settings of the data file, if any, as the ClientConfig the client reads as properties. */
    void sendClientConfig(StandInSession s) {
        StandInClientConfigGra.send(this, s);
        if (data.clientConfigAra == null || data.clientConfigAra.isEmpty() || s.domain != 0) return;
        StringBuilder ini = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : data.clientConfigAra.entrySet()) {
            ini.append(e.getKey()).append('=').append(e.getValue().replace(":", "\\:")).append('\n');
        }
        s.send(new messages.ClientConfig(0, (byte) 0, (byte) 0, ini.toString()));
    }

    // ---- US session time limits ----

    private final java.util.Map<String, Long> sessionStarts = new ConcurrentHashMap<>();

    /**
     * A user with a session limit: the session (counted from the user's first login in this run) is reported at
     * login as unblocked with its elapsed time, and blocked when the limit is reached (SessionLimitNotification).
     */
    void startSessionLimit(StandInSession s) {
        StandInData.User u = s.user;
        if (u == null || s.domain != 0 || u.sessionLimitMs <= 0) return;
        long now = System.currentTimeMillis();
        long start = sessionStarts.computeIfAbsent(u.loginId.toLowerCase(java.util.Locale.ROOT), k -> now);
        long elapsed = now - start;
        if (elapsed >= u.sessionLimitMs) {
            s.send(new messages.SessionLimitNotification(0, 1, u.sessionLimitMs, elapsed, start, false));
            return;
        }
        s.send(new messages.SessionLimitNotification(0, 0, u.sessionLimitMs, elapsed, start, false));
        timers.schedule(() -> {
            if (s.user == u) s.send(new messages.SessionLimitNotification(0, 1, u.sessionLimitMs,
                    System.currentTimeMillis() - start, start, false));
        }, u.sessionLimitMs - elapsed, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The user's answers to reality-check summaries so far (1 continue, 2 quit). */
    public java.util.List<Integer> realityCheckAnswers(String loginId) {
        StandInData.User u = data.user(loginId);
        if (u == null) return java.util.Collections.emptyList();
        synchronized (u) { return new java.util.ArrayList<>(u.realityCheckAnswers); }
    }

    /** The user's real-money balance in cents (a buy-in at a cash table is taken from it). */
    public long realBalance(String loginId) {
        StandInData.User u = data.user(loginId);
        synchronized (u) { return u.realBalance; }
    }

    /** US idle watch: users with idleTimeoutSeconds. */
    final StandInIdleWatch idleWatch = new StandInIdleWatch(this);

    /** A new account opened at the portal: a play-money user with no balance, known by its SSO key from now on. */
    public void addUser(String loginId, String ssoKey, String screenName) {
        StandInData.User u = new StandInData.User();
        u.loginId = loginId;
        u.ssoKey = ssoKey;
        u.screenName = screenName;
        u.accountStatus = 0;
        synchronized (data) {
            java.util.List<StandInData.User> next = new java.util.ArrayList<>(data.users);   // readers keep the old list
            next.add(u);
            data.users = next;
        }
    }

    /** The users registered for a tournament of the data file, in order of registration. */
    public java.util.List<String> registered(int mtctId) {
        StandInData.Tournament t = data.tournament(mtctId);
        if (t == null) return java.util.Collections.emptyList();
        synchronized (t) { return new java.util.ArrayList<>(t.registered); }
    }

    String newSessionKey() { return "SK" + Long.toHexString(startedAt) + "-" + sessionKeys.incrementAndGet(); }

    void sessionClosed(StandInSession s) {
        sessions.remove(s);
        idleWatch.sessionClosed(s);
        games.sessionClosed(s);
        tourneyLobby.sessionClosed(s);
    }

    @Override
    public synchronized void close() {
        closed = true;
        for (ServerSocket ss : listeners) {
            try { ss.close(); } catch (IOException ignored) { }
        }
        for (StandInSession s : sessions) s.close();
        timers.shutdownNow();
    }

    /** The chips the user has on the named cash table (cents), or -1 when not seated there. */
    public long tableStack(String tableName, String loginId) { return StandInTablePlayer.stack(this, tableName, loginId); }

    /** Whether the user sits out at the named cash table (dealt no hands). */
    public boolean sitsOut(String tableName, String loginId) {
        StandInTable.Seat seat = StandInTablePlayer.seat(this, tableName, loginId);
        return seat != null && seat.sittingOut;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger(PROP_PORT, 2147);
        String data = System.getProperty(PROP_DATA, "stubs/data/pokerserver.json");
        String host = "127.0.0.1";
        String playHost = "127.0.0.2";
        String trustStore = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": data = args[++i]; break;
                case "--host": host = args[++i]; break;
                case "--play-host": playHost = args[++i]; break;
                case "--trust-store": trustStore = args[++i]; break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]
                        + " (use --port N --data FILE [--host H] [--play-host H] [--trust-store FILE])");
            }
        }
        PokerServerStandIn server = fromFile(Paths.get(data), host, playHost).start(port);
        if (trustStore != null) server.writeTrustStore(trustStore);
        System.out.println("pokerserver: listening on " + host + ":" + server.getPort()
                + (playHost != null ? " (play " + playHost + ")" : "")
                + (trustStore != null ? ", CA trust store " + trustStore : ""));
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }

    /** What seated players chose at the cash tables, in order ("Hudson AliceAce posts big blind 50", StandInTurnOptions). */
    final java.util.List<String> turnLog = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The users' idle reports (IdleInfo), "<loginId> idle|active <seconds>" each. */
    public java.util.List<String> idleReports() { return new java.util.ArrayList<>(idleWatch.reports); }

    /** The registrations for reward challenges on the NonGaming connection ("<loginId> register|unregister") and the users' property changes ("<loginId> property K=V"). */
    public java.util.List<String> rewardsLog() { return new java.util.ArrayList<>(StandInRewards.LOG); }

    public java.util.List<String> turnLog() { return new java.util.ArrayList<>(turnLog); }
}
