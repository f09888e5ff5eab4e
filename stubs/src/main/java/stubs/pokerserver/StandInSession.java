// Stand-in for: one client connection to the PG poker game server.
// Own code written from the client's side: reads the client's frames, decodes them with the client's
// factories and answers each request from the data file and the session state (handshake, subscription,
// time sync, peer health, pings, login, balance, lobby lists, main-menu counts, tournament registration, the
// reality check of users who have one); table traffic
// goes to StandInGames.
package stubs.pokerserver;

import com.pg.client.connection.Frame;

import common.Message;
import common.StringEx;
import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import common.messages.LoginSuccessUserProfile;
import common.messages.UserPersonalInfo;
import common.messages.UserProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.net.ssl.SSLSocket;

import messages.DomainMapping;
import messages.HandShake;
import messages.HandShakeResponse;
import messages.LSMTCTLobbyData;
import messages.LSPoolDetails;
import messages.LSPoolInfoDetails;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdMTCTDetails;
import messages.LSTabIdPoolDetails;
import messages.LSTabIdTableDetails;
import messages.LSTableDetails;
import messages.LSTableInfoDetails;
import messages.Logout;
import messages.LoginFailureResponse;
import messages.MTCTRegister;
import messages.MTCTResponse;
import messages.MTCTUnRegister;
import messages.LobbyPlayerTableCounts;
import messages.NetRealBalance;
import messages.Ping;
import messages.PlayBalance;
import messages.RCPUActionAcknowledgement;
import messages.RealBalance;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;
import messages.RequestLobbyActive;
import messages.RequestLobbyUpdate;
import messages.RequestLSPlayerTableCounts;
import messages.RequestNetUserBalanceInfo;
import messages.RequestPeerConnectivityStatus;
import messages.RequestSNGJPPlayNowUpdate;
import messages.RequestUserBalanceInfo;
import messages.ResponseMTCTDetailsList;
import messages.ResponseNetUserBalanceInfo;
import messages.ResponsePeerConnectivityStatus;
import messages.ResponsePoolDetailsList;
import messages.ResponsePoolInfoDetailsList;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.ResponseSubscribeSuccess;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;
import messages.ResponseUnsubscribeSuccess;
import messages.ResponseUserBalanceInfo;
import messages.ResponseUserBalanceInfoError;
import messages.SNGJPCard;
import messages.ServerTime;
import messages.SubscriptionRequest;
import messages.TimeSyncRequest;
import messages.TourneyCurrencyBalance;

final class StandInSession {
    /** MTCTResponse ids the client reads as success (PGMtctRegistrationHelper) and the ones used for refusals. */
    static final int MTCT_REGISTERED = 267, MTCT_UNREGISTERED = 269, MTCT_REFUSED = -1;
    /** lobby request types the client sends (ring, fast-forward pools, MTT, SNG) */
    static final int LOBBY_RING = 0, LOBBY_POOL = 1, LOBBY_MTT = 2, LOBBY_SNG = 3;

    private static final Map<String, String> SESSION_LOGINS = Collections.synchronizedMap(new HashMap<>());

    final PokerServerStandIn server;
    private final SSLSocket socket;
    private final Set<String> unknownLogged = new HashSet<>();
    private OutputStream out;
    int domain;
    private String sessionKey;
    volatile StandInData.User user;
    private volatile boolean closed;
    /** reality check: when the user logged in, the real balance then, the timer that sends the summaries */
    private long loginAt, realAtLogin;
    private java.util.Timer realityCheck;

    StandInSession(PokerServerStandIn server, SSLSocket socket, int domain) {
        this.server = server;
        this.socket = socket;
        this.domain = domain;
    }

    void start() {
        Thread t = new Thread(this::run, "pokerserver-session-" + socket.getPort());
        t.setDaemon(true);
        t.start();
    }

