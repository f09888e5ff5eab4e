/*
 * Periodic timer task that tracks peer liveness for one domain and connection. Each run sends a
 * connectivity request listing the tracked table peers and stamps any peer that has no stamp yet.
 * It then grades each tracked peer, or the game client peer when no tables are tracked, by the age
 * of its stamp, and reports the grade to the connection manager. Responses passed to digest
 * refresh the stamps of confirmed peers. setConnected(false) pauses the runs and shutdown cancels
 * the task.
 */
package com.pg.client.connection;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.Vector;

import messages.RequestPeerConnectivityStatus;
import messages.ResponsePeerConnectivityStatus;

/**
 * This class checks the health of the peers and then passes on the status to
 * the interested parties. This runs at regular interval
 * 
 */
public class PeersHealthChecker extends TimerTask {

    private int connectionId;

    private Vector<Integer/*ServerPeerId*/> tableIds = new Vector<Integer>();

    /**
     * For each peer, the millisecond time of its first ping, replaced by the time of each later
     * confirmed response; the age of this value decides the grade.
     */
    private Map<Integer,Long> tablesPingTime = new HashMap<Integer,Long>();// time when it was pinged and
                                                                    // latest successfull "ping"

    private ConnectionManager connectionManager;

    private boolean connected = true;

    private int domain;

    /**
     * Static, so request numbers increase across all checkers in the process, not per instance.
     */
    private static int messageNumber = 1;

    /**
     * Each grade takes its threshold in seconds from ConnectionManager when the enum is
     * initialised; the state codes are 1, 2 and -1.
     */
    public static enum STATUS {
        VERY_GOOD(ConnectionManager.getVeryGoodConnection(), 1),
        GOOD(ConnectionManager.getGoodConnection(), 2),
        BAD(ConnectionManager.getBadGameTableConnection(), -1);

        private long time;

        private int status;

        STATUS(long time, int status) {
            this.time = time;
            this.status = status;

        }

        public int getState() {
            return status;
        }

        public int getTime() {
            return (int) time;
        }
    }

    public PeersHealthChecker(int connectionId, int domain,
            ConnectionManager manager) {
        this.connectionId = connectionId;
        this.connectionManager = manager;
        this.domain=domain;
    }

    public boolean getConnectionStatus() {
        return connected;
    }

    /**
     * An exception that escapes a java.util.TimerTask ends the timer's thread, so runtime
     * exceptions are logged here and later runs can still take place.
     */
    public void run() {
        try {
            checkHealth();
        } catch (RuntimeException e) {
            PGConnector.appendToDelegateLog("Exception while checking helath by the PeersHealthChecker ", e);

            PGConnector.appendToDelegateLog("Exception in PeerHealthchecker::run(), domnain: "
                                + domain + "\n" + e, PGConnector.ERROR_LOG_LEVEL);
        }

    }

    private void checkHealth() {
        if (isValidForFurtherProcessing()) {
            pingIfRequired();
            notifyConnectionStatus();
        } else {
            return;
        }
    }

    /**
     * Sends a connectivity request and records the first ping time of every known peer.
     */
    private synchronized void pingIfRequired() {
        RequestPeerConnectivityStatus requestConnStatus = new RequestPeerConnectivityStatus();
        requestConnStatus.setPeersConnected(tableIds);
        // Post-increment: the first request sent by any checker carries number 1.
        requestConnStatus.setMsgNumber(messageNumber++);
        connectionManager.sendPacket(requestConnStatus, domain, this.connectionId);

        if(tableIds!=null && tableIds.size()>0)
        {
	        for (int tableId : tableIds) {
	            // Only a missing entry is stamped, so an unanswered peer keeps its older time and
	            // its age grows from run to run until updateTimes overwrites it.
	            if (!tablesPingTime.containsKey(tableId)) {
	                tablesPingTime.put(tableId, System.currentTimeMillis());
	            }
	        }
        }
        
        // The game client peer is stamped too, because it is graded when no tables are tracked and
        // every response refreshes it.
        int gameServerPeerId = connectionManager.getGameClientPeerId();
        if (!tablesPingTime.containsKey(gameServerPeerId)) {
            tablesPingTime.put(gameServerPeerId, System.currentTimeMillis());
        }
    }

    /**
     * False when paused by setConnected(false) or when the game client has no context yet;
     * otherwise a checker with no tracked tables runs only on the game client's own domain.
     */
    private boolean isValidForFurtherProcessing() {
        if (!connected)
            return false;

        ConnectionHandlerContext connectionHandlerContext = connectionManager
                .getGameClientContext();
        if (connectionHandlerContext == null)
            return false;

        boolean sameDomain = connectionHandlerContext.getDomain() == domain;

        return tableIds.size() > 0 || sameDomain;// to ping domain table peers
    }

    public boolean isConnected() {
        return this.connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        // Clearing the stamps makes every peer get a fresh stamp on the next ping, so age built up
        // before a disconnect cannot grade a peer BAD right after reconnecting.
        tablesPingTime.clear();
    }

