/*
 * Keeps the client's server connections, each a ConnectionHandlerContext filed by numeric domain
 * and connection id. Outgoing messages go through sendPacket, which tracks privileged ones as
 * PrivilegedPacket entries resent on the context's timer and queues each message on a context
 * created on demand; creating a context starts a connector thread that builds a ConnectionHandler
 * and sends a handshake. Incoming frames pass through dispatch, which decodes them with the
 * registered message factories, and then through _dispatch. That method updates shared state
 * (keys, profile, subscribed domain and connection), clears acknowledged privileged packets and
 * forwards messages to the delegate. Handshake responses start subscription, time sync and any
 * pending login. Per-domain PeersHealthChecker tasks on a java.util.Timer report back through
 * handleConnectionStatus.
 */
package com.pg.client.connection;

import com.zenrino.utils.LoggerD;
import com.pg.client.common.MessageOutputStream;
import com.pg.client.common.ServerTimeSync;
import com.pg.client.common.StreamInitializer;
import com.pg.client.utils.CountDownTimer;
import com.pg.client.utils.ITimer;
import com.pg.client.utils.JobManager;

import common.Message;
import common.interfaces.IPGMessageFactory;
import common.messages.FXRateSnapshot;
import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import common.messages.LoginSuccessUserProfile;
import common.messages.MessageFloodGuardAlert;
import common.messages.RequestTerminateLoggedOnOtherMachine;
import common.messages.SSOKeyMessage;
import common.messages.UserInfo;
import common.messages.UserProfile;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import messages.DirectConnectAdvice;
import messages.DomainChangeAdvice;
import messages.DomainMapping;
import messages.ExtendedAttribs;
import messages.HandShake;
import messages.HandShakeResponse;
import messages.Logout;
import messages.NotifyPlayerProfile;
import messages.Ping;
import messages.ResponsePeerConnectivityStatus;
import messages.ResponseSubscribeFailed;
import messages.ResponseSubscribeNotAllowed;
import messages.ResponseSubscribeSuccess;
import messages.ResponseUnsubscribeSuccess;
import messages.ServerTime;
import messages.SubscriptionRequest;
import messages.TimeSyncRequest;
import messages.UCID;

/**
 * Subclasses supply the build and protocol strings, the text for failed messages and the messages
 * sent after a subscription succeeds. timerEvent, from ITimer, is the single entry point through
 * which every context timer runs scheduled jobs.
 */
public abstract class ConnectionManager   implements ITimer, StreamInitializer , IPGConnectionManager {

    private static final String clientBuildNumber="6";
    /**
     * Static, so it applies to every manager at once. While it is false, each isSSLValid() call
     * closes all connections, and lookupOrCreateConnHandContext throws a RuntimeException, so no
     * context can be found or created.
     */
    public static boolean isSSLValid = true;


    /**
     * A sent message that waits for a reply carrying the same message number. It sits in its
     * context's privPktsPending table until _dispatch removes it or its retries run out, and it is
     * resent from that context's timer.
     */
    public class PrivilegedPacket implements ScheduledObject{
        private byte[] sPacket = null;

        private Message message;
        /**
         * Starts at 1, counting the first send made by sendPacket. Each timer firing adds one
         * before comparing with the limit of 4. With the 30 s delay, firings at 30, 60 and 90 s
         * resend (attempts 2 to 4), and the firing at 120 s (attempt 5) gives up.
         */
        private int sendAttempt = 1;
        /**
         * moveGameClientPrivilegedPackets repoints this field, so later resends, pending-table
         * lookups and timer scheduling follow the packet to its new connection.
         */
        ConnectionHandlerContext connecitonHandlerContext;
        /**
         * Delay in milliseconds before the first check and between resends.
         */
        private long rescheduleTime = 30000L;

        /**
         * Boxed message number. It is the key in privPktsPending and is compared against that
         * table on every timer firing.
         */
        Integer number = null;

        /**
         * When false, a packet whose retries are exhausted is neither removed nor reported. No
         * further firing is scheduled, so it stays in the table until a reply with its number
         * arrives.
         */
        boolean showFailedMessage = true;
        long generatedAt;

        public PrivilegedPacket(Message message,ConnectionHandlerContext connecitonHandlerContext,boolean showFailedMessage)throws IOException {

            this.message = message;
            this.connecitonHandlerContext= connecitonHandlerContext;
             this.number = new Integer(message.getMsgNumber());
             // Serialized here, and every resend transmits these bytes. handleSSOKeyMessage
             // re-encodes a pending LoginRequest after changing its key.
             sPacket = ConnectionManager.this.getByteArrayForMessage(message);

             this.showFailedMessage = showFailedMessage;
             generatedAt = System.currentTimeMillis();
        }

        public Message getMessage(){
            return this.message;
        }

        public long getRescheduledTime(){
        	return rescheduleTime;
        }

        /**
         * Runs on the context's timer thread through timerEvent. The decision is taken while
         * holding the pending table's monitor. Hashtable methods lock the same monitor, so a
         * removal by _dispatch cannot slip in between the containsKey check and the remove.
         */
        public void doScheduledJob() {

            try{
                Message message =PrivilegedPacket.this.message;

                // Counted before the comparison, so the first firing already tests attempt 2.
                PrivilegedPacket.this.sendAttempt++;
                Hashtable<Integer, ScheduledObject> privPktsPending = connecitonHandlerContext.getPrivPktsPending();
                boolean resend = false;
                synchronized (privPktsPending) {
                    // A packet no longer in the table was answered or moved away, and both
                    // branches skip it. Nothing is resent and the chain of firings ends.
                    if (PrivilegedPacket.this.sendAttempt <= getNumAttemptForMessage(message)
                            && privPktsPending.containsKey(number)) {

                        resend = true;
                    } else if(
                    		(PrivilegedPacket.this.sendAttempt > getNumAttemptForMessage(message) )
                    		&& privPktsPending.containsKey(number) && showFailedMessage){

                        // retries exhausted: hand the undelivered message back to the delegate
                        privPktsPending.remove(number);
                        int rId = this.message.getReqServerPeerId();

                        // The delegate receives the undelivered message through the same
                        // handleMessage call used for incoming messages, with the request peer id
                        // and this packet's current domain.
                        ConnectionManager.this.delegate.handleMessage(message,rId,getDomain());
                    }
                }
                // Sending and rescheduling happen outside the synchronized block, so the table's
                // monitor is not held during the network write.
                if (resend) {
                    sendMessage();
                    // Each firing schedules at most one more, on the timer of the context the
                    // packet now belongs to.
                    ConnectionManager.this.scheduleEvent(rescheduleTime, this);
                }
            }
            catch (Exception e) {

                // An exception thrown before scheduleEvent ends the resend chain for this packet
                // after it is logged.
                PGConnector.appendToDelegateLog("Exception in doScheduleJob ",e);
            }
        }

        /**
         * The same limit applies to every message, whatever its type.
         */
        private int getNumAttemptForMessage(Message message) {
            return 4;
        }

        /**
         * Resends go out on the connection of this packet's context, the one it was queued on or
         * moved to. The lookup creates that context, and starts its connector, if it is missing.
         * Nothing is sent while the connection has no handler or its handshake is unfinished, but
         * the attempt still counts.
         */
        public void sendMessage() throws IOException{
            ConnectionHandlerContext context = ConnectionManager.this.lookupOrCreateConnHandContext(getDomain(),getConnId());
            if(context.getHandler()!=null && context.isInitialHandshakeDone()){
                // The class id is looked up from the registered factories on every resend. The
                // bytes are those encoded when the packet was built or last re-encoded.
                context.getHandler().sendMessage(
                        sPacket,
                        ConnectionManager.this.getClassIdforClass(message.getClass()),
                        message.getReqServerPeerId());
            }
        }

        /**
         * Both getters read the current context, so scheduleEvent picks the timer of whichever
         * connection now owns the packet.
         */
        public int getConnId() {
            return this.connecitonHandlerContext.getConnId();
        }

        public int getDomain() {
            return connecitonHandlerContext.getDomain();
        }

        public String toString(){
            return message.toString();
        }
    }

    /**
     * Compared in connectPeerToNewIp with a post-increment of the static reconnectAttempt. Counter
     * values 0 to 10 let a reconnect go ahead, which allows 11 calls. The twelfth call sees 11 >
     * 10 and returns false.
     */
    private static int  maxReconnectAttempts=10 ;
    /**
     * These four values are only handed out by the static getters further down; this class does
     * not compare anything against them.
     */
    private static long veryGoodConnection=0;
    private static long  goodConnection=1;
    private static long  badConnection=5;
    private static long badGameTableHealth=15;
    private static int ARABuildNumber = 90;
    private static int GRABuildNumber = 90;

    private String changingPassword;
    /**
     * Set from the profile of a UserInfo message and cleared by refreshHandShake.
     */
    private String loginId;
    private String password;

    /**
     * Key set from LoginSuccessResponse and SSOKeyMessage. Handshakes send it as GTID, and also as
     * SSO_KEY on domains 2 and 3. It also goes into the LoginRequest sent when reloginRequired is
     * set.
     */
    private String globalKeyM1;
    /**
     * dispatch, getByteArrayForMessage, getClassIdforClass and getClassNameForClassId all walk the
     * keys of its factory table. It must be set before any message is encoded or decoded.
     */
    public PGMessageFactoryRegistration msgFactryReg;

    private IErrorMessageListener errorMsgListener;
    private IPromptScreenNameListener screenNameListener;

    /**
     * A job run by timerEvent. getConnId and getDomain tell scheduleEvent which context's timer
     * runs it.
     */
    public static interface ScheduledObject{
        public void doScheduledJob();
        public int getConnId();
        public int getDomain();
    }

    /**
     * Taken from a handshake response only when that response carries one. It goes into handshakes
     * on domains other than 2 and 3 once the first handshake is done, and into
     * NotifyPlayerProfile. refreshHandShake clears it.
     */
    private String sessionKey;

    /**
     * These identifier defaults hold until initHandshakeParams runs. That method assigns each one
     * straight from the table, so a missing key leaves the field null.
     */
    private String FRONT_END_ID = "pp";

    private String PRODUCT_ID = "POKER";

    private String NG_PRODUCT_ID = "POKERCRM";

    private String SOCIAL_PRODUCT_ID = "NOTIFICATIONSERVERSERVICE";

    /**
     * initHandshakeParams sets it to CID when CONTAINER_CHANNEL_ID is absent.
     */
    private String containerChannelId = "IN";

    /**
     * Domain the game client is subscribed on. handleDomainChangeAdice sets it, and so does
     * correctSubscribedDataIfFirstHandshake when exactly one connection exists. Handshakes sent on
     * this domain are marked RECONNECTED.
     */
    protected int subscribedDomain = 0;
    /**
     * Previous subscribed domain. It is sent in SubscriptionRequest and as the SUBSCRIBED_DOMAIN
     * handshake attribute, and becomes the new domain once a subscription succeeds.
     */
    private int oldSubscribedDomain = 0;
    /**
     * Stays -1 until connectGameClient, a domain change or the first handshake sets it. It is the
     * connection id used for time sync, handshake ExtendedAttribs and
     * sendMessageToSubscribedServer.
     */
    protected int subscribedConnectionid = -1;
    /**
     * Set when a SubscriptionRequest goes out and cleared by a success, failed or not-allowed
     * response. While it is set, changeSubscribtionRequired returns false, so repeated handshake
     * responses do not send duplicate requests.
     */
    private boolean subscriptionInProgress = false;
    /**
     * False until a subscription succeeds, and reset by a domain change. While false, the next
     * handshake response forces a subscription.
     */
    private boolean subscriptionDone = false;
    private boolean isRegistrationUnderProgress = false;
    /**
     * Makes the next subscription success unsubscribe the old domain and move the game client's
     * pending packets over.
     */
    private boolean isDomainChangeAdviceInProgress = false;
    /**
     * Set when a handshake is built with a profile before the first handshake has completed. After
     * the next successful handshake response, a LoginRequest carrying globalKeyM1 goes to
     * gameClientNo. LoginSuccessResponse clears it.
     */
    private boolean reloginRequired = false;

