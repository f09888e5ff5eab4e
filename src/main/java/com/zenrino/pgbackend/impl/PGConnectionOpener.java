/*
 * Opens the connection to the poker backend through the shared PGConnector and reports the result
 * to a Listener. The constructor registers message factories on first use, points the connector's
 * delegate at a proxy that forwards to this opener, builds the connection parameters, starts a
 * 10-second timer and starts the connection. Connector callbacks or the timer then lead to
 * connectionSuccess or connectionFailed. connectionSuccess hands the proxy over to a new
 * PGPokerBackend. connectionFailed may retry once after a timeout, against the first backup host
 * that answers a TCP probe, and saves that host in the app settings as the last working host.
 */
package com.zenrino.pgbackend.impl;

import RalviVo.PokerLobbyMessageFactory;

import araFactory.ARAMessageFactory;

import com.zenrino.config.antiblocking.AntiBlockingComponent;
import com.zenrino.config.antiblocking.SocketAntiBlockingAppSettingsVo;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.IPGBackendConfig;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.pg.client.connection.IPGConnector;
import com.pg.client.connection.PGConnector;

import common.Message;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;

import lanviBex.PCLServiceSerializer;

import fenviRa.PokerMessageFactory;

import quameTra.NotificationServiceSerializer;

/**
 * Each instance handles one connection attempt. Its synchronized callbacks and the timer share
 * timerRef, domainsToTry, params and retryCount.
 */
public class PGConnectionOpener extends PGConnectorDelegateAdapter implements TimerUtils.Callback {
    /**
     * Receives the result of an attempt. handshakeCompleted carries the backend that now receives
     * connector callbacks.
     */
    public static interface Listener {
        void handshakeCompleted(PGConnectionOpener task, PGPokerBackend connectedBackend);

        void handshakeFailed(PGConnectionOpener task);
    }
    
    /**
     * Reason strings passed to connectionFailed. Only SOCKET_TIMEOUT can lead to a retry.
     */
    public static class SocketConnectionErrors {
        public static final String UNKNOWN = "unknown";
        public static final String SOCKET_TIMEOUT = "timeout";
        public static final String NO_NETWORK = "no_network";
    }

    // PGConnector is a singleton, so message factories are registered only once
    private static IPGConnector pgConnector;
    
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Registered as the connector's delegate. It starts out forwarding to this opener and is
     * switched to the backend on success.
     */
    private PGConnectorDelegateProxy delegateForwarder;
    private final String[] hosts;
    private final AppContext appContext;
    private Listener listener;
    private IPGBackendConfig config;
    private Hashtable<String, String> params;

    private TimerUtils.Cancelable timerRef;

      /**
       * Backup hosts not yet tried. The host used for the first attempt is taken out, and
       * findWorkingHost empties the list as it probes. Entries may carry a ':port' suffix.
       */
      private LinkedList<String> domainsToTry;

    /**
     * Counts timeout retries. connectionFailed retries only while this is 0 or less, so it allows
     * a single retry.
     */
    private int retryCount = 0;