    /**
     * When tables are tracked, only they are graded; the game client peer is graded here only when
     * the list is empty.
     */
    private synchronized void notifyConnectionStatus() {
        if(tableIds!=null && tableIds.size()>0)
        {
	        for (Integer tableId : tableIds) {
	
	            notifyConnectionStatus(tableId);
	        }
        }
        else
        {
        	notifyConnectionStatus(connectionManager.getGameClientPeerId());
        }

    }

    private void notifyConnectionStatus(int tableId) {
        Long lastPingTime = tablesPingTime.get(tableId);
        // A peer with no stamp is skipped, for example one added after this run's ping or one
        // cleared by setConnected.
        if (lastPingTime == null) { // failsafe
            return;
        }
        long timeCurrent = System.currentTimeMillis();
        long timediff = timeCurrent - lastPingTime;
        // Thresholds are in seconds, so they are scaled to milliseconds, and BAD is tested first.
        // If GOOD were 5 and BAD 15, a 9000 ms gap would report GOOD and a 3000 ms gap VERY_GOOD.
        if (timediff > STATUS.BAD.time * 1000l) {
        	connectionManager.handleConnectionStatus(tableId, domain, STATUS.BAD);
            PGConnector.appendToDelegateLog("health tableId:" + tableId + " status:"
                    + STATUS.BAD + " for domain: " + domain + " at time: "
                    + System.currentTimeMillis(), PGConnector.DEBUG_LOG_LEVEL);

        } else if (timediff > STATUS.GOOD.time * 1000l) {
            connectionManager.handleConnectionStatus(tableId, domain, STATUS.GOOD);
            // sending as good connection
            PGConnector.appendToDelegateLog("health tableId:" + tableId + " status:"
                    + STATUS.GOOD + " at time: " + System.currentTimeMillis(),
                    PGConnector.DEBUG_LOG_LEVEL);
        } else

        {
            connectionManager.handleConnectionStatus(tableId, domain, STATUS.VERY_GOOD);
            // sending as very good connection
            PGConnector.appendToDelegateLog("health tableId:" + tableId + " status:"
                    + STATUS.VERY_GOOD + " at time: "
                    + System.currentTimeMillis(), PGConnector.DEBUG_LOG_LEVEL);

        }
    }

    /**
     * Refreshes the stamps, then reports the game client peer VERY_GOOD at once rather than on the
     * next timer run; table peers are graded on the next run.
     */
    public void digest(ResponsePeerConnectivityStatus responseConnStatus) {
        //intentionally notify connection for game server immediately on getting the response from it
        int gameServerPeerId = connectionManager.getGameClientPeerId();
        updateTimes(responseConnStatus,gameServerPeerId);
        connectionManager.handleConnectionStatus(gameServerPeerId, domain, STATUS.VERY_GOOD);
    }

    /**
     * @param responseConnStatus
     */
    private synchronized void updateTimes(ResponsePeerConnectivityStatus responseConnStatus,int gameServerPeerId) {
        Map<Integer,Boolean> peerConnStatus = responseConnStatus.getPeerConnStatus();
        // Only tracked ids are read from the response. Ids the response holds but this checker
        // does not track are ignored, and a tracked id absent from it keeps its old stamp.
        for (int tableId : tableIds) {
            Boolean isConnected = peerConnStatus.get(tableId);
            if (isConnected != null && isConnected) // HEALTH UPDATE
            {
                tablesPingTime.put(tableId, System.currentTimeMillis());
            }
            if(tableId<0) //negative ids are always refreshed
            	tablesPingTime.put(tableId, System.currentTimeMillis());

        }
        // Any response at all counts as proof that the game client peer is alive.
        tablesPingTime.put(gameServerPeerId, System.currentTimeMillis());
    }
    /**
     * @param tableId
     */
    public synchronized void addTableId(int tableId) {

        PGConnector.appendToDelegateLog("adding tableid:"+tableId+" to  domain:"+domain,PGConnector.DEBUG_LOG_LEVEL);
        // Ids of zero or below are logged but not stored. A repeated positive id is stored twice
        // and graded twice per run.
        if(tableId>0) //only positive ids are tracked
        	this.tableIds.add(tableId);

    }

    public synchronized void removeTableId(int tableId) {
        PGConnector.appendToDelegateLog("removing tableId"+tableId+" from ["+this.tableIds+"]",PGConnector.DEBUG_LOG_LEVEL);

        // indexOf boxes the id and matches it by value, and removal then goes by that position;
        // Vector.remove(int) would treat the id itself as an index.
        int index = this.tableIds.indexOf(tableId);
        if (index >= 0)
            this.tableIds.remove(index);
        tablesPingTime.remove(tableId);
    }

    public Vector<Integer> getTableIds() {
		return tableIds;
	}

	/**
	 * TimerTask.cancel stops future runs; a run already in progress still finishes.
	 */
	public void shutdown() {
        PGConnector.appendToDelegateLog("health stopping dom:"+domain,PGConnector.DEBUG_LOG_LEVEL);
        cancel();

    }

}