    /**
     * Maps domain to connection id to context. The outer map is a Hashtable. Inner maps are
     * Hashtables, except those made in handleHandShakeResponse, which are HashMaps.
     */
    private Map<Integer, Map<Integer,ConnectionHandlerContext>> domainsHandlerContext;

    /*
     * Connection service host per domain, shared by all connection managers
     */
    private static Map<String, String> domainConnectionServiceIps = new Hashtable<String, String>();


    /**
     * Maps peer ids to connection ids and domains, and names connections. reInitConnectionManager
     * replaces it with a fresh one.
     */
    private ConnectionHandlerStrategy strategy;
    private Timer peerConnectivityTimer; // scheduler of calls of PeersHealthChecker
    private Map<Integer, PeersHealthChecker> domainPeerHealthCheckers;   // for each domain, a health checker.

    /**
     * Written by connectHandler whenever a domain has a mapped host, and by DirectConnectAdvice.
     * Handshakes send it as ServerIP, so its value depends on which connection was opened last.
     */
    protected String host = null;
    /**
     * Host used by connectHandler for domains without a mapping. It starts as the constructor's
     * host and DirectConnectAdvice replaces it.
     */
    private String unmappedHost = null;
    /**
     * First entry of the constructor's comma-separated port list. It stays 0 when the list is null
     * or the entry is not a number.
     */
    private int serverPorts;
    protected int webPort;
    /**
     * Second entry of the port list, or 0 when there is none.
     */
    private int alternateServerPort;

    /**
     * Seconds between health checker runs. It is multiplied by 1000 for the Timer.
     */
    private int healthTimeInterval = 5;

    private UserProfile userProfile = null; //To hold profile locally for double login / subscription
    /**
     * Context whose flags (logged in, login in progress, initial handshake done) stand for the
     * game client's session. A domain change can replace it with the context of the new domain.
     */
    protected  ConnectionHandlerContext gameClientContext;

    /**
     * These three values go into the Pinger, which is created only for connections on domains 2
     * and 3.
     */
    private int pingAt = 5;

    private int reconnectAt = 15;

    private int pingFrequency = 30;

    /**
     * Milliseconds, passed to every ConnectionHandler built here.
     */
    private long connectionTimeOut = 15000L;

    private Message gsl=null;

    private boolean  notifyOnHandshake = false;

    /**
     * Sent as the APP_VERSION handshake attribute. initHandshakeParams sets it.
     */
    private String mobileAppVersion;

    private CountDownTimer currentlActiveURLOpener=null;

    /**
     * Receives every decoded message except failed handshake responses, and every privileged
     * message whose retries run out. It must be set before any message arrives.
     */
    private IPGConnectorDelegate delegate ;

    /**
     * Set by refreshHandShake. The next successful handshake response, when not logged in, resends
     * loginMessage once and clears it.
     */
    private boolean toSendLoginAfterDisconnection = false;

    /**
     * Last LoginRequest passed to sendPacket, kept so it can be resent after a reconnection.
     */
    private Message loginMessage;

    /**
     * Set by a UCID message or initHandshakeParams. getHandshake replaces it with null unless it
     * is all digits.
     */
    private  String ucid = null;

    private  String CID = "JC";

    private String BRAND_ID = "PARTY";

    private   String sessionLang="en_US";

    private boolean isDynamicLanguagePackUpdated=false;

    /**
     * While true, every sendPacket variant drops outgoing messages, and the core variant logs each
     * one.
     */
    private boolean isIdle=false;

    public  boolean doNotResolveIPForHost=false;

    /**
     * The hardware fields are added to the handshake only when they are non-null and not blank.
     */
    private  String macAddress=null;

    private  String hardDiskSerial=null;

    private  String cpuNumber=null;

    /**
     * Peer id to which the relogin LoginRequest is sent after a handshake.
     */
    private int gameClientNo =0;
    private int gameServerNo =0;

    private String countryCode=null;

    /**
     * Built by setLocale. The handshake uses it as LOCALE when the JVM default locale string is
     * shorter than five characters.
     */
    private Locale locale;
    /**
     * Stays -1 until an FXRateSnapshot arrives, and is sent as FX_SNAPSHOT_ID in every handshake.
     */
    private long  latestSnapshotID = -1;

    private boolean autoLoginAttempted =false;
    /**
     * Static, so reconnects by all managers add to one count. Only connectPeerToNewIp changes it,
     * and nothing in this class resets it.
     */
    private static int reconnectAttempt=0;

    /**
     * Runs first from the public constructor through this(). It starts health checkers for domains
     * 0 and 1 at once, before any connection exists.
     */
    private ConnectionManager(){
        strategy = new ConnectionHandlerStrategy();
        domainsHandlerContext = new Hashtable<Integer, Map<Integer,ConnectionHandlerContext>>();
        peerConnectivityTimer = new Timer("PeerConnectivityTimer");
        domainPeerHealthCheckers = new HashMap<Integer, PeersHealthChecker>();
        initPeersHealthChecker();
    }

    public String getPRODUCT_ID(){
        return PRODUCT_ID;
    }

    public void setMessageFactoryRegistration(PGMessageFactoryRegistration batchpgmsgregisteration) {
        msgFactryReg = batchpgmsgregisteration;
    }

    /**
     * The port string has the form "main[,alternate]". For example, "443,80" gives serverPorts and
     * webPort 443 and alternateServerPort 80. A null string leaves all three at 0, and a bad entry
     * is logged and left at 0.
     */
    public ConnectionManager(String host, String port,boolean doNotResolve) {

        this();
        this.host = host;
        this.unmappedHost = host;
        this.doNotResolveIPForHost = doNotResolve;
        if(port !=null){
            String[] ports = port.split(",");
            try{
                serverPorts = Integer.parseInt(ports[0]);
                this.webPort = this.serverPorts;
            }catch(NumberFormatException nfe){
                PGConnector.appendToDelegateLog("Exception :: Invalid Port numbers given.",nfe);
                PGConnector.appendToDelegateLog("Invalid serverPort "+ports[0],PGConnector.ERROR_LOG_LEVEL);
            }
            try{
                if(ports.length > 1){
                    alternateServerPort = Integer.parseInt(ports[1]);
                }
            }catch(Exception e){
                PGConnector.appendToDelegateLog("Exception while retriving alternatPortNumber",e);
                PGConnector.appendToDelegateLog("Invalid AlternatePort "+ports[1],PGConnector.ERROR_LOG_LEVEL);
            }
        }
        // The game client's context is filed under domain 0 with the connection id the strategy
        // gives the game client peer. It has no connector thread yet, so the first
        // lookupOrCreateConnHandContext for it starts one.
        gameClientContext = new ConnectionHandlerContext();
        gameClientContext.setDomain(0);
        Map<Integer,ConnectionHandlerContext> emap = new Hashtable<Integer,ConnectionHandlerContext>();
        emap.put(strategy.lookupOrCreateConnectionId(0, getGameClientPeerId()), gameClientContext);
        domainsHandlerContext.put(0, emap);

        com.pg.client.utils.Timer connHandTimer = new com.pg.client.utils.Timer();
        gameClientContext.setTimer(connHandTimer);
        // The shared JobManager is limited to one thread before this context's timer starts.
        JobManager.setNumThreads(1);
        connHandTimer.start();
    }

    public void setScreenNameListener(IPromptScreenNameListener screenNameListener){
        this.screenNameListener=screenNameListener;
    }

    public String getCountryCode() {
        return countryCode;
    }

    // Updates game client country code in ConnectionManager
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Every object scheduled on a context timer must be a ScheduledObject, or this cast throws.
     */
    public void timerEvent(Object obj){
        ScheduledObject pktTemp = (ScheduledObject)obj;
        pktTemp.doScheduledJob();
    }

    /**
     * Contexts stay in domainsHandlerContext. Only their connectors and handlers are stopped, and
     * then the health checkers with their timer.
     */
    public void closeAllConnections() {

        Iterator<Integer> iterator = domainsHandlerContext.keySet().iterator();

        while (iterator.hasNext()) {

            closeConnection(iterator.next().intValue());
        }
        stopPeersHealthChecking();
        PGConnector.appendToDelegateLog("Closed connections of the all domains.",PGConnector.DEBUG_LOG_LEVEL);
    }

    /**
     * Closes domain 1's connections, if that domain has any contexts. The next two methods do the
     * same for domains 3 and 2.
     */
    public void closePlayConnection(){
        if(domainsHandlerContext.containsKey(1)){
            closeConnection(1);
            PGConnector.appendToDelegateLog("Closed connections of play domain.",PGConnector.DEBUG_LOG_LEVEL);
        }
    }

    public void closeNonGamingConnection(){
        if(domainsHandlerContext.containsKey(3)){
            closeConnection(3);
            PGConnector.appendToDelegateLog("Closed connections of nongaming domain.",PGConnector.DEBUG_LOG_LEVEL);
        }
    }

    public void closeSocialConnection(){
        if(domainsHandlerContext.containsKey(2)){
            closeConnection(2);
            PGConnector.appendToDelegateLog("Closed connections of social domain.",PGConnector.DEBUG_LOG_LEVEL);
        }
    }

    /**
     * refreshHandShake runs first and clears the profile, keys and logged-in flag. It also marks
     * the stored login for resending after the next handshake. Each handler is then shut down on
     * its own thread, so this call does not wait for them.
     */
    public void sendClientLogout() {
        // broadcast client logout to all current handlers -- use thread
        refreshHandShake();
        Iterator<Integer> it = domainsHandlerContext.keySet().iterator();
        while(it.hasNext()){
            int domain = it.next();
            Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
            if(connMap !=null){
                Iterator<Integer> itQ = connMap.keySet().iterator();
                while(itQ.hasNext()){
                    Integer connId = itQ.next();
                    ConnectionHandlerContext chc = connMap.get(connId.intValue());
                    if(chc != null){
                        final ConnectionHandler connHandler = chc.getHandler();
                        if(connHandler!=null){
                            Thread dcThread = new Thread(){
                                public void run(){
                                    connHandler.shutDown();
                                }
                            };
                            dcThread.start();
                        }
                    }
                }
            }
        }
        stopPeersHealthChecking();
    }

    /**
     * For each context of the domain, the connector thread is interrupted and resuming is switched
     * off. Then the handler disconnects on a separate thread. The contexts themselves stay
     * registered.
     */
    public void closeConnection(int domain) {
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
        if(connMap !=null){
            Iterator<Integer> it = connMap.keySet().iterator();
            while(it.hasNext()){

                Integer connId = it.next();
                ConnectionHandlerContext chc = connMap.get(connId.intValue());
                if(chc != null){
                    final ConnectionHandler connHandler = chc.getHandler();
                    Thread handlerConnector = chc.getHandlerConnector();
                    if(handlerConnector != null){
                        handlerConnector.interrupt();
                    }
                    if(connHandler!=null){
                        connHandler.setResume(false);
                        new Thread(){
                            public void run(){
                                connHandler.disConnect();
                            }
                        }.start();
                    }
                }
            }
        }
        PGConnector.appendToDelegateLog("Closed Connections for the domain "+domain,PGConnector.DEBUG_LOG_LEVEL);
    }

    /**
     * initPeersHealthChecker creates a new Timer when stopPeersHealthChecking has set it to null,
     * so health checks for domains 0 and 1 start again after a full close.
     */
    public void resumeAllConnections() {
        Iterator<Integer> domains = domainsHandlerContext.keySet().iterator();

        while (domains.hasNext()) {

            resumeConnection(domains.next().intValue());
        }
        startPeersHealthChecking();
        PGConnector.appendToDelegateLog("Resumed connections of all the domains.",PGConnector.DEBUG_LOG_LEVEL);
    }

