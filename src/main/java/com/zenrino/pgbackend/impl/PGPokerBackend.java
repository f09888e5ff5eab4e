/*
 * Connects a connector to the app's message handlers. It registers handlers and their peers, sends
 * messages to one peer or a whole domain, and receives incoming messages and connection-status
 * changes through the delegate callbacks. Incoming messages are handed to a single-thread
 * executor, so handlers get them in arrival order and off the connector's thread. Status per peer
 * is kept in a map and smoothed by PeerConnectionStatus before dispatcher events are raised. The
 * `initialized` flag is set by the constructor and cleared by internalShutdown; after that, sends,
 * messages and status updates are dropped, and the executor cannot be restarted.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;
import com.pg.client.connection.IPGConnector;
import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import messages.PlayerATHStrike;
import messages.ServerTime;

public class PGPokerBackend implements IPGPokerBackend, IPGConnectorDelegate {

    /**
     * Thirty seconds in milliseconds: a bad status that lasts this long on an escalating peer
     * becomes DISCONNECTED in updateStatus.
     */
    private static final long MAX_GLITCH_TIME_BEFORE_DISCONNECT = 30 * 1000;
    /**
     * Cached local-minus-server offset in milliseconds; null means it is recomputed from the
     * connector on next use, and a ServerTime message sets it back to null.
     */
    private volatile Long lastSeenServerTimeDiff;

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
    /**
     * Peers currently added to the connector; a concurrent map because the dispatcher thread reads
     * it inside handleMessage's runnable.
     */
    private final Map<Integer, Domain> peers = new ConcurrentHashMap<Integer, Domain>();
    private final Map<Integer, PeerConnectionStatus> peerConnectionStatuses = new HashMap<Integer, PeerConnectionStatus>();
    /**
     * Becomes true on the first status update for peer -100, so that tracker event fires once per
     * instance.
     */
    boolean playMoneyConnected = false;

    private final AppContext appContext;
    private final IPGConnector pgConnector;
    private final PGMessageDispatcher messageDispatcher;

    private final ExecutorService dispatcherExecutor;
    /**
     * True from construction until internalShutdown; nothing sets it back to true.
     */
    private boolean initialized;

    PGPokerBackend(final AppContext appContext, IPGConnector connector) {
        this.appContext = appContext;
        this.pgConnector = connector;
        this.messageDispatcher = new PGMessageDispatcher();
        // A single worker thread keeps message dispatch in the order the connector delivered them.
        this.dispatcherExecutor = Executors.newSingleThreadExecutor();

        this.pgConnector.setLogLevel(0);

        this.initialized = true;
    }

    @Override
    public void shutdown() {
        internalShutdown(false);
        LoggerD.d("inactivity timeout -> internalShutdown");
    }

    @Override
    public void logout() {
        internalShutdown(true);
        LoggerD.d("inactivity timeout -> logout");
    }

    @Override
    public void connectToNonGamingDomain() {
        this.pgConnector.connectToNonGamingDomain();
    }

    @Override
    public void closeNonGamingConnection() {
        this.pgConnector.closeNonGamingConnection();
    }

    @Override
    public void connectToSocialDomain() {
        this.pgConnector.connectToSocialDomain();
    }

    @Override
    public void closeSocialConnection() {
        this.pgConnector.closeSocialConnection();
    }

    @Override
    public void registerMessageHandler(IPGMessageHandler handler) {
        // A peer id of 0 means the handler is not tied to a peer, so no peer is added and it only
        // receives peer-0 dispatches.
        if(handler.getPeerId() != 0){
            addPeer(handler.getPeerId(), handler.getPeerDomain());
        }
        messageDispatcher.registerMessageHandler(handler);
        // The handler is told about the backend only after the dispatcher knows it.
        handler.attachedToBackend(this);
    }

    @Override
    public void registerGhostMessageHandler(IPGMessageHandler ghostHandler) {
        // This handler receives messages that arrive for peers no longer in the peers map.
        messageDispatcher.registerClosedPeerMessageHandler(ghostHandler);
    }

    @Override
    public void unregisterMessageHandler(IPGMessageHandler handler) {
        if (handler.getPeerId() != 0) {
            removePeer(handler.getPeerId(), handler.getPeerDomain());
        }
        messageDispatcher.unregisterMessageHandler(handler);
    }

    private void addPeer(int peer, Domain domain) {
        if (log.isLoggableI()) {
            log.i("addPeer " + peer + " domain:" + domain);
        }
        // Duplicate ids are only logged, so the connector's addPeer runs once per id;
        // unregistering any handler with that id still removes the peer.
        if (!peers.containsKey(peer)) {
            peers.put(peer, domain);
            this.pgConnector.addPeer(peer, domain.getId());
        } else {
            if (log.isLoggableW()) {
                log.w("peer already added " + peer);
            }

        }
    }

    private void removePeer(int peer, Domain domain) {
        if (log.isLoggableI()) {
            log.i("removePeer " + peer + " domain:" + domain);
        }
        if (peers.containsKey(peer)) {
            peers.remove(peer);
            // The status entry is dropped too, so a re-added peer starts with a fresh status and
            // timer.
            peerConnectionStatuses.remove(peer);
            this.pgConnector.removePeer(peer, domain.getId());
        } else {
            if (log.isLoggableW()) {
                log.w("peer did not exist  " + peer);
            }

        }
    }

    private void removeAllPeers() {
        if (log.isLoggableI()) {
            log.i("removeAllPeers");
        }
        for (Map.Entry<Integer, Domain> entry : peers.entrySet()) {
            this.pgConnector.removePeer(entry.getKey(), entry.getValue().getId());
        }
        // Both maps are cleared after the connector calls, since the loop above needs the domain
        // of each peer.
        peerConnectionStatuses.clear();
        peers.clear();
    }

    @Override
    public void send(final Message message, final int peerId) {
        if (!initialized) {
            if (log.isLoggableW()) {
                log.w("Send message blocked as not initialized: " + message);
            }
            return;
        }

        // Messages for peers that were never added, or were removed, are only logged and dropped.
        if (peers.containsKey(peerId)) {
            message.setReqServerPeerId(peerId);
            pgConnector.sendMessageToServer(message, peerId);
            if (log.isLoggableI()) {
                log.i("Sending message @" + peerId + ": " + message); //$NON-NLS-1$
            }
        } else {
            if (log.isLoggableI()) {
                log.i("no peer added for " + peerId + " while sending " + message);
            }
        }
    }

    @Override
    public void send(final Message message, Domain domain) {
        if (!initialized) {
            if (log.isLoggableW()) {
                log.w("Send message blocked as not initialized: " + message);
            }
            return;
        }

        if (domain == Domain.Play) {
            if (this.appContext.appConfig().isPlayMoneyDisabled()) {
                log.i("play money is disabled, skipping message - " + message); //$NON-NLS-1$
                // Peer-0 handlers are told the connection is lost, so a send to a disabled Play
                // domain looks like a lost connection to them.
                messageDispatcher.connectionLost(0);
                return;
            }

            // The message is blocked only when a status for -100 has been recorded; before the
            // first status update it is still sent.
            PeerConnectionStatus peerConnectionStatus = peerConnectionStatuses.get(-100);
            if (peerConnectionStatus != null && (peerConnectionStatus.status == ConnectionStatus.NO_CONNECTION || peerConnectionStatus.status == ConnectionStatus.CONNECTION_BAD)) {
                log.i("Sending message to PLAY MONEY domain, but connection is not established, message:  " + message); //$NON-NLS-1$
                messageDispatcher.connectionLost(0);
                return;
            }
        } else if (domain == Domain.NonGaming) {
            if (this.appContext.appConfig().isNonGamingDisabled()) {
                log.i("Non Gaming is disabled, skipping message - " + message); //$NON-NLS-1$
                return;
            }
        } else if (domain == Domain.Social) {
            if (this.appContext.appConfig().isSocialDomainDisabled()) {
                log.i("Social domain is disabled, skipping message - " + message); //$NON-NLS-1$
                return;
            }
        }

        if (log.isLoggableI()) {
            log.i("Sending message: " + message + " onDomain:  " + Integer.toString(domain.getId())); //$NON-NLS-1$
        }
        pgConnector.sendMessageOnDomain(message, domain.getId());
    }

    @Override
    public void handleMessage(final Message message, final int peerId) {
    }

    @Override
    public void handleMessage(final Message message, final int peerId, final int domain) {
        if (!initialized) {
            if (log.isLoggableI()) {
                log.i("Received handleMessage " + message + " while Shutdown on peer " + peerId);
            }
            return;
        }

        // Exact class match, so subclasses do not clear the cache; the next time conversion
        // recomputes the offset from the connector.
        if (message.getClass() == ServerTime.class) {
            this.lastSeenServerTimeDiff = null;
        }

        try {
            dispatcherExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // PlayerATHStrike is always dispatched as peer 0, whatever peer it came on and
                    // whether or not that peer is still added.
                    if (message instanceof PlayerATHStrike) {
                        messageDispatcher.dispatchMessage(0, message, domain);
                    } else if (peerId == 0 || peers.containsKey(peerId)) {
                        messageDispatcher.dispatchMessage(peerId, message, domain);
                    } else {
                        if (log.isLoggableW()) {
                            log.w("Message on closed peer " + peerId + " " + message);
                        }
                        messageDispatcher.dispatchClosedPeerMessage(peerId, message, domain);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            if (log.isLoggableI()) {
                log.i("Received handleMessage " + message + " while Shutdown on peer " + peerId);
            }
        }
    }

    @Override
    public long serverTimeToLocal(long serverTime) {
        // The server time is in seconds and the result in milliseconds: server 1,000 s with an
        // offset of 5,000 ms gives 1,005,000 ms.
        return serverTime * 1000 + getLocalToServerTimeDiff();
    }

    @Override
    public long localTimeToServer(long localTime) {
        // Subtracts the cached offset from the given value, keeping milliseconds.
        return localTime - getLocalToServerTimeDiff();
    }

    private long getLocalToServerTimeDiff() {
        Long diff = this.lastSeenServerTimeDiff;
        if (diff == null) {
            // Computed at whole-second precision: local 1,700,000,123,456 ms becomes 1,700,000,123
            // s; with server time 1,700,000,120 s the offset is 3,000 ms.
            diff = (TimerUtils.timeStamp() / 1000 - pgConnector.getTimeForPeer(0)) * 1000;
            lastSeenServerTimeDiff = diff;
        }
        return diff;
    }

    @Override
    public void updateConnectionStatus(final int peer, int conStatus) {

        log.i("updateConnectionStatus initial value :" + peer + " status " + conStatus);

        // The screen name is only needed for tracker calls, which are skipped when any part of the
        // session chain is null.
        boolean screenNameExists = appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null && appContext.sessionState().serverUserProfile().getScreenName() != null;
        // This runs before the initialized check, so the tracker event can fire even after
        // shutdown.
        if (peer == -100 && !playMoneyConnected){
            playMoneyConnected = true;
            Tracker.trackPlayMoneyConnectionEstablished(null, TimerUtils.getCurrentTimestampString());
        }
        String screenName = null;
        if (screenNameExists && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null){
            screenName = appContext.sessionState().serverUserProfile().getScreenName();
        }

        if (!initialized) {
            if (log.isLoggableI()) {
                log.i("Received connection update while Shutdown on peer " + peer);
            }
            return;
        }

        // Peer 0 status updates are ignored entirely.
        if (peer == 0) {
            return;
        }

        if (log.isLoggableI()) {
            log.i("updateConnectionStatus " + peer + " status " + conStatus);
        }

        ConnectionStatus newStatus = ConnectionStatus.toStatus(conStatus);

        ConnectionStatus oldStatus;

        PeerConnectionStatus peerConnectionStatus = peerConnectionStatuses.get(peer);
        // On the first report for a peer the old and new status are equal, so the method returns
        // below without raising any event.
        if (peerConnectionStatus == null) {
            peerConnectionStatus = new PeerConnectionStatus(newStatus);
            peerConnectionStatuses.put(peer, peerConnectionStatus);
            oldStatus = peerConnectionStatus.status;
        } else {
            oldStatus = peerConnectionStatus.status;
            // Peer -100 never escalates to DISCONNECTED; toStatus never returns DISCONNECTED, so
            // that peer can only swing between bad and good.
            peerConnectionStatus.updateStatus(newStatus, peer != -100);
        }

        // Re-read because updateStatus may have escalated it to DISCONNECTED or kept the previous
        // status.
        newStatus = peerConnectionStatus.status;

        // NO_CONNECTION is treated as a bad connection
        if (newStatus == ConnectionStatus.NO_CONNECTION) {
            newStatus = ConnectionStatus.CONNECTION_BAD;
        }
        // Both sides are folded the same way, so switching between NO_CONNECTION and
        // CONNECTION_BAD raises no event.
        if (oldStatus == ConnectionStatus.NO_CONNECTION) {
            oldStatus = ConnectionStatus.CONNECTION_BAD;
        }

        if (oldStatus == newStatus) {
            return;
        }

        // These two peers report to the dispatcher as peer 0, and losing either one shuts down the
        // whole backend.
        boolean isPowerOn = peer == -200 || peer == -100;


        if (isPowerOn) {

            if (newStatus == ConnectionStatus.DISCONNECTED) {
                if (screenNameExists) {
                    Tracker.trackDisconnected(screenName, String.valueOf(peer), TimerUtils.getCurrentTimestampString());
                }

                // When the app is in the background, a pending notification is flagged instead of
                // posting the disconnect to the main thread.
                if (BaseApplicationController.instance().appContext().isAppInBackground()) {
                    BaseApplicationController.instance().appContext().notifyConnectionLostPendingNotification(true);
                } else {
                    ThreadUtils.performOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            appContext.app().notifyBackendDisconnected(AppConsts.DisconnectReason.CONNECTION_LOST, null);
                        }
                    });
                }
                // Runs right away, while the UI notification may still be queued on the main
                // thread.
                internalShutdown(false);
            } else if (newStatus == ConnectionStatus.CONNECTION_BAD) {
                if (screenNameExists) {
                    Tracker.trackBadConnectionStatus(screenName, String.valueOf(peer), TimerUtils.getCurrentTimestampString());
                }

                messageDispatcher.connectionLost(0);
            } else if (oldStatus.isBad && !newStatus.isBad) {
                if (screenNameExists) {
                    Tracker.trackConnectionRestored(screenName, String.valueOf(peer), TimerUtils.getCurrentTimestampString());
                }

                messageDispatcher.connectionRestored(0);
            }
        } else {
            // Other peers get per-peer events instead of a backend shutdown.
            if (newStatus == ConnectionStatus.DISCONNECTED) {
                messageDispatcher.connectionTerminated(peer);
            } else if (newStatus == ConnectionStatus.CONNECTION_BAD) {
                messageDispatcher.connectionLost(peer);
            } else if (oldStatus.isBad && !newStatus.isBad) {
                messageDispatcher.connectionRestored(peer);
            }
        }
    }

    @Override
    public final void connectionSuccessforServer(String server, String tnum) {
        if (log.isLoggableI()) {
            log.i("connectionSuccessforServer " + server + " " + tnum);
        }
    }

    @Override
    public void log(String msg) {
        if (log.isLoggableI()) {
            log.i(msg);
        }
    }

    @Override
    public void log(String msg, Throwable exception) {
        Tracker.trackHandledException(msg, exception);
        if (log.isLoggableE()) {
            log.e(msg, exception);
        }
    }

    @Override
    public void handshakeResponseStatus(boolean succeeded, int errorCode) {

    }

    @Override
    public void handshakeResponseStatus(final boolean succeeded, final int peerId, int peerToConnectId) {
        if (log.isLoggableI()) {
            log.i("handshakeResponseStatus " + succeeded + " domain: " + peerId + " socketType: " + peerToConnectId);
        }

        if (!succeeded) {
            // Only a failure where both ids equal the Real domain's ordinal ends the session; any
            // other failed handshake is only logged.
            if (peerId == Domain.Real.ordinal() && peerToConnectId == Domain.Real.ordinal()) {
                ThreadUtils.performOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        appContext.app().notifyBackendDisconnected(AppConsts.DisconnectReason.HANDSHAKE_FAILED, null);
                    }
                });
                internalShutdown(false);
            } else {
                log.i("Closed play connection.");
            }
        }
    }

    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        AntiBlockingComponent component = AntiBlockingComponent.obtain(appContext);
        // Without an anti-blocking component, the connector's domain map is returned unchanged.
        return component != null ? component.replaceBackendEndpoints(domains) : domains;
    }

    private void internalShutdown(boolean isLogout) {

        if (log.isLoggableI()) {
            log.i("shutdown");
        }

        // A second call does nothing, so repeated shutdown or logout calls are harmless.
        if (!initialized) {
            return;
        }
        try {
            // Cleared first so sends and incoming messages that arrive during teardown are
            // dropped.
            initialized = false;
            removeAllPeers();
            // Logout tells the connector the client logged out; any other shutdown closes all
            // connections.
            if (isLogout) {
                this.pgConnector.clientLoggedOut();
                LoggerD.d("inactivity timeout -> clientLoggedOut");
            } else {
                this.pgConnector.closeAllConnections();
                LoggerD.d("inactivity timeout -> closeAllConnections");
            }
        } catch (final Exception e) {
            if (log.isLoggableE()) {
                log.e("error closing connections", e);
            }
        }
        initialized = false;
        // Tasks already queued still run, while new ones are rejected and caught in handleMessage.
        dispatcherExecutor.shutdown();

    }

    /**
     * Holds a peer's current status and the time it last moved between the good and bad groups.
     */
    private static class PeerConnectionStatus {

        private ConnectionStatus status;
        private long ts;

        private PeerConnectionStatus(ConnectionStatus status) {
            this.status = status;
            ts = TimerUtils.timeStamp();
        }

        private void updateStatus(ConnectionStatus newStatus, boolean doDisconnect) {
            ConnectionStatus oldStatus = status;
            long time = TimerUtils.timeStamp();
            // Example: bad at t=0 and still bad at t=31 s gives 31,000 ≥ 30,000, so the new status
            // becomes DISCONNECTED.
            if (doDisconnect && oldStatus.isBad && time - ts >= MAX_GLITCH_TIME_BEFORE_DISCONNECT && newStatus.isBad) {
                newStatus = ConnectionStatus.DISCONNECTED;
            }
            // A repeat of the same status leaves the timestamp alone, so the glitch timer keeps
            // running.
            if (oldStatus == newStatus) {
                return;
            }
            // The timestamp resets only when crossing between good and bad; bad to NO_CONNECTION
            // to bad keeps the first bad time.
            if (!oldStatus.isBad || !newStatus.isBad) {
                ts = time;
            }
            status = newStatus;
        }

    }

    /**
     * isBad groups the states: the first three are bad and the last two are good.
     */
    private static enum ConnectionStatus {
        DISCONNECTED(true), NO_CONNECTION(true), CONNECTION_BAD(true), CONNECTION_GOOD(
            false), CONNECTION_VERY_GOOD(false);

        private final boolean isBad;

        private ConnectionStatus(boolean isBad) {
            this.isBad = isBad;
        }

        /**
         * Codes 1 to 3 map to statuses; any other value, including 0 or negatives, becomes
         * NO_CONNECTION, and DISCONNECTED is never produced here.
         */
        public static ConnectionStatus toStatus(int status) {
            if (status == 1) {
                return CONNECTION_VERY_GOOD;
            }
            if (status == 2) {
                return CONNECTION_GOOD;
            }
            if (status == 3) {
                return CONNECTION_BAD;
            }
            return NO_CONNECTION;
        }

    }

}