    PGConnectionOpener(AppContext appContext, IPGBackendConfig config, String ucid, String sl, Listener listener) {
        hosts = config.getPgBackendHost();
        domainsToTry = new LinkedList<String>(Arrays.asList(hosts));
        this.appContext = appContext;
        this.listener = listener;
        this.config = config;

        

        // The timer starts before the connector is touched. If no handshake result arrives within
        // 10 seconds, onTimer reports a timeout.
        timerRef = TimerUtils.delayMS(10 * 1000, false, this);
        
        delegateForwarder = new PGConnectorDelegateProxy(this);
        // Factories go onto the shared connector only the first time any opener is built, so they
        // are never registered twice.
        if (pgConnector == null) {
             pgConnector = PGConnector.getInstance();
            pgConnector.registerFactory(new ARAMessageFactory());
            pgConnector.registerFactory(new PokerMessageFactory());
            pgConnector.registerFactory(new PokerLobbyMessageFactory());
            pgConnector.registerFactory(new PCLServiceSerializer());
            pgConnector.registerFactory(new NotificationServiceSerializer());
        }
        // The delegate is set on every construction, so the newest opener's proxy receives the
        // connector callbacks.
        pgConnector.setDelegate(delegateForwarder);

        pgConnector.setLogLevel(0);

        params =new Hashtable<String, String>();

        SocketAntiBlockingAppSettingsVo lastWorkingHost = appContext.appSettings().socketAntiBlockingAppSettingsVo();

        // With no saved last working host, or under test, the first configured host is used and
        // removed from the backups. For example, hosts [a, b, c] leave domainsToTry as [b, c].
        if (lastWorkingHost == null || lastWorkingHost.getLastWorkingHost() == null || appContext.inTesting()) {
            params.put("SERVER_IP", domainsToTry.removeFirst());
            params.put("SERVER_PORT", config.getPgBackendPort());
        } else {
            // Otherwise the saved host is used with its own saved port. Its entry is dropped from
            // the backups so a retry does not probe it again.
            String lastWorkingDomain = lastWorkingHost.getLastWorkingHost().getDomain();
            params.put("SERVER_IP", lastWorkingDomain);
            params.put("SERVER_PORT", String.valueOf(lastWorkingHost.getLastWorkingHost().getPort()));
            removeFromDimainsToTry(lastWorkingDomain);
        }


        if (ucid != null) {
            params.put("UCID", ucid);
        }
        params.put("FRONTEND_ID", config.getPgFrontendId());
        params.put("PRODUCT_ID", config.getPgProductId());
        params.put("NG_PRODUCT_ID", "POKERCRM");
        params.put("SOCIAL_PRODUCT_ID", "NOTIFICATIONSERVERSERVICE");
        params.put("CID", config.getPgChannelId());
        params.put("BRAND_ID", config.getPgBrandId());
        params.put("SL", sl);

		params.put("LAUNCH_TYPE", "IL");

        params.put("BW_COMPATIBILITY", String.valueOf(true));

        params.put("APP_VERSION", NativeUtilityFactory.instance().getAppVersion());

        // The container channel is set only on Android and iOS. Tablets get a fixed code and other
        // devices reuse the channel id.
        if(NativeUtilityFactory.instance().getPlatform() == NativeUtilityFactory.PlatformType.Android) {
            params.put("CONTAINER_CHANNEL_ID", NativeUtilityFactory.instance().isTablet() ? "AT" : config.getPgChannelId());
        }else if(NativeUtilityFactory.instance().getPlatform() == NativeUtilityFactory.PlatformType.IOS) {
            params.put("CONTAINER_CHANNEL_ID", NativeUtilityFactory.instance().isTablet() ? "IT" : config.getPgChannelId());
        }

        if (log.isLoggableI())
            log.i("connection params: "+params);
        
        // The parameters are kept in a field so a retry can reuse them, replacing only SERVER_IP
        // and SERVER_PORT.
        pgConnector.initiateConnectionWithParams(params);
    }

     /**
      * Removes the first backup whose text contains the given domain, so an entry like
      * 'edge1:8443' matches 'edge1'. Nothing is removed if no entry matches.
      */
     private void removeFromDimainsToTry(String lastWorkingDomain) {
         for(int i = 0; i < domainsToTry.size(); i++) {
             if(domainsToTry.get(i).contains(lastWorkingDomain)) {
                 domainsToTry.remove(i);
                 break;
             }
         }
     }

     public static PGConnectionOpener connect(AppContext appContext, IPGBackendConfig config, String ucid, String sl, Listener delegate) {
        return new PGConnectionOpener(appContext, config, ucid, sl, delegate);
    }

// IPGConnectorDelegate
     @Override
     public synchronized void handshakeResponseStatus(boolean status, int domainId, int socketToClose) {
         if (log.isLoggableI())
             log.i("handshakeResponseStatus: " + status + " domain: " + domainId + " socketType: " + socketToClose);
         if (status)
             connectionSuccess();
         else
             connectionFailed(SocketConnectionErrors.UNKNOWN);
     }

    @Override
    public synchronized void updateConnectionStatus(int connectionStatus, int arg) {
        if (arg == -1) {
            if (log.isLoggableE()){
                log.e("updateConnectionStatus: NO_CONNECTION");
            }
            connectionFailed(SocketConnectionErrors.NO_NETWORK);
        }
    }


     @Override
     public synchronized void onTimer(TimerUtils.Cancelable cancelable) {
         // A stale timer, one already cancelled or replaced by a retry's new timer, is ignored so
         // it cannot fail the newer attempt.
         if (timerRef != cancelable)
             return;
         if (log.isLoggableE()) {
             log.e("onTimer: when waiting for connection");
         }
         connectionFailed(SocketConnectionErrors.SOCKET_TIMEOUT);
     }

     private void connectionFailed(String reason) {
         if(log.isLoggableD()){
             log.d("connectionFailed start " + reason + retryCount);
         }
         // The timer is cancelled and every connection closed before the next step is chosen, so
         // no late timeout fires for the failed attempt.
         cancelTimer();
         pgConnector.closeAllConnections();

         // domainsToTry contains only backup domain to try.
         if (domainsToTry.isEmpty()) {
             listener.handshakeFailed(this);
         } else if (reason.equals(SocketConnectionErrors.SOCKET_TIMEOUT) && retryCount <= 0) {
             if (log.isLoggableD()){
                 log.d("retrying with AB as timeout happened.");
             }
             retryCount++;
             // Probing blocks for up to 5 seconds on each unreachable backup.
             Host host = findWorkingHost();
             if (host == null) {
                 if (log.isLoggableD()){
                     log.d("Unable to find any working domain");
                 }
                 listener.handshakeFailed(this);
             } else {
                 if (log.isLoggableD()){
                     log.d("Found working domain, will connect to it - " + host);
                 }
                 params.put("SERVER_IP", host.getDomain());
                 params.put("SERVER_PORT", String.valueOf(host.getPort()));
                 // A new timer guards the retry. retryCount is now 1, so a second timeout goes
                 // straight to handshakeFailed.
                 timerRef = TimerUtils.delayMS(10 * 1000, false, this);
                 pgConnector.initiateConnectionWithParams(params);
                 // The host that answered the probe is saved as the last working host, so the next
                 // opener starts with it.
                 final SocketAntiBlockingAppSettingsVo lastWorkingHost = new SocketAntiBlockingAppSettingsVo(host);
                 appContext.appSettings().replaceSocketAntiBlockingAppSettingsVo(lastWorkingHost);
             }
         } else {
             listener.handshakeFailed(this);
         }
         if(log.isLoggableD()){
             log.d("connectionFailed end " + reason + retryCount);
         }
     }