    /**
     * Switches resuming back on for each handler of the domain. Contexts without a handler are
     * skipped.
     */
    private void resumeConnection(int domain) {
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
        Iterator<Integer> it = connMap.keySet().iterator();
        while(it.hasNext())	{
            ConnectionHandler handler = connMap.get(it.next().intValue()).getHandler();
            if(handler !=null){
                handler.setResume(true);
            }
        }
        PGConnector.appendToDelegateLog("Resumed Connections for the domain "+domain,PGConnector.DEBUG_LOG_LEVEL);
    }

    /**
     * Returns without action when no contexts exist, the domain is -1, or the strategy has no
     * connection for the peer (-1).
     */
    private void breakConnection(int domainId, int peerId) {
        int connId = strategy.lookupPeersConnectionId(peerId);
        if(domainsHandlerContext == null || domainsHandlerContext.size() == 0 || 
                domainId == -1 || connId == -1){
            return;
        }

        ConnectionHandlerContext hContext = lookupConnHandContext(domainId, connId);
        if(hContext != null){
            hContext.breakDown();
        }
    }

    /**
     * Synchronized with the other context lookups. When the context's shutdownIfUnUsed returns
     * true, the domain's health checker is removed from the map and shut down.
     */
    public synchronized void releaseConnectionIfUnused(int domainId, int peerId) {
        int connId = strategy.lookupPeersConnectionId(peerId);
        if(domainsHandlerContext == null || domainsHandlerContext.size() == 0 || 
                domainId == -1 || connId == -1){
            return;
        }

        ConnectionHandlerContext hContext = lookupConnHandContext(domainId, connId);
        boolean removeHealthChecker = hContext.shutdownIfUnUsed();
        if(removeHealthChecker){
            PeersHealthChecker pChecker = domainPeerHealthCheckers.get(domainId);
            domainPeerHealthCheckers.remove(domainId);
            pChecker.shutdown();
        }
    }

    /**
     * Replaces the timer and strategy and adds new checkers for domains 0 and 1. Existing contexts
     * in domainsHandlerContext are kept.
     */
    public void reInitConnectionManager(){
        peerConnectivityTimer = new Timer();
        strategy = new ConnectionHandlerStrategy();
        initPeersHealthChecker();
    }

    /**
     * The game client peer is put first in the game client context's peers. The domain's inner map
     * is then replaced by one holding only that context. Any other peer joins the context of its
     * connection, which is created and connected if missing. It is also registered with the
     * domain's health checker, which must already exist.
     */
    public void addPeer(final int peerId, int domainId) {
        if(peerId == getGameClientPeerId()){
            if(gameClientContext == null){
                gameClientContext = new ConnectionHandlerContext();
            }
            Vector<Integer> gCPPeers = gameClientContext.getPeers();
            if(gCPPeers == null){
                gCPPeers = new Vector<Integer>();
                gameClientContext.setPeers(gCPPeers);
            }
            gCPPeers.add(0, peerId);
            Map<Integer, ConnectionHandlerContext> hCntxMap = new Hashtable<Integer, ConnectionHandlerContext>();
            hCntxMap.put(strategy.lookupOrCreateConnectionId(domainId, peerId), gameClientContext);
            domainsHandlerContext.put(domainId, hCntxMap);
        } else{
            ConnectionHandlerContext hContext = lookupOrCreateConnHandContext(domainId,
                    strategy.lookupOrCreateConnectionId(domainId, peerId));
            hContext.getPeers().addElement(peerId);
            
            domainPeerHealthCheckers.get(domainId).addTableId(peerId);
        }
        PGConnector.appendToDelegateLog("Addded peer "+peerId+" on domain "+domainId,PGConnector.DEBUG_LOG_LEVEL);
        PGConnector.appendToDelegateLog("DomainPeerMap = "+strategy.getExistingConnIdsMap(),PGConnector.DEBUG_LOG_LEVEL);
    }

    public Vector<Integer> getAllServerIds(){
        return strategy.getAllPeerIds();
    }

    /**
     * The game client's connection becomes the subscribed connection. The context is created and
     * connected if it is missing.
     */
    public void connectGameClient(int gameClientPeerId, int domainId) throws IOException {
        ConnectionHandlerContext hContext = lookupOrCreateConnHandContext(domainId,
                strategy.lookupOrCreateConnectionId(domainId, gameClientPeerId));
        hContext.getPeers().add(gameClientPeerId);
        subscribedConnectionid = strategy.lookupPeersConnectionId(gameClientPeerId);
        hContext.setConnId(subscribedConnectionid);
    }

    /*
     * Here Handler starts, connect, do handshake and then starts pinging.
     */
    private void connectHandler(ConnectionHandlerContext hContext, boolean defaultHandler) {
        
    	// A host mapped for this domain wins. The key is the domain number as a string, e.g. "2".
    	// It also overwrites the shared host field, which later goes into the handshake as
    	// ServerIP. Without a mapping, the constructor's host, or the last direct-connect address,
    	// is used.
    	String connHost = domainConnectionServiceIps.get(""+hContext.getDomain());
    	if(connHost == null){
    		connHost = unmappedHost;
    	}else{
    	    host = domainConnectionServiceIps.get(""+hContext.getDomain());
    	}
    	
    	LoggerD.d("Alex Handshake Domain:"+hContext.getDomain()+" host:"+host) ;
    	
        try{
            PGConnector.appendToDelegateLog("Connecting to host:"+connHost,PGConnector.DEBUG_LOG_LEVEL);
            // Runs on the context's connector thread. The handler is stored in the context before
            // the handshake, so other code can reach it while the handshake is under way.
            ConnectionHandler connHndler = new ConnectionHandler(this, connHost, serverPorts, alternateServerPort, connectionTimeOut,
                    webPort, hContext.getConnId(),hContext.getDomain(), hContext);
            hContext.setHandler(connHndler);
            
            doHandshake(connHndler, defaultHandler,getConnectionName(hContext.getConnId(), hContext.getDomain()));
            // A new handler is built each time, so any Pinger already on it is stopped before a
            // new one may be set.
            if(connHndler.getPinger() != null){
                ((Pinger)connHndler.getPinger()).stopPinging();
            }

            // Only domains 3 and 2 get a Pinger here, using pingAt, reconnectAt and pingFrequency.
            if((hContext.getDomain() == 3)
                    || (hContext.getDomain() == 2)){
                Pinger pinger = new Pinger(reconnectAt, pingAt, pingFrequency, connHndler, 1);
                connHndler.setPinger(pinger);
            }
        }catch(IOException ex){
            // An IOException is only logged. The context keeps whatever handler was already
            // stored.
            PGConnector.appendToDelegateLog("Exception in ConnectionManager::connectHandler()", ex);
            PGConnector.appendToDelegateLog("Exception in ConnectionManager::connectHandler()"+ex,PGConnector.ERROR_LOG_LEVEL);
        }
    }

    public String getConnectionName(int connId,int domain) {
        return strategy.getConnectionName(connId,domain);
    }

    /**
     * The peer must belong to a context that has a handler. Otherwise the lookup result is
     * dereferenced as null.
     */
    public int getConnectionStatus(int peerId) {
    	ConnectionHandlerContext context = lookupConnHandContext(peerId);
    	return context.getHandler().getCurrentStatus();
    }

    public void setDelegate(IPGConnectorDelegate del) {
    	delegate = del;
    }

    public IPGConnectorDelegate getDelegate(){
        return this.delegate;
    }

//    Tries each registered message factory; every factory that knows the class id
//    passes the message on to _dispatch.

    public void dispatch(Frame frame, int domain, int connid) {
    	// The factory keys are copied into a Vector, and the loop walks that copy. The message is
    	// decoded once by the first factory that knows the class id. Each later factory that also
    	// knows the id passes the same object to _dispatch again. A failure with one factory is
    	// logged and the loop goes on to the next.
    	Vector<IPGMessageFactory> factoryVector = new Vector<IPGMessageFactory>(msgFactryReg.getMessageFactoryTypeTable().keySet());
        IPGMessageFactory factory;
        int peerId  = frame.getRcvrId();
        int classId = frame.getClassId();
    	Message msg = null;
        for(Iterator<IPGMessageFactory> iterator = factoryVector.iterator();iterator.hasNext();){
            factory = iterator.next();
            try {
            	if ( factory.getClass(classId) != null) {
            		if (msg == null) { // do not keep building messages, only if more than 1 recepient
            			msg = factory.getMessageObject(getMessageInputStream(frame), classId,peerId);
            		}
            		PGConnector.appendToDelegateLog("Read message from server for domain = "+domain
            				+". Message name = "+msg._getMessageName()
            				+". Message Size="+frame.getMsg().length
            				+". PeerId to which has arrived = "+msg.getReqServerPeerId(),PGConnector.DEBUG_LOG_LEVEL);
            		// One _dispatch call per matching factory, so a class id known to two
            		// factories is handled twice.
            		_dispatch(msg,domain,connid);
            	}
            } catch (Exception e) {
            	PGConnector.appendToDelegateLog("exception in msgFactory="+factory+" while framing message= "+getClassNameForClassId(classId)+" for classid="+classId,e);
                PGConnector.appendToDelegateLog("Exception in ConnectionManager, method: dispatch",e);
                PGConnector.appendToDelegateLog("Exception in ConnectionManager, method: dispatch"+e,PGConnector.ERROR_LOG_LEVEL);
                StringWriter sw = new StringWriter();
                for(int i=0 ; i<frame.getMsg().length;i++){
                    sw.write((frame.getMsg()[i])+",");
                }
            }
        }
    }

