/*
 * Keeps one client connection to a server for a given domain and connection id. It reads incoming
 * frames on a dedicated reader thread and writes queued outgoing messages from a sender thread.
 * The constructor resolves the host, connects synchronously (throwing if that gives up), then
 * starts the reader thread and the PacketSender. The flag `connected` is guarded by this object's
 * monitor: connect sets it and calls notifyAll, which wakes both the reader loop in run and
 * writers blocked in write. A read or write IOException calls handleSocketException, which runs
 * the Reconnector thread and blocks the caller until it finishes. Timed pings are mapped to status
 * levels that are pushed to every peer through the connection manager.
 */
package com.pg.client.connection;

import common.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import messages.Logout;
import messages.Ping;

/**
 * The Runnable body is the reader loop, and the ConnectionState methods near the end serve the
 * pinger and heartbeat tracking.
 */
public class ConnectionHandler  implements Runnable ,ConnectionState {

	/**
	 * notifyConnectionLost sets this flag, and while it is true notifyConnectionRestored repeats
	 * the handshake through the connection manager.
	 */
	private boolean notifyOnHandshake;

	public boolean isNotifyOnHandshake() {
		return notifyOnHandshake;
	}
	public void setNotifyOnHandshake(boolean notifyOnHandshake) {
		this.notifyOnHandshake = notifyOnHandshake;
	}
	
	/**
	 * NO_CONNECTION is pushed to peers while the connection is down; ping chooses among the other
	 * three from the thresholds below.
	 */
	public final static int NO_CONNECTION = -1;
	public final static int CONNECTION_VERY_GOOD = 1;
	public final static int CONNECTION_GOOD = 2;
	public final static int CONNECTION_BAD = 3;
	/**
	 * Starts at CONNECTION_GOOD and is reset to it on restoration; setConnectionStatus notifies
	 * peers only when this value changes.
	 */
	private int currentStatus = CONNECTION_GOOD;
	
	/**
	 * Thresholds in seconds, which ping multiplies by 1000; the constructor overwrites these
	 * defaults with the ConnectionManager values.
	 */
	private long veryGoodConnection = 0;
	private long goodConnection = 1;
	private long badConnection = 5;
	/**
	 * keepPinging reports the inverse of this flag to the pinger.
	 */
	private boolean isConnectionReleased = false;
	
	
	private ConnectionManager connectionManager = null;
	
	private int defaultPort = 2147;
	
	/**
	 * Reset to 0 after each frame read and after each successful connect; the pinger reads and
	 * sets it through ConnectionState.
	 */
	private int heartBeatsMissed;
	
	private String myServerHost = null;
	
	private int myServerPort = -1;
	
	private SecureSocket mySocket = null;
	
	/**
	 * Cleared by doShutDown; connect, read, write, the reader loop and attemptReconnect all check
	 * it to stop working.
	 */
	private boolean keepWorking = true;
	
	/**
	 * Held as Object and cast to Pinger whenever pinging must stop.
	 */
	private Object pinger;

	private boolean connected = false;	
	
	private Thread reader = null;
	
	private MessagesContainerQueue msgsToSend = null;
	
	private PacketSender packetSender = null;
	
	private Reconnector reconnector = null;
	
	/**
	 * Port of the latest successful connection; attemptReconnect reconnects on this port, starting
	 * from defaultPort until the first success.
	 */
	private int connectedPort = defaultPort;
	
	/**
	 * Milliseconds of continuous failure (120000, that is two minutes) after which connect calls
	 * notifyConnectFailed again.
	 */
	private long notifyConnectFailureAt = 120000;
	
	private int webPort = 80;
	
	/**
	 * Scratch slot for isIpAvaliable, which stores a probe failure here and clears it before
	 * returning.
	 */
	private Exception connectException = null;
	
	private boolean initialConnectionDone = false;
	
	/**
	 * Milliseconds of failures before connect switches to the other port, as long as no connection
	 * has yet succeeded.
	 */
	private long connectionTimeout = 15 * 1000;
	