    private void run() {
        try {
            socket.startHandshake();
            out = socket.getOutputStream();
            InputStream in = socket.getInputStream();
            while (!closed) {
                Frame frame = StandInWire.readFrame(in);
                if (frame == null) continue;
                Message msg;
                try {
                    msg = server.wire.decode(frame);
                } catch (IOException e) {
                    System.err.println("pokerserver: cannot decode class id " + frame.getClassId() + ": " + e.getMessage());
                    continue;
                }
                if (msg == null) {
                    logUnknown("class id " + frame.getClassId());
                    continue;
                }
                try {
                    handle(msg, frame.getRcvrId());
                } catch (RuntimeException e) {
                    System.err.println("pokerserver: error answering " + msg._getMessageName() + ": " + e);
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // client went away
        } finally {
            close();
            server.sessionClosed(this);
        }
    }

    void close() {
        closed = true;
        if (realityCheck != null) realityCheck.cancel();
        try { socket.close(); } catch (IOException ignored) { }
    }

    /** Sends a message; receiverId is the table id for table traffic, 0 for lobby and session traffic. */
    void send(Message m, int receiverId) {
        try {
            byte[] payload = server.wire.encode(m);
            int classId = server.wire.classIdOf(m);
            synchronized (this) {
                if (out == null || closed) return;
                StandInWire.writeFrame(out, classId, receiverId, payload);
            }
        } catch (IOException e) {
            close();
        }
    }

    void send(Message m) { send(m, 0); }

    private void logUnknown(String what) {
        if (unknownLogged.add(what)) System.err.println("pokerserver: no answer for " + what);
    }

    private void handle(Message msg, int receiverId) {
        if (msg instanceof HandShake) onHandShake((HandShake) msg);
        else if (msg instanceof SubscriptionRequest) onSubscription((SubscriptionRequest) msg);
        else if (msg instanceof TimeSyncRequest) onTimeSync((TimeSyncRequest) msg);
        else if (msg instanceof RequestPeerConnectivityStatus) onPeerStatus((RequestPeerConnectivityStatus) msg);
        else if (msg instanceof Ping) send(new Ping(msg.getMsgNumber(), ((Ping) msg).getClientTime()));
        else if (msg instanceof LoginRequest) onLogin((LoginRequest) msg);
        else if (msg instanceof Logout) close();
        else if (msg instanceof RequestUserBalanceInfo) onBalance(msg);
        else if (msg instanceof RequestNetUserBalanceInfo) onNetBalance(msg);
        else if (msg instanceof RequestLobbyUpdate) onLobby((RequestLobbyUpdate) msg);
        else if (msg instanceof RequestSNGJPPlayNowUpdate) onSngJackpots((RequestSNGJPPlayNowUpdate) msg);
        else if (msg instanceof RequestLobbyActive) { /* lobby activity flag: nothing to answer */ }
        else if (msg instanceof MTCTRegister) onRegister((MTCTRegister) msg);
        else if (msg instanceof MTCTUnRegister) onUnregister((MTCTUnRegister) msg);
        else if (msg instanceof RequestLSPlayerTableCounts) onPlayerTableCounts((RequestLSPlayerTableCounts) msg);
        else if (msg instanceof messages.RequestTableForMTCTParticipant) StandInParticipantTable.answer(server, this, (messages.RequestTableForMTCTParticipant) msg);
        else if (msg instanceof messages.RequestTableLimitBalance) StandInBalanceLimit.answer(this, msg);
        else if (server.tourneyLobby.handle(this, msg)) { /* tournament details lobby */ }
        else if (server.tournaments.handle(this, msg, receiverId)) { /* tournament table traffic */ }
        else if (server.fastForward.handle(this, msg, receiverId)) { /* fast-forward pool traffic */ }
        else if (msg instanceof RealityCheckSummaryPopUpAck) onRealityCheckAck((RealityCheckSummaryPopUpAck) msg);
        else if (msg instanceof messages.IdleInfo) server.idleWatch.idleInfo(this, (messages.IdleInfo) msg);
        else if (StandInRewards.handle(this, msg)) { /* rewards on the NonGaming connection */ }
        else if (!server.games.handle(this, msg, receiverId)) logUnknown(msg._getMessageName());
    }

    // ---- connection layer (§1.6) ----

    private void onHandShake(HandShake hs) {
        String product = hs.getProductId();
        if ("POKERCRM".equals(product)) domain = 3;
        else if ("NOTIFICATIONSERVERSERVICE".equals(product)) domain = 2;
        // a reconnect carries the session key and login id of an earlier login: the login holds
        if (hs.getSessionKey() != null && hs.getLoginId() != null
                && hs.getLoginId().equalsIgnoreCase(SESSION_LOGINS.get(hs.getSessionKey()))) {
            sessionKey = hs.getSessionKey();
            user = server.data.user(hs.getLoginId());
        } else if (domain >= 2 && (sessionKey = StandInUserExtras.sessionOf(SESSION_LOGINS, hs.getLoginId())) != null) {
            user = server.data.user(hs.getLoginId());   // a Social/NonGaming connection of a logged-in user joins its session
        } else {
            sessionKey = server.newSessionKey();
        }
        HandShakeResponse r = new HandShakeResponse();
        r.setMsgNumber(hs.getMsgNumber());
        r.setResponseId(1);
        r.setServerType((byte) domain);
        r.setSessionKey(sessionKey);
        r.setEffectiveLanguage(server.data.language);
        r.setProductCurrencyCode(server.data.productCurrency);
        r.setShowCaptcha(false);
        send(r);
        // tells the client where the Play domain is served (a listener of its own, so serverType stays right)
        Map<String, String> hosts = server.domainHosts();
        if (domain == 0 && hosts != null) send(new DomainMapping(hs.getMsgNumber(), hosts));
        StandInUserExtras.afterSocialHandshake(this);
    }

    private void onSubscription(SubscriptionRequest req) {
        if (req.getOperationCode() == 2) send(new ResponseUnsubscribeSuccess(req.getMsgNumber()));
        else send(new ResponseSubscribeSuccess(req.getMsgNumber()));
    }

    private void onTimeSync(TimeSyncRequest req) {
        long now = System.currentTimeMillis() / 1000;
        send(new ServerTime(req.getMsgNumber(), req.getRequestSentTickCount(), now, now));
    }

    private void onPeerStatus(RequestPeerConnectivityStatus req) {
        Hashtable<Integer, Boolean> status = new Hashtable<>();
        List<?> peers = req.getPeersConnected();
        if (peers != null) {
            for (Object id : peers) {
                if (id instanceof Integer) status.put((Integer) id, Boolean.TRUE);
            }
        }
        send(new ResponsePeerConnectivityStatus(req.getMsgNumber(), status));
    }

    // ---- login and balance (§1.7) ----

    private void onLogin(LoginRequest req) {
        StandInData.User u = server.data.user(req.getLoginId());
        if (u == null || u.ssoKey == null || !u.ssoKey.equals(req.getSsoKey())) {
            send(new LoginFailureResponse(req.getMsgNumber()));
            return;
        }
        user = u;
        if (sessionKey != null) SESSION_LOGINS.put(sessionKey, u.loginId);
        server.sendClientConfig(this);
        send(new LoginSuccessResponse(req.getMsgNumber(), req.getSsoKey()));
        send(new LoginSuccessUserProfile(req.getMsgNumber(), profile(u)));
        server.sendLocationStatus(this);
        server.startSessionLimit(this);
        server.idleWatch.loggedIn(this);
        startRealityCheck(u);
        StandInUserExtras.afterLogin(this);
        StandInGermanTax.afterLogin(this);
        StandInClubs.afterLogin(this);
        StandInSeatKeep.afterLogin(this);
        StandInElapsedTime.afterLogin(this);
        StandInRewards.afterLogin(this);
    }

    // ---- reality check (RCPU) ----

    /** A user with realityCheckSeconds gets a summary of the session (time played, real money staked and won) that often. */
    private void startRealityCheck(StandInData.User u) {
        if (u.realityCheckSeconds <= 0 || domain != 0 || realityCheck != null) return;
        loginAt = System.currentTimeMillis();
        synchronized (u) { realAtLogin = u.realBalance; }
        realityCheck = new java.util.Timer("pokerserver-reality-check", true);
        long period = u.realityCheckSeconds * 1000L;
        realityCheck.schedule(new java.util.TimerTask() {
            @Override public void run() { sendRealityCheck(u); }
        }, period, period);
    }

    private void sendRealityCheck(StandInData.User u) {
        long now;
        synchronized (u) { now = u.realBalance; }
        long net = now - realAtLogin;
        int minutes = (int) ((System.currentTimeMillis() - loginAt) / 60_000);
        send(new RealityCheckSummaryPopUp(0, minutes, net, u.currency, Math.max(0, -net), Math.max(0, net)));
    }

    /** The user's answer to a summary: OK (1) goes on playing, anything else quits; the server acknowledges either. */
    private void onRealityCheckAck(RealityCheckSummaryPopUpAck ack) {
        StandInData.User u = user;
        if (u == null) return;
        synchronized (u) { u.realityCheckAnswers.add(ack.getClientActionType()); }
        boolean ok = ack.getClientActionType() == 1;
        send(new RCPUActionAcknowledgement(ack.getMsgNumber(), u.loginId, ok ? "CONTINUE" : "QUIT", ok ? 159 : 163));
    }

    private static UserProfile profile(StandInData.User u) {
        UserProfile p = new UserProfile();
        p.setLoginId(u.loginId);
        p.setAccountName(u.loginId);
        p.setScreenName(u.screenName != null ? u.screenName : u.loginId);
        p.setFirstName(u.firstName);
        p.setLastName(u.lastName);
        p.setSex(u.sex);
        p.setMailId(u.email);
        p.setCity(u.city);
        UserPersonalInfo info = new UserPersonalInfo();
        info.setCountry(u.country);
        p.setUserInfo(info);
        p.setAccountCurrencyCode(u.currency);
        p.setAccountStatus(u.accountStatus);
        p.setIsValidated(true);
        // opaque profile token the client echoes in NotifyPlayerProfile
        p.setEncProfile(("profile:" + u.loginId).getBytes(StandardCharsets.UTF_8));
        return p;
    }

    private void onBalance(Message req) {
        StandInData.User u = user;
        if (u == null) {
            send(new ResponseUserBalanceInfoError(req.getMsgNumber(), 1));
            return;
        }
        PlayBalance play = new PlayBalance();
        play.setChips(u.playBalance);
        RealBalance real;
        synchronized (u) {
            real = new RealBalance(u.realBalance, u.currency, u.realBalance, null, u.payPalBalance);
        }
        TourneyCurrencyBalance tc = new TourneyCurrencyBalance(u.tourneyCurrencyBalance, u.currency);
        send(new ResponseUserBalanceInfo(req.getMsgNumber(), play, real, tc));
    }

    private void onNetBalance(Message req) {
        StandInData.User u = user;
        if (u == null) {
            send(new ResponseUserBalanceInfoError(req.getMsgNumber(), 1));
            return;
        }
        PlayBalance play = new PlayBalance();
        play.setChips(u.playBalance);
        NetRealBalance net = new NetRealBalance();
        net.setAccountBalance(u.realBalance);
        net.setAccountCurrency(u.currency);
        ResponseNetUserBalanceInfo r = new ResponseNetUserBalanceInfo();
        r.setMsgNumber(req.getMsgNumber());
        r.setPlayBalance(play);
        r.setNetRealBalance(net);
        r.setTourneyCurrencyBalance(new TourneyCurrencyBalance(u.tourneyCurrencyBalance, u.currency));
        send(r);
    }

    /** Sends the current balances unasked, after a buy-in, a cash-out or a registration. */
    void pushBalance() {
        if (user != null) onBalance(new RequestUserBalanceInfo(0));
    }

    // ---- lobby (§1.8) ----

    /** Main-menu totals: the tables listed on this session's domain and the players seated at them now. */
    private void onPlayerTableCounts(RequestLSPlayerTableCounts req) {
        if (!req.getSubscribed()) return;
        int tables = 0, players = 0;
        for (StandInData.Table t : server.data.tables) {
            if (t.domain != domain) continue;
            tables++;
            players += server.games.playerCount(t);
        }
        send(new LobbyPlayerTableCounts(req.getMsgNumber(), tables, players));
    }

    private static Set<Integer> tabIds(List<?> list) {
        Set<Integer> ids = new HashSet<>();
        if (list != null) {
            for (Object o : list) {
                if (o instanceof LSTabIdLastUpdatedTime) ids.add(((LSTabIdLastUpdatedTime) o).getTabId());
                else if (o instanceof Integer) ids.add((Integer) o);
            }
        }
        return ids;
    }

    static StringEx text(String s) {
        Vector<Object> params = new Vector<>();
        params.add(s == null ? "" : s);
        // a negative template id with one parameter is the text itself (StringExUtils.buildString)
        return new StringEx(-1, params, false);
    }

    private static boolean anyIn(List<Integer> have, Set<Integer> wanted) {
        if (have == null) return false;
        for (Integer i : have) if (wanted.contains(i)) return true;
        return false;
    }

    private long snapshot() { return System.nanoTime(); }

    private void onLobby(RequestLobbyUpdate req) {
        if (!req.getActive()) return;
        switch (req.getRequestType()) {
            case LOBBY_RING: ringLobby(req); break;
            case LOBBY_POOL: poolLobby(req); break;
            case LOBBY_MTT: case LOBBY_SNG: mtctLobby(req); break;
            case StandInClubs.LOBBY_HOME_GAMES: StandInClubs.lobby(this, req); break;
            default: logUnknown("RequestLobbyUpdate type " + req.getRequestType());
        }
    }

    void ringLobby(RequestLobbyUpdate req) {
        Set<Integer> tabs = tabIds(req.getTabSnapshotTimeInNanosList());
        long snap = snapshot();
        Vector<LSTableInfoDetails> infos = new Vector<>();
        Set<Integer> infoIds = new HashSet<>();
        Hashtable<Integer, LSTabIdTableDetails> byTab = new Hashtable<>();
        for (StandInData.Table t : server.data.tables) {
            if (t.domain != domain || !anyIn(t.tabIds, tabs)) continue;
            if (infoIds.add(t.tableInfoId)) infos.add(tableInfo(t));
            for (Integer tab : t.tabIds) {
                if (!tabs.contains(tab)) continue;
                LSTabIdTableDetails d = byTab.get(tab);
                if (d == null) {
                    d = new LSTabIdTableDetails();
                    d.setSnapShotTimeInNanos(snap);
                    d.setFullUpdate(true);
                    d.setTables(new Vector<LSTableDetails>());
                    byTab.put(tab, d);
                }
                @SuppressWarnings("unchecked")
                List<LSTableDetails> list = (List<LSTableDetails>) d.getTables();
                list.add(tableDetails(t));
            }
        }
        ResponseTableInfoDetailsList r = new ResponseTableInfoDetailsList();
        r.setMsgNumber(req.getMsgNumber());
        r.setSnapShotTimeInNanos(snap);
        r.setFullUpdate(true);
        r.setTableInfos(infos);
        r.setClearAllTabIdSnapShots(false);
        send(r);
        ResponseTableDetailsList d = new ResponseTableDetailsList();
        d.setMsgNumber(req.getMsgNumber());
        d.setTabIdTableDetailsMap(byTab);
        d.setClearAllTabIdSnapShots(false);
        send(d);
    }

    static LSTableInfoDetails tableInfo(StandInData.Table t) {
        LSTableInfoDetails i = new LSTableInfoDetails();
        i.setTableInfoId(t.tableInfoId);
        i.setTableTypeId((byte) (t.domain == 1 ? 1 : 0));
        i.setMaxNoOfSeats(t.maxSeats);
        i.setGameTypeId(t.gameTypeId);
        i.setStakesLowerLimit(t.smallBlind);
        i.setStakesUpperLimit(t.bigBlind);
        i.setTableLimitType(t.limitType);
        i.setMinBuyInAmount(t.minBuyIn);
        i.setMaxBuyInAmount(t.maxBuyIn);
        i.setSmallBlind(t.smallBlind);
        i.setBigBlind(t.bigBlind);
        i.setAllowPlayerToSit(true);
        i.setTabIds(new Vector<>(t.tabIds));
        i.setGamePlayType(t.gamePlayType);
        i.setGameCurrency(t.currency);
        i.setTablesCount(1);
        i.setName(t.name);
        i.setClubId(t.clubId);
        return i;
    }

    LSTableDetails tableDetails(StandInData.Table t) {
        LSTableDetails d = new LSTableDetails();
        d.setTableId(t.tableId);
        d.setTableInfoId(t.tableInfoId);
        d.setServerPeerId(t.tableId);
        d.setTableName(text(t.name));
        d.setPlayerCount(server.games.playerCount(t));
        d.setAvgPot(server.games.averagePot(t));
        d.setHandsPerHour((short) server.games.handsPerHour(t));
        return d;
    }

    private void poolLobby(RequestLobbyUpdate req) {
        Set<Integer> tabs = tabIds(req.getTabSnapshotTimeInNanosList());
        tabs.addAll(tabIds(req.getFfTabSnapShotList()));
        Vector<LSPoolInfoDetails> pools = new Vector<>();
        for (StandInData.Pool p : server.data.pools) {
            if (p.domain != domain || !anyIn(p.tabIds, tabs)) continue;
            LSPoolInfoDetails i = new LSPoolInfoDetails();
            i.setPoolId(p.poolId);
            i.setPoolName(text(p.name));
            i.setNoOfSeats(p.seats);
            i.setGameType(p.gameType);
            i.setTableInfoId(p.tableInfoId);
            i.setSmallBlindAmount(p.smallBlind);
            i.setBigBlindAmount(p.bigBlind);
            i.setGameCurrency(p.currency);
            i.setLimitType(p.limitType);
            i.setMinBuyInAmount(p.minBuyIn);
            i.setMaxBuyInAmount(p.maxBuyIn);
            pools.add(i);
        }
        ResponsePoolInfoDetailsList r = new ResponsePoolInfoDetailsList();
        r.setMsgNumber(req.getMsgNumber());
        r.setSnapShotTimeInNanos(snapshot());
        r.setFullUpdate(true);
        r.setPoolInfos(pools);
        r.setClearAllTabIdSnapShots(false);
        send(r);
        // the pools' live figures per tab (the client lists a pool once its tab carries it)
        long snap = snapshot();
        Hashtable<Integer, LSTabIdPoolDetails> byTab = new Hashtable<>();
        for (StandInData.Pool p : server.data.pools) {
            if (p.domain != domain) continue;
            for (Integer tab : p.tabIds) {
                if (!tabs.contains(tab)) continue;
                LSTabIdPoolDetails d = byTab.get(tab);
                if (d == null) {
                    d = new LSTabIdPoolDetails();
                    d.setSnapShotTimeInNanos(snap);
                    d.setFullUpdate(true);
                    d.setPools(new Vector<LSPoolDetails>());
                    d.setDeletedPools(new Vector<Integer>());
                    byTab.put(tab, d);
                }
                LSPoolDetails pd = new LSPoolDetails();
                pd.setPoolId(p.poolId);
                pd.setTableInfoId(p.tableInfoId);
                pd.setPlayerCount(p.playersSeated);
                pd.setServerPeerId(p.poolId);
                @SuppressWarnings("unchecked")
                List<LSPoolDetails> list = (List<LSPoolDetails>) d.getPools();
                list.add(pd);
            }
        }
        ResponsePoolDetailsList pr = new ResponsePoolDetailsList();
        pr.setMsgNumber(req.getMsgNumber());
        pr.setTabIdPoolDetailsMap(byTab);
        pr.setClearAllTabIdSnapShots(false);
        send(pr);
    }

    private void mtctLobby(RequestLobbyUpdate req) {
        String kind = req.getRequestType() == LOBBY_SNG ? "SNG" : "MTT";
        Set<Integer> tabs = tabIds(req.getTabSnapshotTimeInNanosList());
        tabs.addAll(tabIds(req.getMtctTabSnapShotList()));
        long snap = snapshot();
        Hashtable<Integer, LSTabIdMTCTDetails> byTab = new Hashtable<>();
        for (StandInData.Tournament t : server.data.tournaments) {
            if (t.domain != domain || !kind.equalsIgnoreCase(t.kind)) continue;
            for (Integer tab : t.tabIds) {
                if (!tabs.contains(tab)) continue;
                LSTabIdMTCTDetails d = byTab.get(tab);
                if (d == null) {
                    d = new LSTabIdMTCTDetails();
                    d.setSnapShotTimeInNanos(snap);
                    d.setFullUpdate(true);
                    d.setMtcts(new Vector<LSMTCTLobbyData>());
                    byTab.put(tab, d);
                }
                @SuppressWarnings("unchecked")
                List<LSMTCTLobbyData> list = (List<LSMTCTLobbyData>) d.getMtcts();
                list.add(mtctData(t));
            }
        }
        ResponseMTCTDetailsList r = new ResponseMTCTDetailsList();
        r.setMsgNumber(req.getMsgNumber());
        r.setClearAllTabIdSnapShots(false);
        r.setTabIdMtctDetailsMap(byTab);
        send(r);
    }

    LSMTCTLobbyData mtctData(StandInData.Tournament t) {
        LSMTCTLobbyData d = new LSMTCTLobbyData();
        long start = server.startedAt + t.startsInMinutes * 60_000L;
        int registered;
        synchronized (t) { registered = t.registered.size(); }
        d.setMtctId(t.mtctId);
        d.setName(server.mtctLobbyUpdates.name(this, t));
        d.setShortName(text(t.name));
        d.setBuyIn(t.buyIn);
        d.setEntryFee(t.entryFee);
        d.setGameCurrency(t.currency);
        d.setGameType(t.gameType);
        d.setLimitType(t.limitType);
        d.setMaxSeats(t.maxSeats);
        d.setMaxParticipants(t.maxParticipants);
        d.setTrnyMinPlrs(t.minPlayers);
        d.setNoOfParticipants(registered);
        d.setNoOfPlayers(registered);
        d.setTotalPrizePool(StandInTournament.prizePool(t, registered));
        d.setGuaranteedAmount(t.guaranteed);
        d.setBountyType((byte) t.bountyType);
        d.setBountyAmount((int) t.bounty);
        d.setDefaultChips(t.defaultChips * StandInTournament.CHIP); // chips in the client's unit, as at the table
        d.setTabIds(new Vector<>(t.tabIds));
        d.setTournamentCategory(StandInTournament.category(t));
        d.setAnnounceTime(new Timestamp(server.startedAt));
        d.setRegistrationStartTime(new Timestamp(server.startedAt));
        d.setRegistrationEndTime(new Timestamp(start));
        d.setTourneyStartTime(new Timestamp(start));
        // kind, category (0 MTT, 1 single-table SNG), money type (domain) and status (2 registering, 5 running), PGPokerData's ids
        d.setTournamentType(1);
        d.setTournamentCategory("SNG".equalsIgnoreCase(t.kind) ? StandInTournament.SNG : StandInTournament.MTT);
        d.setTrnyTypeId(t.domain);
        boolean open = "SNG".equalsIgnoreCase(t.kind) ? registered < t.maxParticipants : System.currentTimeMillis() < start;
        d.setStatus(open ? 2 : 5);
        return d;
    }

    private void onSngJackpots(RequestSNGJPPlayNowUpdate req) {
        Vector<SNGJPCard> cards = new Vector<>();
        for (StandInData.SngJackpot s : server.data.sngJackpots) {
            if (s.domain != req.getDomain()) continue;
            if ((s.cardType >= 3) != (req.getRequestType() == 1)) continue; // the expo lobby (request type 1) lists the expo cards (3, 4), the spins lobby the rest
            SNGJPCard c = new SNGJPCard();
            c.setSngJPId(s.sngJPId);
            c.setName(text(s.name));
            c.setBuyIn(s.buyIn);
            c.setTourneyFee(s.fee);
            c.setGameCurrency(s.currency);
            c.setGameType(s.gameType);
            c.setLimitType(s.limitType);
            c.setMaxSeats(s.maxSeats);
            c.setMinMultiplier(s.minMultiplier);
            c.setMaxMultiplier(s.maxMultiplier);
            c.setDefaultChips(s.defaultChips * StandInTournament.CHIP);
            c.setServerPeerId(s.serverPeerId);
            c.setWinUptoAmount((long) s.buyIn * s.maxMultiplier);
            c.setTotalPrizeValue((long) s.buyIn * s.maxSeats);
            c.setSummary(text(s.name)); // the client's card converter reads the summary unconditionally
            c.setCardType(s.cardType); // 1 a plain spins card (the client reads 0 as an ultra card), 3 an expo card
            c.setCardPropertiesId(s.sngJPId); // each card its own group (the expo lobby keys its entries by it)
            cards.add(c);
        }
        ResponseSNGJPPlayNowUpdate r = new ResponseSNGJPPlayNowUpdate();
        r.setMsgNumber(req.getMsgNumber());
        r.setLastSnapShotTimeInNanos(snapshot());
        r.setDomain(req.getDomain());
        r.setSngJPCards(cards);
        r.setIsFullUpdate(true);
        r.setRequestType(req.getRequestType());
        send(r);
    }

    // ---- tournament registration ----

    private void onRegister(MTCTRegister req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        StandInData.User u = user;
        int result = MTCT_REFUSED;
        int participantNo = 0;
        if (t != null && u != null && (participantNo = register(t, u)) > 0) result = MTCT_REGISTERED;
        send(mtctResponse(req.getMsgNumber(), req.getMtctId(), result, participantNo, req.getConversationId()), 0); // the client takes registration answers on peer 0
        if (result == MTCT_REGISTERED) pushBalance();
        if (result == MTCT_REGISTERED) server.tournaments.registered(t);
        if (result == MTCT_REGISTERED) server.tourneyLobby.registrationsChanged(t);
    }

    /** Registers u for t, charging its buy-in and fee: his participant number, 0 when refused (full, his already, too little money). */
    static int register(StandInData.Tournament t, StandInData.User u) {
        synchronized (t) {
            if (t.registered.contains(u.loginId) || t.registered.size() >= t.maxParticipants || !u.pay(t.domain, (long) t.buyIn + t.entryFee)) return 0;
            t.registered.add(u.loginId);
            return t.registered.size();
        }
    }

    private void onUnregister(MTCTUnRegister req) {
        StandInData.Tournament t = server.data.tournament(req.getMtctId());
        StandInData.User u = user;
        int result = MTCT_REFUSED;
        if (t != null && u != null) {
            synchronized (t) {
                synchronized (u) {
                    if (t.registered.remove(u.loginId)) {
                        long cost = (long) t.buyIn + t.entryFee;
                        u.credit(t.domain, cost);
                        result = MTCT_UNREGISTERED;
                    }
                }
            }
        }
        send(mtctResponse(req.getMsgNumber(), req.getMtctId(), result, 0, req.getConversationId()), 0); // the client takes registration answers on peer 0
        if (result == MTCT_UNREGISTERED) pushBalance();
        if (result == MTCT_UNREGISTERED) server.tourneyLobby.registrationsChanged(t);
    }

    private static MTCTResponse mtctResponse(int msgNumber, int mtctId, int responseId, int participantNo, long conversationId) {
        MTCTResponse r = new MTCTResponse();
        r.setMsgNumber(msgNumber);
        r.setMtctID(mtctId);
        r.setResponseId(responseId);
        r.setParticipantNo(participantNo);
        r.setConversationId(conversationId);
        return r;
    }
}