    /**
     * Steps in order: UCID and DirectConnectAdvice side effects, clearing the privileged packet
     * with the same message number on the peer's context, type-specific handling, and then
     * delegate.handleMessage for everything except a failed handshake response.
     */
    protected void _dispatch(Message msg, int domainId, int connId) {
    	int peerId = msg.getReqServerPeerId();
        if(msg == null)
            return;

        if(msg instanceof UCID){
            ucid = ((UCID)msg).getId();
        }else if(msg instanceof DirectConnectAdvice){
            try{
            	host=((DirectConnectAdvice) msg).getDirectAddress();
            	unmappedHost = host;
                // host and unmappedHost are set before reconnecting. The new handshake's ServerIP
                // and later unmapped connections then use the advised address.
                connectPeerToNewIp(domainId, ((DirectConnectAdvice) msg).getDirectAddress(),getGameClientPeerId(),false);
            }catch(IOException ioE){
                PGConnector.appendToDelegateLog("Failed to connect to the new server via message 'DirectConnectAdvice' ",ioE);
                PGConnector.appendToDelegateLog("Failed to connect to the new server via message 'DirectConnectAdvice' "+ioE,PGConnector.ERROR_LOG_LEVEL);
            }
        }
        // Any incoming message whose number matches a pending privileged packet on this peer's
        // context counts as its reply.
        ConnectionHandlerContext hContext = lookupConnHandContext(peerId);
        if(hContext != null){
            hContext.getPrivPktsPending().remove(new Integer(msg.getMsgNumber()));
        }

        if(msg instanceof Ping){
            // Replies through the connection's handler. getHandler creates and connects the
            // context if it is missing.
            ConnectionHandler handler = getHandler(domainId, connId);
            handler.ping(0,"",0);
        } else if(msg instanceof HandShakeResponse){
            HandShakeResponse handres = (HandShakeResponse) msg;
            int serverDomain =  handres.getServerType();
            // For domains 2 and 3 the receiving domain is kept, whatever type the server reports.
            // For example, a handshake on domain 0 with server type 1 gives serverDomain 1, while
            // one on domain 2 with server type 5 gives 2.
            if(domainId == 2)
                serverDomain = 2;
            else if(domainId == 3)
                serverDomain = 3;

            PGConnector.appendToDelegateLog("Log: Handshake Response : "+handres,PGConnector.DEBUG_LOG_LEVEL);

            // May move the context from domainId to the server's type, which is why
            // completeHandshakeResponse later looks it up under serverDomain.
            handleHandShakeResponse(handres, domainId, connId);
            // A failed response returns here, so the delegate is told only through
            // handshakeResponseStatus(false) and not through handleMessage.
            if(handres.getResponseId()!=1)return;
            /* Notifying user for connection restoration */
            notifyConnectionRestore(serverDomain,connId);

            int tempSubConnectionId = subscribedConnectionid;

            // Subscription is requested only on domains other than 2 and 3, and only when
            // changeSubscribtionRequired allows it. The connection id is captured before that
            // call.
            if ((domainId != 3)&&(domainId != 2) &&
                    (changeSubscribtionRequired(handres.getServerType()))){
                sendSubscribtionRequest(handres.getServerType(),
                        tempSubConnectionId);
            }
            // Releases messages queued before the handshake and marks the connection ready.
            completeHandshakeResponse(serverDomain,connId);
            if(reloginRequired){
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setSsoKey(globalKeyM1);
                sendMessageToServer(loginRequest,gameClientNo);
            }
        }
        else if(msg instanceof ResponseSubscribeSuccess){
            handleSubscriptionSuccess(msg,domainId,connId);
        }
        else if(msg instanceof ResponseUnsubscribeSuccess){
            PGConnector.appendToDelegateLog("Unsubscribe succesful",PGConnector.DEBUG_LOG_LEVEL);
        }
        else if( (msg instanceof ResponseSubscribeFailed)
                ||  (msg instanceof ResponseSubscribeNotAllowed)){
            subscriptionInProgress = false;
            // subscription failures are otherwise only passed on to the delegate
        }
        else if(msg instanceof MessageFloodGuardAlert
                || msg instanceof RequestTerminateLoggedOnOtherMachine){

            // Every connection is closed, and the message is still passed to the delegate
            // afterwards.
            closeAllConnections();
        }else if(msg instanceof LoginSuccessResponse){
            setLoginInProgress(false);
            gameClientContext.setLoggedIn(true);
            // The domain and connection of the message must be registered, because its handler's
            // host and port are reported to the delegate.
            ConnectionHandler hc = domainsHandlerContext.get(domainId).get(connId).getHandler();
            delegate.connectionSuccessforServer(hc.getHost(), new Integer(hc.getPort()).toString());
            PGConnector.appendToDelegateLog("Sending connectionSuccessforServer on Host "+hc.getHost()+" ,Port "+ hc.getPort(),PGConnector.DEBUG_LOG_LEVEL );
            globalKeyM1 = ((LoginSuccessResponse)msg).getSsoKey();
            reloginRequired=false;
    	} else if (msg instanceof LoginSuccessUserProfile){
            // The new profile is sent right away to every connection except the subscribed one.
            userProfile = ((LoginSuccessUserProfile)msg).getUserProfile();
            broadcastToAllVisitorServers();
    	} else if(msg instanceof SSOKeyMessage){
    		handleSSOKeyMessage( (SSOKeyMessage)msg );
    	} else if (msg instanceof UserInfo){ // fix change of alias
    		UserInfo uInfo = (UserInfo) msg;
    		// The profile and login id are replaced together, so later handshakes carry the new
    		// login id.
    		userProfile = uInfo.getProfile();
    		loginId = userProfile.getLoginId();
    	} else if( msg instanceof ResponsePeerConnectivityStatus ){
            PeersHealthChecker hChecker = domainPeerHealthCheckers.get(domainId);
            if( hChecker != null)
                hChecker.digest((ResponsePeerConnectivityStatus)msg );
        } else if( msg instanceof DomainMapping ){
            DomainMapping dMap = (DomainMapping)msg;
            // The delegate's map replaces the shared one, and the change applies to connections
            // opened afterwards.
            domainConnectionServiceIps = delegate.getDomainsFromApp(dMap.getDomainMap());
        } else if (msg instanceof DomainChangeAdvice ){
            handleDomainChangeAdice(msg);
        } else if (msg instanceof ServerTime ){
            ServerTime serverTime = (ServerTime)msg;
            try{
                long currentClientTime = serverTime.getClientTickCount();
                // For example, tick 1000 read at clock 1004 gives offset 4. Both reference times
                // then get 2 added (integer half), and since 4 > 3 another request is sent. An
                // offset of 3 adds 1 and sends no request.
                int offset = (int)(System.currentTimeMillis()/1000 - currentClientTime);
                ServerTimeSync serverTimeSync = ServerTimeSync.getServerTimeSyncForDomain(domainId);
                if (serverTimeSync != null)
                    serverTimeSync.setReferenceTime(serverTime.getServerClock() + offset/2, serverTime.getTimeEST() + offset/2);

                if (offset > 3){
                    sendTimeSyncRequest(domainId);
                }
            }catch(Exception ex){
                PGConnector.appendToDelegateLog("Exception in ConnectionManager, method: handleMessage().ServerTime ",ex);
                PGConnector.appendToDelegateLog("Exception in ConnectionManager, method: handleMessage().ServerTime "+ex,PGConnector.ERROR_LOG_LEVEL);
            }
        } else if( msg instanceof FXRateSnapshot ){
            FXRateSnapshot fxRateMsg = (FXRateSnapshot)msg;
            latestSnapshotID = fxRateMsg.getSnapshotId();
        }
        // send all msgs to delegates too
        delegate.handleMessage(msg,msg.getReqServerPeerId(),domainId);
    }

    /**
     * The key is stored for future handshakes and relogins. Each LoginRequest still pending on the
     * peer's context gets the new key and is re-encoded, so its next resend carries it.
     */
    private void handleSSOKeyMessage( SSOKeyMessage msg ){
    	globalKeyM1 = msg.getEncodedSSOKey();

		ConnectionHandlerContext hContext = lookupConnHandContext(msg.getReqServerPeerId());
		if( hContext != null ){
			Hashtable<Integer, ScheduledObject> privPktsPending = hContext.getPrivPktsPending();
			Iterator<Map.Entry<Integer, ScheduledObject>> iterator = privPktsPending.entrySet().iterator();
			PrivilegedPacket pp;
			while ( iterator.hasNext() ){
				Map.Entry<Integer, ScheduledObject> entry = iterator.next();
				pp = (PrivilegedPacket) entry.getValue();
				if ( pp.getMessage() instanceof LoginRequest ){
					((LoginRequest) pp.getMessage()).setSsoKey( msg.getEncodedSSOKey() );
					pp.sPacket = getByteArrayForMessage(pp.getMessage());
				}
			}
		}
    }

    /**
     * The restore notice fires only once per flag setting, because the flag is cleared before
     * peers are notified.
     */
    private void notifyConnectionRestore(int domain,int connId) {
        ConnectionHandler handler = getHandler(domain, connId);
        if(handler != null
                && handler.isNotifyOnHandshake()){
            handler.setNotifyOnHandshake(false);
            handler.notifyPeersConnectionRestored();
        }
    }

    /**
     * domainName must parse as an int, or a NumberFormatException ends this method. It takes a
     * fresh connection id for the new domain, creates that context (starting its connector and
     * handshake) and moves the game client peer to it. It subscribes right away only when that
     * connection has already handshaked. Otherwise the handshake response subscribes, because
     * subscriptionDone is now false.
     */
    private void handleDomainChangeAdice(Message msg) {
        isDomainChangeAdviceInProgress = true;
        subscriptionDone = false;
        DomainChangeAdvice domainChangeAdvice = (DomainChangeAdvice) msg;
        oldSubscribedDomain = subscribedDomain;
        String domainName = domainChangeAdvice.getDomainName();
        subscribedDomain = Integer.parseInt(domainName);
        PGConnector.appendToDelegateLog("Handling domainChangeAdvice message for subscribedDomain: "+subscribedDomain,PGConnector.DEBUG_LOG_LEVEL);
        int connid = strategy.getNewConnectionId(subscribedDomain);
        subscribedConnectionid = connid;
        ConnectionHandlerContext oldPlayHandler = gameClientContext;
        // Checked before lookupOrCreateConnHandContext, which would create the missing context and
        // hide that it was new.
        boolean isNewConnection = isNewConnection(subscribedDomain, connid);
        ConnectionHandlerContext hContext = lookupOrCreateConnHandContext(subscribedDomain, connid);
        synchronized (oldPlayHandler) {
            /*
             * Move the game client peer to the connection of the new domain
             */
            oldPlayHandler.getPeers().removeElement(getGameClientPeerId());
            hContext.getPeers().add(0, getGameClientPeerId());
            // The game client context is replaced only when the new connection id equals the game
            // client's. Its login and handshake flags are copied first, so the session state
            // carries over.
            if(connid == getGameClientConnId()){
                boolean loggedInCurrent = gameClientContext.isLoggedIn();
                boolean loginInProgress = gameClientContext.isLoginInProgress();
                hContext.setLoggedIn(loggedInCurrent);
                hContext.setLoginInProgress(loginInProgress);
                hContext.setInitialHandshakeDone(gameClientContext.isInitialHandshakeDone());
                gameClientContext = hContext;
            }

            if(!isNewConnection){ // connection with connedID exists
                sendSubscribtionRequest(subscribedDomain,connid);
            }
        }
        // The strategy's maps move the game client peer from the old domain to the new one, using
        // the game client connection id.
        refreshClientPeerDomainInfo(oldSubscribedDomain,subscribedDomain,getGameClientConnId());
        setAutoLoginAttempted(false);
    }

    public void setAutoLoginAttempted(boolean autoLoginAttempted){
    	this.autoLoginAttempted=autoLoginAttempted;
    }

    /**
     * True when no context exists yet or its handshake is not done.
     */
    private boolean isNewConnection(int domain, int connid) {
        ConnectionHandlerContext connHandContex = lookupConnHandContext(domain, connid);
        if(connHandContex == null){
            return true;
        }
        return !connHandContex.isInitialHandshakeDone();
    }

    /**
     * Packets addressed to the game client peer are removed from the old table, repointed at the
     * new context and queued there again. The new context's table is then replaced by one holding
     * only these packets. Their timer chains continue and schedule on the new context.
     */
    private void moveGameClientPrivilegedPackets(ConnectionHandlerContext oldContext,ConnectionHandlerContext newContext) {
        Hashtable<Integer,ScheduledObject> map = new Hashtable<Integer,ScheduledObject>();
        Set<Map.Entry<Integer, ScheduledObject> >set = oldContext.getPrivPktsPending().entrySet();
        Iterator<Map.Entry<Integer, ScheduledObject> >it = set.iterator();
        while(it.hasNext()){
            Map.Entry<Integer, ScheduledObject> entry = it.next();
            PrivilegedPacket ppOld = (PrivilegedPacket) entry.getValue();
            PrivilegedPacket ppNew = (PrivilegedPacket) entry.getValue();
            int key = entry.getKey().intValue();
            if(ppNew.getMessage().getReqServerPeerId() == getGameClientPeerId()){
                it.remove();
                map.put(key, ppNew);
                ppNew.connecitonHandlerContext = newContext;
                newContext.enqueueOrRecieve(ppOld.getMessage());
            }
        }
        newContext.setPrivPktsPending(map);
    }

    /**
     * Sent through sendPacket, so it is queued until the connection's handshake completes. The
     * second constructor argument is 1 here and 2 in the unsubscribe request in
     * handleSubscriptionSuccess.
     */
    private void sendSubscribtionRequest(int domain,int connId){

        subscriptionInProgress = true;
        SubscriptionRequest subRequest = new SubscriptionRequest(0/*classID*/,
                1,
                oldSubscribedDomain,isRegistrationUnderProgress,isLoginInProgress());

        lookupOrCreateConnHandContext(domain, connId);
        sendPacket(subRequest,domain, connId);

    }
    /**
     * The context is created, and connected, if it is missing. The object's domain and connection
     * choose which timer runs it.
     */
    public void scheduleEvent(long milisec,ScheduledObject obj){
    	lookupOrCreateConnHandContext(obj.getDomain(), obj.getConnId()).getTimer().setTimer(milisec, this, obj);
    }