	private boolean firstConnectionFailed = false;
	
	/**
	 * While false, connect and attemptReconnect idle in one-second steps instead of opening
	 * sockets.
	 */
	private boolean resume = true;
	//used for the define between network disconnect and server disconnect
	//true if network disconnect occurred
	private boolean inNetworkDisconnectState = false;

	private ConnectionHandlerContext context;

	
	private int connId;

	private int domain;
	
	/**
	 * Throws IOException when the first connect gives up. Domain 0 retries without limit, so for
	 * it that happens only on interrupt or after shutdown.
	 */
	public ConnectionHandler(ConnectionManager connectionManager,String serverHost,int serverPort,int gameServerPort,long connectionTimeout,int webPort,int connId,int domain,ConnectionHandlerContext context) throws IOException {
		this.context = context;
		this.connId = connId;
		this.domain = domain;
		this.msgsToSend = new MessagesContainerQueue();
		// The host is resolved to address text once, here, unless the manager disables resolution;
		// reconnects reuse the stored value.
		serverHost = getIPForHost(serverHost, connectionManager.doNotResolveIPForHost);

		this.myServerHost = serverHost;
		this.myServerPort = serverPort;
		this.alternatePort = gameServerPort;
		this.webPort = webPort;
		this.connectionManager = connectionManager;
		this.connectionTimeout = connectionTimeout;

		// Connecting comes first so that no threads are started when the connection cannot be
		// made.
		if(!connect(myServerHost, myServerPort, alternatePort)) {
			throw new IOException("Connection not available");
		}
		reconnector = new Reconnector();
		reader = new Thread(this);
		reader.setName("CONNECTIONHANDLER_READER");
		reader.start();

		packetSender = new PacketSender();
		packetSender.start();
		
		this.goodConnection = ConnectionManager.getGoodConnection();
		this.badConnection = ConnectionManager.getBadConnection();
		this.veryGoodConnection = ConnectionManager.getVeryGoodConnection();
		
	}
		
	/**
	 * Tries to open the socket, holding this monitor except while waiting between attempts. Domain
	 * 0 retries until connected; other domains get three attempts. Domains 2 and 3 start on port
	 * 443 whatever port is passed in. It returns immediately if already connected.
	 */
	private boolean connect(String host,int port,int altPort)
	{
		if(!keepWorking)
			return false;
		int connectPort;
		synchronized(this){
		
		if (connected) {
			return true;
		} 
		//domain 0 retries until connected, the other domains get three attempts
		int retry = 3;

		// timeTaken starts the port-toggle window and retryAt starts the failure-notification
		// window; both are restarted when their span elapses.
		long timeTaken = System.currentTimeMillis();
		long retryAt = timeTaken;
		//domains 2 and 3 always start on port 443
		connectPort = (domain == 3 || domain == 2) ? 443 : port;

		// Thread.interrupted also clears the interrupt flag. The retry count is decremented for
		// domain 0 too, but the domain test keeps its loop going.
		while (!connected && keepWorking && !Thread.interrupted() && ((domain == 0) || retry > 0)) {
			retry--;
			// A paused pass still consumes an attempt, so a non-zero domain that stays paused for
			// about three seconds returns false without trying.
			if (!resume) {
				try {
					wait(1000L);
				} catch (InterruptedException ie) {
					break;
				}
				continue;
			}
			try {
				// After a network drop, each attempt pushes NO_CONNECTION to the peers again.
				if(inNetworkDisconnectState) {
					//send status only in case of inNetworkdisconnect state
					sendConnectionStatus(NO_CONNECTION);
				}					
				mySocket = new SecureSocket(host,connectPort);
				// A socket that reports closed counts as a failure only before the first
				// successful connection.
				if(mySocket.isClosed() && !initialConnectionDone) {
					throw new IOException();
				}	
				connected = true;
				heartBeatsMissed = 0;
				initialConnectionDone = true;
				connectedPort = connectPort;
				// Wakes the reader loop in run and any write waiting for the connection.
				notifyAll();
			} catch (IOException e) {
				if(!initialConnectionDone)
					firstConnectionFailed = true;					
				isIpAvaliable();
				if(mySocket!= null) {
					try {
						PGConnector.appendToDelegateLog("CH.close() domain:"+domain + " connId:"+connId+ this,PGConnector.ERROR_LOG_LEVEL);
						mySocket.close();
					} catch (IOException e1) {}
				}
				
				long time = System.currentTimeMillis();
				// Example: with five-second waits between failures, the first notification comes
				// once more than 120000 ms have passed since the loop began, then again after each
				// further 120000 ms.
				if (time - retryAt > notifyConnectFailureAt) {	
					notifyConnectFailed();
					retryAt = time;
				}

				// Example: port 2147 and altPort 9000; after 15 s of failures the next attempt
				// uses 9000, and after 15 s more it goes back to 2147. An altPort of 0 disables
				// this toggle, and it stops once a connection has succeeded.
				if(time - timeTaken > connectionTimeout) {
					if(!initialConnectionDone) {						
						//toggle between the server port and the alternate port
						if(altPort != 0) {
							if(connectPort == altPort) {
								connectPort = port;
							} else {
								connectPort = altPort;
							}
						}							
					}
					timeTaken = time;
				}
				// wait releases the monitor, so shutdown, disConnect and write can take it between
				// attempts.
				try {
					if(inNetworkDisconnectState) {
						//in network disconnected state sleep is for 1 second
						wait(1000L);
					}
					else {
						wait(5000L);
					}
				} catch (InterruptedException ie) {
					break;
				}
			}
		}
		// Stored even when connecting failed, so getPort and toString report the last port tried.
		myServerPort = connectPort;
		}//synchronized
		PGConnector.appendToDelegateLog("Connection Established status is "+connected+"."+"For domain = "+domain+" with Host = "+host+" and port ="+connectPort,PGConnector.DEBUG_LOG_LEVEL);
		return connected;
	}