     /**
      * Takes backups off the front one at a time and returns the first that accepts a TCP
      * connection within 5 seconds. Each probed host is removed whether it answers or not, and
      * null means none answered.
      */
     private Host findWorkingHost() {
         Host host = null;
         while (!domainsToTry.isEmpty()) {
             host = getHostAddressFromString(domainsToTry.remove());
             if (pingHost(host, 5000)) {
                 return host;
             }
         }
         return null;
     }

    // Splits an optional ":port" suffix off the given address, otherwise uses the configured port
     private Host getHostAddressFromString(String potentialDomainAddress) {
         // The port falls back in order: 443, then the configured backend port, then a ':port'
         // suffix, so 'edge1:8443' gives edge1 and 8443. A parse error is logged and keeps the
         // values reached so far, so 'edge1:abc' gives edge1 with the configured port.
         int port = 443; //in worse case
         try {
             port = Integer.valueOf(appContext.appConfig().getPgBackendPort());
             if (potentialDomainAddress.contains(":")) {
                 String[] parts = potentialDomainAddress.split(":");
                 potentialDomainAddress = parts[0];
                 port = Integer.parseInt(parts[1]);
             }
         } catch (Exception ex) {
             log.e(ex.getMessage(), ex);
         }
         return new Host(potentialDomainAddress, port);
     }

     /**
      * Returns true only when a plain TCP connect completes within the timeout, given in
      * milliseconds. A failure to close the probe socket does not change the result.
      */
     private boolean pingHost(Host host, int timeout) {
         try {
             Socket socket = new Socket();
             socket.connect(new InetSocketAddress(host.getDomain(), host.getPort()), timeout);
             try {
                 socket.close();
             } catch (Exception ex) {
                 ex.printStackTrace();
             }
             return true;
         } catch (Exception e) {
             log.e(e.getMessage(), e);
             return false;
         }
     }

     /**
      * Order matters here. The proxy is pointed at the new backend before the listener is told, so
      * every connector callback from then on goes to the backend.
      */
     private void connectionSuccess() {
         cancelTimer();
         PGPokerBackend backend = new PGPokerBackend(appContext, pgConnector);
         delegateForwarder.replaceDestination(backend);
         listener.handshakeCompleted(this, backend);
     }


     /**
      * Any incoming message counts as a successful handshake. connectionSuccess has already
      * swapped the proxy's destination, so the forward below delivers this same message to the new
      * backend, not back here.
      */
     @Override
     public void handleMessage(Message message, int connectionID, int connectionType) {
         if (log.isLoggableI())
             log.i(message.getClass().getSimpleName());
         handshakeResponseStatus(true, 0, connectionType);
         delegateForwarder.handleMessage(message, connectionID, connectionType);
     }

    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        // Backend endpoints are rewritten by the anti-blocking component when one can be obtained.
        // Otherwise the map is returned unchanged.
        AntiBlockingComponent abc = AntiBlockingComponent.obtain(appContext);
        return abc != null ? abc.replaceBackendEndpoints(domains) : domains;
    }

    @Override
    public void log(String message) {
        if (log.isLoggableD()) {
            log.d(message);
        }
    }

    @Override
    public void log(String message, Throwable e) {
        // Exceptions are reported to the tracker whatever the log level.
        Tracker.trackHandledException(message, e);
        if (log.isLoggableE()) {
            log.e(message, e);
        }
    }

     /**
      * Clearing timerRef makes any later callback from the cancelled timer fail the identity check
      * in onTimer.
      */
     private void cancelTimer() {
         if (timerRef != null) {
             timerRef.cancel();
             timerRef = null;
         }
     }

    /**
     * A domain and port pair for a backend endpoint. toString starts with Object's default
     * identity string.
     */
    public static class Host {
        private final String domain;
        private final int port;

        public Host(String domain, int port) {
            this.domain = domain;
            this.port = port;
        }

        public String getDomain() {
            return domain;
        }

        public int getPort() {
            return port;
        }

        @Override
        public String toString() {
            return super.toString() + " " + domain + ":" + port;
        }
    }

 }