    /**
     * Synchronized, and a message whose number is already pending is ignored. This lets
     * sendPacket's own check and the privileged overloads both call here without tracking a
     * message twice. The first firing comes after 30 s, and any exception leaves the message
     * untracked.
     */
    public synchronized void addPrivilegedPacket(Message msg,boolean showFailedMessage,int domain,int connId){

        if(msg==null)
            return;
        try{
        	Hashtable<Integer, ScheduledObject> privPktsPending = lookupOrCreateConnHandContext(domain, connId).getPrivPktsPending();
            if(privPktsPending.containsKey(new Integer(msg.getMsgNumber() ))){
                return;
            }
            PrivilegedPacket pp = new PrivilegedPacket(msg,lookupOrCreateConnHandContext(domain, connId),showFailedMessage);
            scheduleEvent(pp.getRescheduledTime(), pp);
            privPktsPending.put(msg.getMsgNumber(), pp);
        }catch(Exception ex){
            PGConnector.appendToDelegateLog("Exception in class: ConnectionManager, method: addPrivilegedPacket for msg: ",ex);
            PGConnector.appendToDelegateLog("Exception in class: ConnectionManager, method: addPrivilegedPacket for msg: "+msg+"\n"+ex,PGConnector.ERROR_LOG_LEVEL);
        }
    }