	/**
	 * Opens and immediately closes a plain socket to the web port of the same host. It returns
	 * true if the connect call threw nothing. A non-positive webPort falls back to 80.
	 */
	private boolean isIpAvaliable() {
		int currentPort = webPort;
		Socket webSocket = null;
		try {
			
			if(currentPort<=0)
				currentPort = 80;//fall back to the default web port
			
			webSocket = SocketConnector.connectSocket(myServerHost,currentPort,5);
		} catch (Exception e) {
			connectException = e;
		}
		finally
		{
			if(webSocket!=null)
			{
				try{
					webSocket.close();
				}
				catch(IOException e)
				{
					//ignored
				}
			}
		}
		 
		// The field is cleared before returning, so each call starts with no recorded failure.
		if(connectException!=null)
		{
			connectException = null;
			return false;
		}
		return true;
	}
	
	/**
	 * Closes the socket under this monitor. connected is cleared only when close succeeds, and
	 * nothing happens if no socket exists yet.
	 */
	public void disConnect() {
		synchronized (this) {
			if (mySocket != null) {
				try {
					mySocket.close();
					PGConnector.appendToDelegateLog("ConnectionHandler for domain:"+domain + " connId:"+connId+" is disConnected",PGConnector.ERROR_LOG_LEVEL);
					connected = false;
				} catch (IOException e) {
					PGConnector.appendToDelegateLog("Exception while closing the socket in ConnectionHandler", e);
				}
			}
		}
	}

	/**
	 * Blocks the caller until the reconnect thread ends; concurrent callers wait on the same
	 * thread instead of starting their own.
	 */
	public boolean reConnect() {
		
		//only one reconnect thread must run at a time
			reconnector.reconnect();
		
		return connected;
	}