    /**
     * The first factory that returns a non-zero class id writes the message into the stream from
     * getMessageOutputStream. The result is null when no factory knows the class or encoding
     * throws.
     */
    public byte[] getByteArrayForMessage(Message msgToBeSent){
        try{
        	final Class<?> msgClass = msgToBeSent.getClass();
            MessageOutputStream byteOS = this.getMessageOutputStream();
            Vector<IPGMessageFactory> factoryVector = new Vector<IPGMessageFactory>(msgFactryReg.getMessageFactoryTypeTable().keySet());

            for(Iterator<IPGMessageFactory> iterator = factoryVector.iterator();iterator.hasNext();){
                IPGMessageFactory factory = iterator.next();
                if ( factory.getClassId(msgClass) != 0 ) {
                    factory.putObject(msgToBeSent, byteOS);
                    return byteOS.toByteArray();
                }
            }
        }catch(Exception ex){
            PGConnector.appendToDelegateLog("Exception in class: ConnectionManager, method: getByteArrayForMessage ",ex);
            PGConnector.appendToDelegateLog("Exception in class: ConnectionManager, method: getByteArrayForMessage "+ex+" for message: "+msgToBeSent,PGConnector.ERROR_LOG_LEVEL);
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The text comes only from the subclass's getFailedMessageFromGRA, and that method's boolean
     * result is not used.
     */
    protected String getFailedMessageString(Message msgToBeSent){
        getClassIdforClass(msgToBeSent.getClass());

        StringBuffer sb = new StringBuffer();
        getFailedMessageFromGRA(msgToBeSent, sb);
        return sb.toString();
    }
    /*
     * Here handshake is done for an handler
     */

    public void doHandshake(ConnectionHandler connHandler,boolean isDefaultHandler,String connectionName) {

        // The handshake is marked RECONNECTED when the handler's domain equals subscribedDomain.
        HandShake hs = getHandshake(isDefaultHandler,connectionName,subscribedDomain == connHandler.getDomain(),connHandler.getDomain());
        if (connHandler != null){
            connHandler.sendMessage(hs);
        }
    }

    /**
     * The peer id is stamped on the message, and the strategy then supplies the domain and
     * connection. An IllegalStateException raised while routing is logged and the message is
     * dropped.
     */
    public void sendMessageToServer(Message message,int serverPeerId){

        message.setReqServerPeerId(serverPeerId);
        try{
            sendPacket(message, strategy.getPeersDomainId(serverPeerId), strategy.lookupPeersConnectionId(serverPeerId));
        } catch (IllegalStateException e) {
            PGConnector.appendToDelegateLog("PeerID "+serverPeerId+" doesn't exist",e);
            PGConnector.appendToDelegateLog("PeerID "+serverPeerId+" doesn't exist",PGConnector.ERROR_LOG_LEVEL);
        }
    }

    /**
     * Requires a ServerTimeSync for the peer's domain, because the lookup result is dereferenced.
     */
    public long getTimeForPeer(int peerId) {
    	return ServerTimeSync.getServerTimeSyncForDomain( strategy.getPeersDomainId(peerId) ).getCurrentServerTime();
    }

    /**
     * Each domain has a fixed peer id: 0 → -200, 3 → -300, 2 → -400, and any other → -100. The
     * message is sent without privileged tracking.
     */
    public void sendMessageOnDomain(Message message,int domainId){
        int serverPeerId;
        if(domainId == 0)
            serverPeerId = -200;
        else if(domainId == 3)
            serverPeerId = -300;
        else if(domainId == 2)
            serverPeerId = -400;
        else
            serverPeerId = -100;

        sendPacketOnDomain(message, false,true, domainId,serverPeerId);
    }
    /**
     * Steps in order: drop while idle; track messages whose isPrivileged() is true; remember a
     * LoginRequest and mark login in progress; clear login state on Logout; then queue or send on
     * the context, which is created and connected if missing.
     */
    public void sendPacket(Message loginMsg,final int domain,final int connId) {

        if(isIdle){
            PGConnector.appendToDelegateLog("As the client is idle not handling message "+loginMsg.getClass().getName(),PGConnector.DEBUG_LOG_LEVEL);
            return;
        }
        if(loginMsg.isPrivileged()){
            addPrivilegedPacket(loginMsg,true,domain,connId);
        }
        if (loginMsg instanceof LoginRequest) {
        	setLoginInProgress(true);
        	loginMessage = loginMsg;
        }
        if(loginMsg instanceof Logout)
        {
        	refreshHandShake();
        }

        lookupOrCreateConnHandContext(domain, connId).enqueueOrRecieve(loginMsg);
    }

    /**
     * Privileged and reported on failure by default.
     */
    public void sendPacket(Message loginMsg,boolean priviledge, int domain, int peerId) {
        sendPacket(loginMsg, priviledge, true, domain, peerId);
    }

    public void sendPacket(Message message,boolean priviledge, boolean showFailed,int domain, int peerId){

        // The strategy is asked for a connection id, creating one if needed, before the idle
        // check, so a mapping is made even when the message is then dropped.
        int connectionid = strategy.lookupOrCreateConnectionId(domain, peerId);
        if(isIdle){
            return;
        }

        if(priviledge){
            addPrivilegedPacket(message,showFailed,domain, connectionid);
        }

        sendPacket(message, domain, connectionid);
    }

    public void sendPacketOnDomain(Message message,boolean priviledge, boolean showFailed,int domainId, int peerId){

        int connectionid = strategy.lookupOrCreateConnectionId(domainId, peerId);
        if(isIdle){
            return;
        }
        // A peer that the domain's health checker does not yet track is added through addPeer,
        // which also attaches it to its connection. Domains without a checker skip this step.
        PeersHealthChecker hc = domainPeerHealthCheckers.get(domainId);
        if(hc != null){
            if(!hc.getTableIds().contains(peerId)){
                addPeer(peerId, domainId);
            }
        }
        if(priviledge){
            addPrivilegedPacket(message,showFailed,domainId, connectionid);
        }
        sendPacket(message, domainId, connectionid);
    }

    /**
     * The game client peer (when non-zero) is handled by releaseConnectionIfUnused. Any other peer
     * is removed from its context, its health checker and the strategy. When its context has no
     * peers left, the context is taken out of the map, its domain is dropped once empty, and
     * shutdownIfUnUsed runs on a new thread.
     */
    public void removePeer(int peerId,int domain) {
            if(peerId != 0 && peerId == getGameClientPeerId()){
                releaseConnectionIfUnused(domain,peerId);
                return;
            }
            
            final ConnectionHandlerContext hContext = lookupConnHandContext(peerId);
            
            
            if(hContext == null){
                return;
            }
            
                Vector<Integer> peers = hContext.getPeers();
                peers.removeElement(new Integer(peerId));
                PeersHealthChecker hChecker = domainPeerHealthCheckers.get(domain);
                if(hChecker != null){
                    hChecker.removeTableId(peerId);
                }
                
                // Read before removePeerFromDomain changes the strategy's peer records, so the map
                // entry to remove can still be found.
                final int connId = strategy.lookupPeersConnectionId(peerId);
                strategy.removePeerFromDomain(peerId, domain);
                
                 /*
                 * If the connection associated with the peer has no peers left, it is
                 * removed and shut down.
                 */
            if(peers.size() == 0){
                domainsHandlerContext.get(domain).remove(Integer.valueOf(connId));
                if(domainsHandlerContext.get(Integer.valueOf(domain)).size() ==0){
                    domainsHandlerContext.remove(Integer.valueOf(domain));
                }
                new Thread(){
                    public void run(){
                        hContext.shutdownIfUnUsed();
                    }
                }.start();
            }
			
            PGConnector.appendToDelegateLog("Removed peer "+peerId+" on domain "+domain,PGConnector.DEBUG_LOG_LEVEL);
            PGConnector.appendToDelegateLog("DomainPeerMap = "+strategy.getExistingConnIdsMap(),PGConnector.DEBUG_LOG_LEVEL);
        
    }

    /**
     * Dropped silently while no delegate is set.
     */
    public void updateConnectionStatus(int peerId,int connStatus) {
        if(delegate != null){
            delegate.updateConnectionStatus(peerId, connStatus);
        }
    }

    /**
     * A missing key sets its field to null. SL must be present, because setLocale calls indexOf on
     * it. CONTAINER_CHANNEL_ID falls back to CID.
     */
    protected void initHandshakeParams(Hashtable<String,String> hps){

        FRONT_END_ID = hps.get("FRONTEND_ID");
        ucid = hps.get("UCID");
        PRODUCT_ID = hps.get("PRODUCT_ID");
        NG_PRODUCT_ID = hps.get("NG_PRODUCT_ID");
        SOCIAL_PRODUCT_ID = hps.get("SOCIAL_PRODUCT_ID");
        CID = hps.get("CID");
        sessionLang = hps.get("SL");
        setLocale(sessionLang);
        BRAND_ID = hps.get("BRAND_ID");

        if(hps.get("CONTAINER_CHANNEL_ID")!=null){
        	containerChannelId = hps.get("CONTAINER_CHANNEL_ID");
        }else{
        	containerChannelId=CID;
        }
        mobileAppVersion = hps.get("APP_VERSION");

    }
    /**
     * For example, "en_US" gives en/US and "pt-BR" gives pt/BR. "en" alone gives en/US, and "de"
     * gives de/DE. Only the first two tokens are used. A separator with nothing after it, as in
     * "en_", makes nextToken throw NoSuchElementException.
     */
    public void setLocale(String strLocale){
        String country = null;
        String language = null;
        if(strLocale.indexOf("_")!=-1){
            StringTokenizer st=new StringTokenizer(strLocale,"_");
            language = st.nextToken();
            country  = st.nextToken();
        }else if(strLocale.indexOf("-")!=-1){
            StringTokenizer st=new StringTokenizer(strLocale,"-");
            language = st.nextToken();
            country  = st.nextToken();
        } else {
            language = strLocale;
            if (language.trim().equals("en"))
                country = "US";
            else
                country =language.toUpperCase();
        }

        locale = new Locale(language,country);
    }
    
    /**
     * Handshake type: 1 before the first handshake is done. After it, a profile with a login id
     * gives 3 on domains other than 2 and 3, and stays 1 on domains 2 and 3 (which also get
     * SSO_KEY). Without a login id the type is 2.
     */
    protected HandShake getHandshake(boolean isDefault, String connName,boolean isSubscribedDomain,int domain)
    {
        HandShake handshake = new HandShake();
        LoggerD.d("getHandshake: domain "+domain+" host : "+host);
        handshake.setFrontendId(FRONT_END_ID);
        handshake.setARABuildNumber(107);
        handshake.setGRABuildNumber(107);
    	handshake.setPassword("");

        int type = 1;

        try{
            // For example, "12345" is kept and "12a" becomes null. The pattern also accepts an
            // empty string. A null ucid throws inside matcher, which the catch turns back into
            // null.
            if(!Pattern.compile("^[0-9]*$").matcher(ucid).find()){
                ucid=null;
            }   }catch(Exception e){
            PGConnector.appendToDelegateLog("Exception while constructing UCID in getHandShake",e);
            ucid=null;
        }

        handshake.setUcid(ucid);

        Hashtable miscAttrs = new Hashtable();

        // Before the first handshake only the login id is sent, and reloginRequired is set, so a
        // LoginRequest follows a successful response.
        if(!gameClientContext.isInitialHandshakeDone()){
        	if(userProfile !=null){
        		handshake.setLoginId(userProfile.getLoginId());
        		reloginRequired=true;
        	}
        } else{
        	if(userProfile !=null &&  userProfile.getLoginId()!=null){
        		
        		handshake.setLoginId(userProfile.getLoginId());
        		miscAttrs.put("GTID", globalKeyM1);
        		if((domain == 3) ||(domain == 2)) {
        			miscAttrs.put("SSO_KEY", globalKeyM1);
        		} else {
        			type = 3;
        		}
        		miscAttrs.put("ACCOUNT_NAME",userProfile.getAccountName());
        	}else{
        		type = 2;
        	}
        	// The session key goes only into handshakes for domains other than 2 and 3.
        	if((domain != 3) &&(domain != 2)) {
                handshake.setSessionKey(sessionKey);
        	}
        	handshake.setEncProfile(userProfile!=null?userProfile.getEncProfile():null);
        }

        handshake.setType(type);
        // Domain 2 overwrites this below with its mapped host, or with domain 0's host when it has
        // no mapping.
        miscAttrs.put("ServerIP",host);
        //opening for setting macAddress
     	if(macAddress!=null && !macAddress.trim().equals(""))
     		miscAttrs.put("MAC_ADDRESS",macAddress);
        miscAttrs.put("CID", CID);
        miscAttrs.put("CONTAINER_CHANNEL_ID", containerChannelId);
        miscAttrs.put("SL",sessionLang);
        miscAttrs.put("ARA_PROTOCOL_VERSION","1");
        miscAttrs.put("GRA_PROTOCOL_VERSION",getGRAProtocolVersion());
        miscAttrs.put("FX_SNAPSHOT_ID", latestSnapshotID + "");
        
        // The JVM default gives language_country. When the country is empty, "en_" is three
        // characters and this.locale is used instead, so setLocale must have run by then.
        String locale = Locale.getDefault().getLanguage() +"_"+Locale.getDefault().getCountry();
		miscAttrs.put("LOCALE", locale.length()<5?this.locale.toString():locale);
		
        if( countryCode != null ){
        	miscAttrs.put("COUNTRY_CODE", countryCode);
        }
        if(hardDiskSerial!=null && !hardDiskSerial.trim().equals("")){
        	miscAttrs.put("VOLUME_SERIAL_NO",hardDiskSerial);
        }
        if(cpuNumber!=null && !cpuNumber.trim().equals("")){
        	miscAttrs.put("CPU_SERIAL_NO",cpuNumber);
        }
        // RECONNECTED goes only with handshakes on the subscribed domain.
        if(isSubscribedDomain)
            miscAttrs.put("RECONNECTED", "TRUE");
        miscAttrs.put("ARA_BUILD_NUMBER", "6");
        miscAttrs.put("GRA_BUILD_NUMBER",  getGRABuildNumber());
        miscAttrs.put("BRAND_ID", BRAND_ID);
        miscAttrs.put("USER_TIME_ZONE_ID", TimeZone.getDefault().getDisplayName());
        miscAttrs.put("SUBSCRIBED_DOMAIN",""+oldSubscribedDomain);
        miscAttrs.put("CONNECTION_NAME",""+(connName));
        miscAttrs.put("IS_DEFAULT_CTN",""+isDefault);
        miscAttrs.put("APP_VERSION",mobileAppVersion);
       
        if(domain == 3){
	        handshake.setProductId(NG_PRODUCT_ID);
	        miscAttrs.put("NS_INVOKER_PRODUCT","Poker");
        } else if(domain == 2){
	        handshake.setProductId(SOCIAL_PRODUCT_ID);
	        miscAttrs.put("NS_INVOKER_PRODUCT","Poker");
    	     // fall back to the host of domain 0 when this domain has no mapping
    	     if(domainConnectionServiceIps!=null){
    		    if(domainConnectionServiceIps.get(""+domain)!=null){
    			    miscAttrs.put("ServerIP",domainConnectionServiceIps.get(""+domain));
    		    }else{
    			    miscAttrs.put("ServerIP",domainConnectionServiceIps.get("0"));
    		    }
    	     }

       } else{
	        handshake.setProductId(PRODUCT_ID);
       }

       // Every handshake carries the subscribed connection id, whatever connection it is sent on.
       ExtendedAttribs extAttribs = new ExtendedAttribs(subscribedConnectionid, miscAttrs);

       Vector<ExtendedAttribs> v = new Vector<ExtendedAttribs>();
       v.addElement(extAttribs);

       handshake.setMessageVector(v);

       PGConnector.appendToDelegateLog("Log: Handshake Sent : "+handshake,PGConnector.DEBUG_LOG_LEVEL);
       LoggerD.d("getHandshake: domain "+domain+" host : "+host+"hashtable : "+handshake);
       return handshake;
    }

    /**
     * Clears credentials and the logged-in flag. It also marks the stored LoginRequest to be
     * resent after the next successful handshake.
     */
    private void refreshHandShake() {

        userProfile = null;
        sessionKey = null;
        loginId = null;
    	password = null;
        gameClientContext.setLoggedIn(false);
        toSendLoginAfterDisconnection = true;
    }

    /**
     * Response id 1 is treated as success. On success, the health checkers of domains 0 and 1 are
     * marked connected, and a context opened on a domain other than 2 and 3 whose server reports
     * another type is moved. It then takes a session key, requests time sync and may resend the
     * login. Any other id only reports failure to the delegate.
     */
    private void handleHandShakeResponse(HandShakeResponse handshakeResp, int domain, int connid){
        if(handshakeResp.getResponseId() == 1){
            PGConnector.appendToDelegateLog("Handshake response is "+handshakeResp.getResponseId()+", on domain "+handshakeResp.getServerType(),PGConnector.DEBUG_LOG_LEVEL);
            PeersHealthChecker pHealthChecker = domainPeerHealthCheckers.get(0);
            PeersHealthChecker pHealthCheckerNoGame = domainPeerHealthCheckers.get(1);
            PGConnector.appendToDelegateLog("peerhealthcheckers created",PGConnector.DEBUG_LOG_LEVEL);
            if(pHealthChecker != null &&  ! pHealthChecker.isConnected()){
                pHealthChecker.setConnected(true);
            }
            if(pHealthCheckerNoGame != null &&  ! pHealthCheckerNoGame.isConnected()){
                pHealthCheckerNoGame.setConnected(true);
            }
        }

        if(handshakeResp.getResponseId() == 1){
            delegate.handshakeResponseStatus(true,handshakeResp.getServerType(),domain);
            gameClientContext.setInitialHandshakeDone(true);
            String sKey =  handshakeResp.getSessionKey();
            
            // Cast to byte, so a server type above 127 wraps to a negative domain.
            byte gameServerType  = (byte)handshakeResp.getServerType() ;
            Map<Integer,ConnectionHandlerContext> oldConnMap = domainsHandlerContext.get((int) gameServerType);

            // For example, connection 5 opened on domain 0 with server type 1 is moved from [0][5]
            // to [1][5]. If [1][5] already exists, the peers are merged into it and the old
            // context is shut down if unused. The table ids of domain 0's health checker move to
            // domain 1's checker, which is created and scheduled if missing.
            if((domain!=3) && (domain!=2)
                && gameServerType != domain){
                    synchronized(domainsHandlerContext){
                        if(gameClientContext.getDomain() == domain){
                                gameClientContext.setDomain( gameServerType);
                            }
                         PGConnector.appendToDelegateLog("correcting the handler context from:"+domain+" to servers domain:"+gameServerType,PGConnector.DEBUG_LOG_LEVEL);
                         Map<Integer,ConnectionHandlerContext> currentConnMap = domainsHandlerContext.get(domain);
                         ConnectionHandlerContext currentConnDom = currentConnMap.get(connid);
                         currentConnMap.remove(connid);

                        if(oldConnMap == null){
                                oldConnMap = new HashMap<Integer,ConnectionHandlerContext>();
                                domainsHandlerContext.put((int) gameServerType,oldConnMap);
                        }
                        ConnectionHandlerContext oldDomainContext = oldConnMap.get(connid);
                        if(oldDomainContext != null){
                                oldDomainContext.getPeers().addAll(currentConnDom.getPeers());
                                currentConnDom.getPeers().clear();
                                currentConnDom.shutdownIfUnUsed();
                        }else{
                            oldConnMap.put(connid,currentConnDom);
                            currentConnDom.setDomain(gameServerType);
                            currentConnDom.setConnId(connid);
                        }
                        correctSubscribedDataIfFirstHandshake();

                        // Requires a health checker for the original domain, because its table ids
                        // are read unconditionally.
                        Vector<Integer> tableIds = domainPeerHealthCheckers.get(domain).getTableIds();
                        PeersHealthChecker pHealthChecker = domainPeerHealthCheckers.get((int) gameServerType);
                        if(pHealthChecker == null){
                            pHealthChecker = new PeersHealthChecker(connid, gameServerType, this);
                            domainPeerHealthCheckers.put((int) gameServerType, pHealthChecker);
                            peerConnectivityTimer.schedule(pHealthChecker, 0, healthTimeInterval*1000);
                        }
                        pHealthChecker.getTableIds().addAll(tableIds);
                        tableIds.removeAllElements();
                }

            PGConnector.appendToDelegateLog("refreshingClient peer domain",PGConnector.DEBUG_LOG_LEVEL);
            refreshClientPeerDomainInfo(domain,gameServerType,connid);
            // From here on, time sync uses the server's domain.
            domain = gameServerType;
        }
        // Runs after any move, so a lone connection is taken as the subscribed one under its
        // corrected domain.
        correctSubscribedDataIfFirstHandshake();

        PGConnector.appendToDelegateLog("sKey received:"+(sKey!=null),PGConnector.DEBUG_LOG_LEVEL);
        // A response without a key keeps the previous session key.
        if(sKey!=null){
            sessionKey = sKey;
        }
		// time sync is not requested on the Social and NG domains
		if((domain!=3) &&(domain!=2)){
            sendTimeSyncRequest(domain);
        }
        if(gameClientContext.isInitialHandshakeDone() && !isLoggedIn()) {
            // The stored login is resent once, as a privileged packet to the game client peer on
            // the server's domain.
            if(loginMessage!=null && toSendLoginAfterDisconnection) {
                toSendLoginAfterDisconnection = false;
                sendPacket(loginMessage, true, true, gameServerType, getGameClientPeerId());
            }
        }
        }else{
                delegate.handshakeResponseStatus(false,handshakeResp.getServerType(),domain);
        }
    }

    /**
     * The strategy keeps domain → (peer → connection) and domain → connection maps. For example,
     * old domain 0 holding {gameClient:5} moved to new domain 1 drops domain 0's entry once it is
     * empty and records {gameClient:5} under 1. The domain-to-connection map then points 1 at
     * connection 5.
     */
    private void refreshClientPeerDomainInfo(int oldDomain,int newDomain,int connId) {
        Map<Integer, Map<Integer,Integer>> existingConnIdsMap = strategy.getExistingConnIdsMap();
        synchronized(existingConnIdsMap){
            Map<Integer,Integer> connMap = existingConnIdsMap.get(oldDomain);
            if(connMap != null){
                connMap.remove(getGameClientPeerId());
                if(connMap.size() == 0){
                    existingConnIdsMap.remove(oldDomain);
                }
            }
            connMap = existingConnIdsMap.get(newDomain);
            if(connMap==null){
                connMap = new HashMap<Integer,Integer>();
            }
            connMap.put(getGameClientPeerId(), connId);
            existingConnIdsMap.put(newDomain,connMap);
        }
        Map<Integer,Integer> domainConnMap = strategy.getDomainConnMap();
        synchronized (domainConnMap) {
            domainConnMap.put(newDomain, connId);
        }
    }

    /**
     * The context must exist under the corrected domain and connection. Messages waiting for the
     * handshake are processed before the flag is set.
     */
    private void completeHandshakeResponse(int domain,int connid) {
        Map<Integer, ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
        ConnectionHandlerContext connHandlerContext = connMap.get(connid);
        connHandlerContext.processMessagesWaitingForHandshake();
        connHandlerContext.setInitialHandshakeDone(true);
        gameClientContext.setInitialHandshakeDone(true);
    }

    /**
     * Counts contexts across all domains. Only when there is exactly one, for example {0:{5}}, is
     * it taken as the subscribed connection: id 5 on domain 0, with both subscribed domains set to
     * 0. With two or more contexts nothing changes.
     */
    private void correctSubscribedDataIfFirstHandshake() {
        int no_Of_connections = 0;
        int subscribedConnectionidTemp = -1;
        int domainTemp = -1;
        Set<Integer> domains = domainsHandlerContext.keySet();
        Iterator<Integer> domainIterator = domains.iterator();
        while(domainIterator.hasNext()){
            int handlerdomain = domainIterator.next().intValue();
            Map<Integer,ConnectionHandlerContext> connectionsMap  = domainsHandlerContext.get(handlerdomain);
            Set<Integer> connIds = connectionsMap.keySet();
            int size = connIds.size();
            no_Of_connections+=size;
            if(size == 1){
                subscribedConnectionidTemp = connIds.iterator().next().intValue();
                domainTemp = handlerdomain;
            }
        }
        if(no_Of_connections == 1){
            /*
             * Must be the handshake of the currently subscribed domain.
             */
            subscribedConnectionid = subscribedConnectionidTemp;
            subscribedDomain = domainTemp;
            oldSubscribedDomain = domainTemp;
            gameClientContext.setDomain(subscribedDomain);
        }
    }

    /**
     * Stamps the subscribed connection id as the request peer id. The message is written straight
     * to the handler, with no queueing or privileged tracking, and is dropped when there is no
     * handler.
     */
    protected void sendMessageToSubscribedServer(Message msg){
        msg.setReqServerPeerId(subscribedConnectionid);
        ConnectionHandler handler = lookupOrCreateConnHandContext(subscribedDomain, subscribedConnectionid).getHandler();
        if(handler != null){
            handler.sendMessage(msg);
        }
    }

    /**
     * After a domain change, an unsubscribe goes out on the context found under the old domain
     * with the current subscribed connection id. The game client peer and its pending packets move
     * to the new context, and the old context shuts down if unused. The old domain's map is
     * removed when only one entry remains. The subclass hook then runs before subscriptionDone is
     * set.
     */
    private void handleSubscriptionSuccess(Message msg,int domain,int connid){
        PGConnector.appendToDelegateLog("Subscription success on domain "+domain,PGConnector.DEBUG_LOG_LEVEL);
        subscriptionInProgress = false;
        if(isDomainChangeAdviceInProgress){
            isDomainChangeAdviceInProgress = false;
            int tempSubscribedConnId = subscribedConnectionid;
            SubscriptionRequest usubReq = new SubscriptionRequest(0, 2, oldSubscribedDomain, false,false);
            ConnectionHandlerContext hContext = lookupConnHandContext(oldSubscribedDomain, tempSubscribedConnId);
            PGConnector.appendToDelegateLog("Sending unsubscribe request on " +
                    " domain "+oldSubscribedDomain,PGConnector.DEBUG_LOG_LEVEL);
            hContext.sendMessage(usubReq);
            ConnectionHandlerContext connectionHandContext = lookupConnHandContext(domain, connid);
            connectionHandContext.addPeer(getGameClientPeerId());
            moveGameClientPrivilegedPackets(hContext,connectionHandContext);
            boolean removeHealthChecker =  hContext.shutdownIfUnUsed();
            if(removeHealthChecker && domainsHandlerContext.get(Integer.valueOf(oldSubscribedDomain)).size() ==1){
                domainsHandlerContext.remove(Integer.valueOf(oldSubscribedDomain));
            }
        }
        oldSubscribedDomain = domain;
        sendMessagesOnSubscription(connid);

        subscriptionDone = true;
    }

    protected abstract void sendMessagesOnSubscription(int connid);

    /**
     * Clears the in-progress flag, detaches the game client peer from the connection and shuts the
     * connection down if it is no longer used.
     */
    private void handleSubscribtionFailed(Message msg,int domain, int connid) {
        subscriptionInProgress = false;
        ConnectionHandlerContext hContext = lookupConnHandContext(domain, connid);
        hContext.removePeer(getGameClientPeerId());
        hContext.shutdownIfUnUsed();
    }

    /**
     * The tick is whole seconds since the epoch, cast to int. The request is written straight to
     * the handler of the subscribed connection id on the given domain, and is skipped while there
     * is no handler.
     */
    private void sendTimeSyncRequest(int domain){
        int currentClientTick = (int)(System.currentTimeMillis()/1000);
        Message timeSyncRequest = new TimeSyncRequest(currentClientTick);
        ConnectionHandler handler = lookupOrCreateConnHandContext(domain, subscribedConnectionid).getHandler();
        if(handler != null){
            handler.sendMessage(timeSyncRequest);
        }
    }

    public boolean isIdle() {
        return isIdle;
    }

    public void setIdle(boolean isIdle) {
        this.isIdle = isIdle;
    }
    public boolean isDynamicLanguagePackUpdated() {
        return isDynamicLanguagePackUpdated;
    }

    public void setDynamicLanguagePackUpdated(boolean isDynamicLanguagePackUpdated) {
        this.isDynamicLanguagePackUpdated = isDynamicLanguagePackUpdated;
    }

    public void setErrorMsgListener(IErrorMessageListener errorMsgListener){
        this.errorMsgListener=errorMsgListener;
    }

    private void handleTPErrorMsg(String errMsg){
        errorMsgListener.invokeErrorMessageDialog(errMsg);
    }

    public static long getVeryGoodConnection() {
        return veryGoodConnection;
    }

    public static long getGoodConnection() {
        return goodConnection;
    }

    public static long getBadConnection() {
        return badConnection;
    }

    public static long getBadGameTableConnection() {
        return badGameTableHealth;
    }
    public int getPingAt() {
        return pingAt;
    }

    public void setPingAt(int pingAt) {
        this.pingAt = pingAt;
    }

    public int getReconnectAt() {
        return reconnectAt;
    }

    public void setReconnectAt(int reconnectAt) {
        this.reconnectAt = reconnectAt;
    }

    public int getPingFrequency() {
        return pingFrequency;
    }

    public void setPingFrequency(int pingFrequency) {
        this.pingFrequency = pingFrequency;
    }

    /**
     * These helpers read and write the login state kept on gameClientContext, which a domain
     * change can replace.
     */
    private boolean isLoggedIn() {
    	return gameClientContext.isLoggedIn();
    }

    private boolean isLoginInProgress() {
    	return gameClientContext.isLoginInProgress();
    }
    private void setLoginInProgress(boolean status) {
    	gameClientContext.setLoginInProgress(status);
    }

    private int gameClientStatus() {
    	return gameClientContext.getCurrentStatus();
    }

    /**
     * Tears down the peer's connection: no reconnect on failure, the strategy forgets the
     * connection's peers, its id is removed from every domain, and the old handler is shut down.
     * Past the attempt limit it returns false without a replacement. Otherwise the peer gets a new
     * context on the same domain, with a handler for newIp and a handshake.
     */
    public boolean connectPeerToNewIp(int domainId,String newIp,final int peerId,boolean shutDownOldHandler) throws IOException{
        boolean defaultHandler = false;

        ConnectionHandlerContext hContext = lookupOrCreateConnHandContext(domainId,strategy.lookupPeersConnectionId(peerId));
        // The context's domain replaces the argument, so the new connection stays on the domain
        // the peer was on.
        domainId = hContext.getDomain();
        hContext.setReconnectOnFailure(false);
        strategy.removePeersOnConnection(hContext.getConnId());
        removeConnection(hContext.getConnId());

        final ConnectionHandler oldHandler = hContext.getHandler();
        if(oldHandler!=null){
            oldHandler.shutDown();
        }
        if(reconnectAttempt++ > maxReconnectAttempts){
            return false;
        }
        hContext = new ConnectionHandlerContext();
        hContext.setDomain(domainId);
        hContext.setConnId(strategy.lookupOrCreateConnectionId(domainId, peerId));
        hContext.getPeers().add(peerId);
        // Setting the connector to the calling thread stops lookupOrCreateConnHandContext from
        // starting a second connector for this context.
        hContext.setHandlerConnector(Thread.currentThread());
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domainId);
        if(connMap == null){
            connMap = new Hashtable<Integer,ConnectionHandlerContext>();
            domainsHandlerContext.put(domainId, connMap);
        }
        connMap.put(hContext.getConnId(), hContext);
        ConnectionHandler connHandler = new ConnectionHandler(this, newIp, serverPorts, alternateServerPort, connectionTimeOut,
                    webPort, hContext.getConnId(),hContext.getDomain(), hContext);
        if (peerId == getGameClientPeerId()) {
            defaultHandler = true;
        }
        hContext.setHandler(connHandler);
        doHandshake(connHandler, defaultHandler,getConnectionName(hContext.getConnId(), hContext.getDomain()));

        return true;
    }

    /**
     * Removes the id from each domain's map. Domains whose maps become empty stay registered.
     */
    public void removeConnection(int connId) {
        Set<Integer> domains = domainsHandlerContext.keySet();
        Iterator<Integer> domainIterator = domains.iterator();
        while(domainIterator.hasNext()){
            int handlerdomain = domainIterator.next().intValue();
            Map<Integer,ConnectionHandlerContext> connectionsMap  = domainsHandlerContext.get(handlerdomain);
            connectionsMap.remove(connId);
        }
    }

    public ConnectionHandlerContext getGameClientContext() {
        return gameClientContext;
    }

    public void setGameClientContext(ConnectionHandlerContext gameClientContext) {
        this.gameClientContext = gameClientContext;
    }

    /**
     * Each call creates new checkers for domains 0 and 1, and a new timer when there is none. They
     * run at once and then every 5 s (healthTimeInterval * 1000 ms).
     */
    public synchronized void initPeersHealthChecker() {
        if(peerConnectivityTimer == null){
            peerConnectivityTimer = new java.util.Timer("PeerConnectivityTimer");
        }
        PeersHealthChecker pChecker = new PeersHealthChecker(0, 0, this);
        PeersHealthChecker pCheckerSocial = new PeersHealthChecker(0, 1, this);
        domainPeerHealthCheckers.put(0, pChecker);
        domainPeerHealthCheckers.put(1, pCheckerSocial);
        peerConnectivityTimer.schedule(pChecker, 0, healthTimeInterval*1000);
        peerConnectivityTimer.schedule(pCheckerSocial, 0, healthTimeInterval*1000);
    }

    /**
     * Creates and connects the context if it is missing, so the handler may still be null while
     * the connector runs.
     */
    private ConnectionHandler getHandler(int domain, int connId){
        return lookupOrCreateConnHandContext(domain, connId).getHandler();
    }

    /*
     * Looks up the context of the connection, creating it and starting its connector thread and timer when missing
     */
    protected synchronized ConnectionHandlerContext lookupOrCreateConnHandContext(final int domainId, final int connId){
        PGConnector.appendToDelegateLog("LOG: lookup== domain "+domainId+"  connec "+connId,PGConnector.DEBUG_LOG_LEVEL);
        // Each lookup first checks isSSLValid(), which closes all connections and makes this throw
        // when the flag is off.
        if(!isSSLValid()) throw new RuntimeException();
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domainId);
        if(connMap == null){
            connMap = new Hashtable<Integer,ConnectionHandlerContext>();
            domainsHandlerContext.put(domainId, connMap);
        }
        ConnectionHandlerContext connectionHandContext = connMap.get(connId);
        if(connectionHandContext == null){
            connectionHandContext = new ConnectionHandlerContext();
            connectionHandContext.setConnId(connId);
            connectionHandContext.setDomain(domainId);
            connMap.put(connId, connectionHandContext);
        }

        // A connector starts whenever the context has none, including the game client context made
        // by the constructor. The synchronized method gives concurrent callers for the same key
        // one context and one connector thread.
        if(connectionHandContext.getHandlerConnector() == null){
            final ConnectionHandlerContext finalCtx = connectionHandContext;
            Thread handlerConnector = new Thread("HANDLER_CONNECTOR-DOMAINID:"+domainId+"-CONNID:"+connId){
                public void run(){
                    try{
                        // Decided on the connector thread, at the moment it runs, from the
                        // handshake state of the domain's contexts.
                        boolean isDefaultConnection = isDefault(domainId);
                        connectHandler(finalCtx, isDefaultConnection);
                    }catch(Exception e){
                        PGConnector.appendToDelegateLog("Exception while initiating ConnectionHandler for domain "+domainId,e);
                        PGConnector.appendToDelegateLog("Exception in class: ConnectionHandlerThread, method: run "+e,PGConnector.ERROR_LOG_LEVEL);
                    }
                }
            };
            connectionHandContext.setHandlerConnector(handlerConnector);
            handlerConnector.start();
        }
        // Each context gets its own timer, which runs its privileged packet resends.
        if(connectionHandContext.getTimer() == null){
            com.pg.client.utils.Timer connHandTimer = new com.pg.client.utils.Timer();
            connectionHandContext.setTimer(connHandTimer);
            connHandTimer.start();
            connectionHandContext.setTimer(connHandTimer);
        }
        
        return connectionHandContext;
    }