	/**
	 * Reads and dispatches one frame per call. A failure inside dispatch is only logged and keeps
	 * the connection. A failed read triggers a reconnect when it is an IOException, unless the
	 * manager reports SSL as invalid.
	 */
	private void read() {

		if (!keepWorking)
			return;
		try {
			Frame frame = mySocket.readNextFrame();
			heartBeatsMissed = 0;
			try {
				connectionManager.dispatch(frame,domain,connId);
			} catch (Exception ex) {
				PGConnector.appendToDelegateLog("Exception in ConnectionHandler read ", ex);
				PGConnector.appendToDelegateLog("Exception in ConnectionHandler read \n"+ex, PGConnector.ERROR_LOG_LEVEL);
			}
		} catch (Exception exp) {
			PGConnector.appendToDelegateLog("error in read "+exp+" domain:"+domain+ " connId:"+connId,PGConnector.ERROR_LOG_LEVEL);			
			if(!connectionManager.isSSLValid())
			{
				return;
			}
			if ((exp instanceof IOException) && keepWorking) {
				handleSocketException();

			}
		}
	}

	/**
	 * Messages offered while disconnected or after shutdown are dropped silently; otherwise they
	 * are queued for PacketSender.
	 */
	public void sendMessage(byte[] byteArray,int classId,int requestServerPeerId)
	{
		if (!keepWorking || !connected)
			return;
		msgsToSend.queuePacket(byteArray,classId,requestServerPeerId);
	}
	
	public void sendMessage(Message toServerMessage) 
	{
		sendMessage(connectionManager.getByteArrayForMessage(toServerMessage),
				connectionManager.getClassIdforClass(toServerMessage.getClass()), toServerMessage.getReqServerPeerId());	  
	}
	
	/**
	 * Waits until connected, then writes one frame outside the lock. It returns false only after
	 * an IOException while running, once the reconnect has finished, so PacketSender retries the
	 * same message. Every other outcome returns true and counts the message as done.
	 */
	private boolean write(byte[] byteArray,int classId,int requestServerPeerId) {	
		synchronized (this) {
			while (!connected && keepWorking) {
				try {
					wait();
				} catch (InterruptedException ie) {	
					PGConnector.appendToDelegateLog("Exception while writing messages to the socket",ie);					
					break;
				}
			}
		}

		// After shutdown, or for null bytes, the message is reported as sent so the sender does
		// not spin on it.
		if (byteArray == null || !keepWorking) {
			return true;
		}
		if (byteArray == null) {
			return true;
		}

		try {
			Frame frame = new Frame(byteArray,classId,requestServerPeerId);
			mySocket.writeFrame(frame);
		} catch (Exception exp) {			
			// With SSL reported invalid, the failure is swallowed and the message counts as sent.
			if(!connectionManager.isSSLValid()){
				return true;
			}
			if ((exp instanceof IOException) && keepWorking) {
				PGConnector.appendToDelegateLog("error in write "+exp+" domain:"+domain+ " connId:"+connId, PGConnector.ERROR_LOG_LEVEL);
				PGConnector.appendToDelegateLog("error in write  domain:"+domain+ " connId:"+connId, exp);
				handleSocketException();				
				return false;
			} else {
				
				PGConnector.appendToDelegateLog("error in connectionHandler write "+exp, PGConnector.ERROR_LOG_LEVEL);
				PGConnector.appendToDelegateLog("error in connectionHandler write ", exp);
			}
		}
		
		return true;
	}

	private boolean write(MessageContainer messageCont) {
		return write(messageCont.msgBytes,messageCont.msgClassId,messageCont.reqServerPeerId);
	}

	/**
	 * Continuously try to reconnect
	 */
	private boolean attemptReconnect() {
		// Closes the socket, waits while paused, then reconnects on the last successful port.
		// Messages queued during the outage are discarded afterwards.
		disConnect();

		while (!resume && keepWorking) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException ie) {
				break;
			}
		}
		connect(myServerHost, connectedPort, alternatePort);
		msgsToSend.clear();

		return connected;
	}

	@Override
	public void run() {
		// Between frames the reader waits on this monitor while disconnected, and connect's
		// notifyAll releases it. An interrupt only ends that wait, not the outer loop.
		while (keepWorking) {
			synchronized(this){
				while(!connected){
					try{
						this.wait();
					}catch(InterruptedException e){
						PGConnector.appendToDelegateLog("error in connectionHandler read ",e);
						break;
					}
				}
			}
			read();
		}
		return;
	}

	/**
	 * Shared entry point for read and write failures and for the pinger's stale-connection report.
	 * It marks the connection down, records a network drop if not paused, and blocks until the
	 * reconnect finishes.
	 */
	public void handleSocketException() {
		connected = false;
		if (resume)
		{
			inNetworkDisconnectState = true;
		}
		reConnect();
	}

	/**
	 * keepWorking is cleared before anything is closed, so socket errors do not start a reconnect.
	 * The sender is stopped and joined before the logout frame is written directly to the socket,
	 * so that frame cannot interleave with a queued one. The final notifyAll releases threads
	 * waiting on this monitor in write or connect.
	 */
	private void doShutDown(boolean sendLogout) {
		PGConnector.appendToDelegateLog("CH.shutdown() domain:"+domain + " connId:"+connId,PGConnector.DEBUG_LOG_LEVEL);
		
		connected = false;
		//keepWorking is cleared so that closing the socket triggers no reconnection
		keepWorking = false;
		if (reconnector != null)
			reconnector.shutDown();
		if (packetSender != null)
			packetSender.shutDown();
		try {
			if (packetSender != null)
				packetSender.join();
			if (sendLogout) {
				Frame frame = getLogoutFrame(new Logout(connectionManager.getGameClientPeerId()));
				mySocket.writeFrame(frame);
			}
		} catch (InterruptedException ie) {
			PGConnector.appendToDelegateLog("Exception while shutting down the connectionHandler"+ie, PGConnector.ERROR_LOG_LEVEL);
		} catch (IOException e) {
			PGConnector.appendToDelegateLog("Exception while shutting down the connectionHandler"+e, PGConnector.ERROR_LOG_LEVEL);
		}
		
		if(pinger!=null){
			((Pinger) pinger).stopPinging();
		}
		
		disConnect();
		synchronized (this) {
			notifyAll();
		}
	}

	/**
	 * Ends the connection after sending a Logout frame; breakDown below skips the logout.
	 */
	public void shutDown() {
		doShutDown(true);
	}

	public void breakDown() {
		doShutDown(false);
	}

	private class Reconnector implements Runnable {

		private Thread connector = null;

		/**
		 * A new thread is started only if none exists or the previous one has ended. The join
		 * happens outside the lock, so other callers can join the same running thread.
		 */
		public void reconnect() {
			Thread current;
			synchronized (this) {
				if (connector == null || (!connector.isAlive())) {
					connector = new Thread(this,"RECONNECTOR");
					connector.start();
				}
				current = connector;
			}
			try {
				current.join();
			} catch (InterruptedException ie) {
				PGConnector.appendToDelegateLog("Reconnector thread interrupted ", ie);
				return;
			}
		}
		
		@Override
		public void run() {
				// Reports the loss (peer health, status, pinger), probes the web port, then
				// reconnects. Notification errors are logged so they do not stop the reconnect.
				connected = false;
				try {
					notifyConnectionLost();
					if (keepWorking) {
						isIpAvaliable();
					}
				}
				catch(Exception ex)
				{
					PGConnector.appendToDelegateLog("Socket exception in connectionHandler ", ex );
					PGConnector.appendToDelegateLog("Socket exception in connectionHandler "+ex, PGConnector.ERROR_LOG_LEVEL);
				}
				
				// Restoration is announced only when attemptReconnect ends connected.
				if (attemptReconnect()) {
						try
						{
						notifyConnectionRestored();
						}
						catch(Exception ex)
						{
							PGConnector.appendToDelegateLog("Exception while notifying the connection restored state in connection handler ",ex);
						}
				}
		}

		public void shutDown() {
			if (connector != null) {
				synchronized (connector) {
					connector.notifyAll();
				}
			}
		}

	}

	/**
	 * Sends queued messages one at a time in FIFO order. It repeats write on the same message
	 * until write returns true. shutDown's interrupt ends the wait in getFirst, and any messages
	 * still queued are cleared on exit.
	 */
	private class PacketSender extends Thread {

		private boolean keepSending = true;

		@Override
		public void run() {

			while (keepSending) {
				try {

					MessageContainer messageCont = msgsToSend
							.getFirst();
					

					//retry until the message is written
					while (true) {
						if (write(messageCont))
							break;
					}
					
					PGConnector.appendToDelegateLog("Successfully sent Message "+connectionManager.getClassNameForClassId(messageCont.msgClassId)+
						" from peer "+messageCont.reqServerPeerId +" belonging to domain = "+domain,PGConnector.DEBUG_LOG_LEVEL);
					
				} catch (InterruptedException ie) {
					//there could be a message pending with us.
					PGConnector.appendToDelegateLog("Packet Sender thread interrupted ", ie);
					break;
				}
			}
			msgsToSend.clear();

		}

		public void shutDown() {
			keepSending = false;
			interrupt();
		}

	}
	
	@Override
	public String toString() {
		return myServerPort+"";
	}

	@Override
	public void setHeartBeatsMissed(int counter) {
		heartBeatsMissed = counter;
	}

	@Override
	public int getHeartBeatsMissed() {
		return heartBeatsMissed;
	}

	public int getPort() {
		return myServerPort;
	}
	public String getHost()
	{
		return myServerHost;
	}
	

	private int alternatePort;

	/**
	 * Trims the name and, unless resolution is disabled, replaces it with the resolved address
	 * text. When the host cannot be resolved, the trimmed name is returned as given.
	 */
	public static String getIPForHost(String domainName,boolean doNotResolve){
		String ipAddr = domainName.trim();
		if(doNotResolve)
			return ipAddr;
		try {
			InetAddress inetAddr = InetAddress.getByName(ipAddr);
			if(inetAddr != null){
				String clientAddr = inetAddr.getHostAddress();
				if((clientAddr !=null) && (!clientAddr.trim().equals("")))
					ipAddr =  clientAddr;
			}
		} catch (UnknownHostException unknownHostException) {
			PGConnector.appendToDelegateLog("Exception in class: ConnectionHandler, method: getIPForHost ",unknownHostException);
			PGConnector.appendToDelegateLog("Exception in class: ConnectionHandler, method: getIPForHost "+unknownHostException, PGConnector.ERROR_LOG_LEVEL);
			//an unresolved host is returned as given
		}
		return ipAddr;
	}
	/* Connection Manager related code */
	
	@Override
	public void checkConnectionSpeed() {
		// Records the send time that ping later measures the round trip from.
		Ping pingMsg = new Ping();
		pingSentAt = System.currentTimeMillis();
		sendMessage(pingMsg);
	}
	
	@Override
	public void checkConnectionState() {
		// Sends the same Ping without recording a send time, so ping still measures from the last
		// speed check.
		sendMessage(new Ping());		
	}

	@Override
	public Object getCurrentPinger() {
		return pinger;	
	}
	@Override
	public boolean keepPinging() {
		return !isConnectionReleased;		
	}
	
	@Override
	public void notifyStaleConnection() {	
		handleSocketException();
	}
	
	@Override
	public void setPinger(Object pinger) {
		this.pinger = pinger;
	}
	
	
	//time the last speed check ping was sent
	private long pingSentAt;
	
	/*Ping related code */

	public void ping(int peerId,String reqServerIP,int reqServerPort)
	{
		// Example with thresholds 0, 1 and 5: 400 ms gives VERY_GOOD, 2500 ms gives GOOD, and 6000
		// ms gives BAD. A duration below veryGoodConnection*1000 also falls through to BAD.
		long pingduration = System.currentTimeMillis()-pingSentAt;
		
		//Connection established and lies in between very good and good range
		if(pingduration >= (veryGoodConnection*1000) && pingduration < (goodConnection*1000))
		{
			setConnectionStatus(CONNECTION_VERY_GOOD);
		}
		else if(pingduration >= (goodConnection*1000) && pingduration < (badConnection*1000))
		{
			setConnectionStatus(CONNECTION_GOOD);
		}
		else
		{
			setConnectionStatus(CONNECTION_BAD);
		}
	}
	
	//Check whether the connection status changed or not if yes send it to the user
	private void setConnectionStatus(int connectionStatus)
	{
		// Peers are told only about a change; repeating the same status sends nothing.
		if(this.currentStatus != connectionStatus){
			
			this.currentStatus = connectionStatus;
			// Iterates over a copy so changes to the context's peer list during the loop do not
			// affect it.
			CopyOnWriteArrayList peers = new CopyOnWriteArrayList(context.getPeers());
			for(int i=0;i<peers.size();i++) {
				int peerId = (Integer)peers.get(i);
				connectionManager.updateConnectionStatus(peerId, connectionStatus);
			}
			
		}
		
	}
	
	/**
	 * Send connection status to all the peers existing in all the wap's
	 */
	private void sendConnectionStatus(int status) {
		// Unlike setConnectionStatus, this sends the status even if it is unchanged and does not
		// update currentStatus.
		CopyOnWriteArrayList peers = new CopyOnWriteArrayList(context.getPeers());
		for(int i=0;i<peers.size();i++) {
			int peerId = (Integer)peers.get(i);
			connectionManager.updateConnectionStatus(peerId, status);
		}	
	}	
	public int getCurrentStatus() {
		return currentStatus;
	}
	
	public Object getPinger() {
		return pinger;
	}
	
	public int getConnId() {
		return connId;
	}
	public void setConnId(int connId) {
		this.connId = connId;
	}
	
	
	/*Reconnection related code */
	
	/** This method is called when Client loses connection to any of the WAP*/
	public void notifyConnectionLost() {
		// Marks the domain unhealthy, requests a new handshake on restore, and stops and drops the
		// pinger.
		connectionManager.notifyPeerHealthChecker(this.domain,false);
		notifyOnHandshake = true;
		setConnectionStatus(NO_CONNECTION);
		if(pinger!=null){
			((Pinger)pinger).stopPinging();
			pinger = null;
		}
	}
	
	private void notifyServerConnectFailed(int status) {		
		setConnectionStatus(NO_CONNECTION);
	}
	
	/**
	 * Attempt to Connect with the server with serverIp & Port was failed
	 */
	public void notifyConnectFailed() {
		// Also clears the client's initial-handshake flag, so a later successful handshake is
		// needed again.
		setConnectionStatus(NO_CONNECTION);
		PGConnector.appendToDelegateLog("Attempt to Connect failed to serverIp "+this.myServerHost+" and Port "+myServerPort,PGConnector.ERROR_LOG_LEVEL);
		connectionManager.getGameClientContext().setInitialHandshakeDone(false);
	}
	
	/**
	 * This method is called when Client makes connection after losing any of the WAP
	 * @throws IOException 
	 */
	public void notifyConnectionRestored() throws IOException {
		// currentStatus is set directly, so peers are not notified here. Pending privileged
		// packets are resent, but any 180 seconds old or more is removed instead: one generated
		// 200 s ago is dropped, while one from 30 s ago is sent again.
		if(inNetworkDisconnectState) {
			inNetworkDisconnectState = false;
		}
		
		currentStatus = CONNECTION_GOOD;
		
		if(notifyOnHandshake) {			
			this.connectionManager.doHandshake(this,true,connectionManager.getConnectionName(connId, domain));
		}
		if(pinger!=null){
			((Pinger)pinger).stopPinging();
		}
		
		//resend pending privileged packets, dropping those older than the retry interval
		Enumeration pktsEnum = context.getPrivPktsPending().keys();
		while(pktsEnum.hasMoreElements()) {
			Integer key = (Integer)pktsEnum.nextElement();
			ConnectionManager.PrivilegedPacket so = (ConnectionManager.PrivilegedPacket)context.getPrivPktsPending().get(key);
			int privPktRetryInterval = 180;
			if((System.currentTimeMillis()-so.generatedAt)>=(privPktRetryInterval*1000)) {
				context.getPrivPktsPending().remove(key);
				continue;
			}
			so.sendMessage();
		}
		
	}
	
	public void notifyPeersConnectionRestored() {
		// Pushes CONNECTION_GOOD to every peer without changing currentStatus.
		CopyOnWriteArrayList peers = new CopyOnWriteArrayList(context.getPeers());
		for(Iterator iter = peers.iterator();iter.hasNext();) {
			int peerId = (Integer)iter.next();
			connectionManager.updateConnectionStatus(peerId, ConnectionHandler.CONNECTION_GOOD);			
		}			
	}
	
	public void notifyServerConnectionRestored() throws IOException {	
		// Pushes the current status to each peer and resends every pending privileged packet
		// whatever its age, then resets the heartbeat count.
		Vector peers = context.getPeers();
		if(peers != null){
			for(Enumeration iter = peers.elements();iter.hasMoreElements();) {
				int peerId = (Integer)iter.nextElement();
				connectionManager.updateConnectionStatus(peerId, this.currentStatus);
			}
		}		
		Enumeration pktsEnum = context.getPrivPktsPending().elements();
		while(pktsEnum.hasMoreElements()) {
			ConnectionManager.PrivilegedPacket pp = (ConnectionManager.PrivilegedPacket) pktsEnum.nextElement();
			pp.sendMessage();
		}
		
		if(pinger!=null){
			((Pinger)pinger).stopPinging();
		}
		setHeartBeatsMissed(0);
	}

	/**
	 * Monitor-based FIFO queue: queuePacket appends and wakes a waiting getFirst, which blocks
	 * until an element exists.
	 */
	private static class MessagesContainerQueue {
		private Vector<MessageContainer> contList;
		
		public MessagesContainerQueue()	{
			contList = new Vector<MessageContainer>();
		}
		
		public synchronized void queuePacket(byte[] msgBytes,int classId,int reqPeerId)
			{
			MessageContainer messageContainer = new MessageContainer();
			messageContainer.msgBytes = msgBytes;
			messageContainer.msgClassId = classId;
			messageContainer.reqServerPeerId = reqPeerId;
			contList.addElement(messageContainer);
			notifyAll();
		}

		
		public synchronized MessageContainer getFirst() throws InterruptedException {
			// A loop rather than a single check, so a wakeup that finds the queue still empty
			// waits again.
			while (contList.size() == 0)
				wait();
			MessageContainer first = contList.firstElement();
			contList.removeElement(first);
			return first;
		}

		
		public synchronized void clear() {
			contList.removeAllElements();
		}

		/**
		 * Returns the backing vector itself, not a copy.
		 */
		public Vector<MessageContainer> getRemainingMessages() {
			return contList;// don't modify this vector instead, use some other &
			// populate this one to that
		}

	}
	
	private static class MessageContainer {
		private byte[] msgBytes;
		private int msgClassId;
		private int reqServerPeerId;
		
	}
	
	
	public String getConnectionState() {
		return "";
	}
	/**
	 * Builds the logout frame the same way sendMessage serializes a message, but the caller writes
	 * it straight to the socket instead of queuing it.
	 */
	private Frame getLogoutFrame(Logout logout) 
	{
		byte[] data = connectionManager.getByteArrayForMessage(logout);
		
		MessageContainer messageCont = new MessageContainer();
		messageCont.msgBytes = data;
		messageCont.msgClassId = connectionManager.getClassIdforClass(logout.getClass());
		messageCont.reqServerPeerId = logout.getReqServerPeerId();
		return new Frame(messageCont.msgBytes,messageCont.msgClassId,messageCont.reqServerPeerId);
	}
	public int getDomain() {
		return domain;
	}
	public void setDomain(int domain) {
		this.domain = domain;
	}
	public boolean isConnected() {
		return connected;
	}
	public boolean isResume() {
		return resume;
	}
	public void setResume(boolean resume) {
		this.resume = resume;
	}
	@Override
	public int getPingerId() {
		return 0;
	}
}