    /**
     * Never creates anything, and returns null when the domain or connection is absent.
     */
    protected synchronized ConnectionHandlerContext lookupConnHandContext(final int domainId, final int connId){
        Map connMap = domainsHandlerContext.get(domainId);
        if(connMap == null)
            return null;
        return (ConnectionHandlerContext)connMap.get(connId);
    }
    /**
     * True until some context of the domain has completed its handshake, and also true for a
     * domain with no contexts.
     */
    private boolean isDefault(int domain){
        boolean isDefaultConnection = true;
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
        if(connMap != null){
            Iterator<Integer> iterator = connMap.keySet().iterator();
            int connectionID = 0;
            while(iterator.hasNext()){
                connectionID = iterator.next().intValue();
                ConnectionHandlerContext context = connMap.get(connectionID);
                if(context !=null && context.isInitialHandshakeDone()){
                    return false; // atleast one handshake has been done, hence this is not the first connection.
                }
            }
        }
        return isDefaultConnection;
    }

    /**
     * The strategy's connection id is searched for in every domain, and a context is returned only
     * if its peer list holds the peer. The list is copied into a CopyOnWriteArrayList first, so
     * the scan walks a snapshot. The result is null when the strategy has no id (-1) or no context
     * lists the peer.
     */
    public ConnectionHandlerContext lookupConnHandContext(int peerId){
        int connectionId = strategy.lookupPeersConnectionId(peerId);
        if(connectionId == -1){
            return null;
        }

        Set<Integer> domains = domainsHandlerContext.keySet();
        Iterator<Integer> domainsIterator = domains.iterator();
        while(domainsIterator.hasNext()){
            int key = domainsIterator.next().intValue();
            Map<Integer,ConnectionHandlerContext> connHandMap = domainsHandlerContext.get(key);
            if(connHandMap.containsKey(connectionId)){
                ConnectionHandlerContext connHandContext = connHandMap.get(connectionId);
                if(connHandContext != null){
                    CopyOnWriteArrayList<Integer> clonedPeers = new CopyOnWriteArrayList<Integer>(connHandContext.getPeers());
                    Iterator<Integer> it = clonedPeers.iterator();
                    while(it.hasNext()){
                        Integer peerIdTemp = it.next();
                        if(peerIdTemp.intValue() == peerId){
                            return connHandContext;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * A report is ignored when the strategy places the peer on a different domain from the
     * reporting checker. Otherwise the state is passed on to the delegate.
     */
    public synchronized void handleConnectionStatus(int peerId, int domainId, PeersHealthChecker.STATUS connectionStatus) {
        if(strategy.getPeersDomainId(peerId) != domainId){
            return;
        }
        int peerStatus = connectionStatus.getState();
        updateConnectionStatus(peerId,peerStatus);
    }

    public void startPeersHealthChecking(){
        initPeersHealthChecker();
    }

    /**
     * Cancelling the Timer also stops any other checker scheduled on it. If either checker is
     * absent, the exception is logged and the remaining steps are skipped.
     */
    public void stopPeersHealthChecking(){
        try{
            domainPeerHealthCheckers.get(0).cancel();
            domainPeerHealthCheckers.get(1).cancel();
            peerConnectivityTimer.cancel();
            peerConnectivityTimer = null;
            domainPeerHealthCheckers.clear();
        }catch(Exception e){
            PGConnector.appendToDelegateLog("domainPeerHealthCheckers is empty",PGConnector.ERROR_LOG_LEVEL);
        }
    }

    /**
     * Rules in order: no while a request is in progress; yes while not subscribed; no for a domain
     * other than the subscribed one; otherwise yes only if some context of that domain lists the
     * game client peer. For example, with subscriptionDone true and subscribedDomain 1, a
     * handshake from type 2 returns false.
     */
    private boolean changeSubscribtionRequired(int domain){
        if (subscriptionInProgress == true) {
            return false; // avoid subsequent calls
        }

        if (subscriptionDone == false) { // might be reconnect, force subscription
            return true;
        }

        if(subscribedDomain != domain){
            /*
             * Needed because once subscribed in a game server,
             * If any visitor connections are made it is not desired to switch domain.
             */
            return false;
        }
        Map<Integer,ConnectionHandlerContext> connMap = domainsHandlerContext.get(domain);
        Iterator<Integer> iterator = connMap.keySet().iterator();
        int connectionID = 0;

        while(iterator.hasNext()){
            connectionID = iterator.next().intValue();
            ConnectionHandlerContext context = connMap.get(connectionID);
            CopyOnWriteArrayList<Integer> clonedPeers = new CopyOnWriteArrayList<Integer>(context.getPeers());
            Iterator<Integer> it = clonedPeers.iterator();
            while(it.hasNext()){
                Integer peerIdTemp = it.next();
                if(peerIdTemp.intValue() == getGameClientPeerId()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * userProfile must be set, because its encrypted profile is read. Only the subscribed domain's
     * subscribed connection is skipped.
     */
    private void broadcastToAllVisitorServers() {
        NotifyPlayerProfile notifyPlayerProfile = new NotifyPlayerProfile(getGameClientPeerId() , sessionKey,userProfile.getEncProfile());
        Set<Integer> domains = domainsHandlerContext.keySet();
        Iterator<Integer> domainIterator = domains.iterator();
        while(domainIterator.hasNext()){
            int handlerdomain = domainIterator.next().intValue();
            Map<Integer,ConnectionHandlerContext> connectionsMap  = domainsHandlerContext.get(handlerdomain);
            Set<Integer> connIds = connectionsMap.keySet();
            Iterator<Integer> iterator = connIds.iterator();
            while(iterator.hasNext()){
                int connectionID = iterator.next().intValue();
                if(connectionID != subscribedConnectionid || handlerdomain != subscribedDomain){
                    connectionsMap.get(connectionID).sendMessage(notifyPlayerProfile);
                }
            }
        }
    }
    /**
     * Returns whichever host connectHandler or DirectConnectAdvice wrote last.
     */
    public String getHost(){
        return (host) ;
    }
    public int getServerPorts() {
        return serverPorts;
    }
    public int getWebPort() {
        return webPort;
    }

    public long getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public int getHealthTimeInterval() {
        return healthTimeInterval;
    }

    public int getSubscribedDomain() {
        return subscribedDomain;
    }

    public Map<Integer, Map<Integer, ConnectionHandlerContext>> getDomainsHandlerContext() {
        return domainsHandlerContext;
    }

    public int getGameClientPeerId() {
        return strategy.getGameClientPeerId();
    }
    public int getGameClientConnId() {
        return strategy.getGameClientConnId();
    }
    public boolean isRegistrationUnderProgress() {
        return isRegistrationUnderProgress;
    }

    public void setRegistrationUnderProgress(boolean isRegistrationUnderProgress) {
        this.isRegistrationUnderProgress = isRegistrationUnderProgress;
    }

    public int getDomain(int peerId) {
        return  strategy.getPeersDomainId(peerId);
    }

    public String getUcid() {
        return ucid;
    }

    public String getSessionKey(){
        return sessionKey;
    }
    
    /**
     * Each call made while the static flag is false logs the failure and closes all connections
     * again.
     */
    public boolean isSSLValid() {
		if( !isSSLValid ) {
			PGConnector.appendToDelegateLog("invalid SSL",PGConnector.DEBUG_LOG_LEVEL);
			closeAllConnections();
		} 
		return isSSLValid;
	}

	protected abstract boolean getFailedMessageFromGRA(Message msgToBeSent,StringBuffer failedMessage);

    /**
     * Domains without a checker are ignored.
     */
    public void notifyPeerHealthChecker(int domain,boolean connected){
        PeersHealthChecker hChecker = domainPeerHealthCheckers.get(domain);
        if(hChecker!=null){
            hChecker.setConnected(connected);
        }
    }

    public String getARABuildNumber() {
        return "6";
    }

    public abstract String getGRABuildNumber();

    public abstract String getGRAProtocolVersion();

    /**
     * The first factory returning a non-zero id wins. The result is 0 when no factory knows the
     * class.
     */
    public int getClassIdforClass(Class className)  {
        int classid = 0;
        Vector<IPGMessageFactory> factoryVector = new Vector<IPGMessageFactory>(msgFactryReg.getMessageFactoryTypeTable().keySet());
        
        for(Iterator<IPGMessageFactory> iterator = factoryVector.iterator();iterator.hasNext();){
        	IPGMessageFactory factory = iterator.next();
                classid = factory.getClassId(className);
                if(classid != 0){
                    break;
                }
        }
        return classid;
    }
    /**
     * The result is an empty string when no factory knows the id.
     */
    public String getClassNameForClassId(int classId) {
        Vector<IPGMessageFactory> factoryVector = new Vector<IPGMessageFactory>(msgFactryReg.getMessageFactoryTypeTable().keySet());
        
        for(Iterator<IPGMessageFactory> iterator = factoryVector.iterator();iterator.hasNext();){
        	IPGMessageFactory factory = iterator.next();
                Class cls = factory.getClass(classId);
                if(cls != null){
                    return cls.getName();
                }
        }
        return "";
    }

    public ConnectionHandlerStrategy getStrategy() {
        return strategy;
    }
    
    /**
     * The static host map is cleared for every manager. Contexts are dropped from the map without
     * closing their connections.
     */
    public void clearDomainConnectionMaps(){
        domainConnectionServiceIps.clear();
        domainsHandlerContext.clear();
    }
    
    
    /**
     * Peer -300 on domain 3 matches the peer id sendMessageOnDomain uses for that domain. Creating
     * the context starts its connector and handshake. createSocialConnection does the same for
     * domain 2 with -400.
     */
    public void createNonGamingConnection(){
    	lookupOrCreateConnHandContext(3, strategy.lookupOrCreateConnectionId(3,-300));
    }
    
    public void createSocialConnection() {
    	lookupOrCreateConnHandContext(2,strategy.lookupOrCreateConnectionId(2,-400));
	}
    
    /**
     * The result is always an empty string, whatever the status.
     */
    public static String getConnectionStatusString(int connectionStatus){
    	return "";	
    } 
    
    
    private void sendAutoLoginRequest() {
    }

    public void startHealthURLTimer() {
    }

    public void stopHealthURLTimer() {
    }
}
