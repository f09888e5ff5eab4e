/*
 * Holds the state of one domain connection: its ConnectionHandler, the thread that connects it,
 * login and handshake flags, the peers using it, pending scheduled packets and the messages queued
 * before the handshake. Outgoing messages go through enqueueOrRecieve, which queues them until the
 * handshake is done and the handler is connected. processMessagesWaitingForHandshake then marks
 * the handshake done, flushes the queue through sendPacket and wakes threads waiting on this
 * object. breakDown and shutDown stop the handler and reset the state, and shutdownIfUnUsed does
 * so once no peer remains. The synchronized methods share this object's monitor, so queueing,
 * flushing and shutdown do not interleave.
 */
package com.pg.client.connection;

import com.pg.client.utils.Timer;

import common.Message;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ConnectionHandlerContext {
	private int currentStatus;

	private int connId;
	private int domain;
	private Timer timer=new Timer();
	/**
	 * Thread running the connection attempt; completeShutdown interrupts it if it is still alive
	 * and then drops the reference.
	 */
	private Thread handlerConnector;
	private boolean reconnectOnFailure;
	private boolean isLoginInProgress;
	private ConnectionHandler handler;
	private boolean isLoggedIn;
	/**
	 * completeShutdown replaces this with a new empty table, so a caller still holding the table
	 * returned by getPrivPktsPending keeps the old one.
	 */
	private Hashtable<Integer,ConnectionManager.ScheduledObject> privPktsPending=new Hashtable<Integer,ConnectionManager.ScheduledObject>();
	/**
	 * Filled by enqueueOrRecieve while the handshake is not done or the handler is disconnected,
	 * drained by processMessagesWaitingForHandshake and discarded on shutdown.
	 */
	private Vector<Message> messagesWaitingForHandshake=new Vector<Message>();
	/**
	 * addPeer allows duplicate ids and removePeer drops every match; shutdownIfUnUsed closes the
	 * connection only when this is empty.
	 */
	private Vector<Integer> peers=new Vector<Integer>();
	/**
	 * Set by processMessagesWaitingForHandshake and cleared by completeShutdown; both send paths
	 * check it.
	 */
	private boolean initialHandshakeDone=false;
	
	public void addPeer(int peerId){
		peers.add(peerId);
	}
	
	public void removePeer(int peerId){
		// Steps i back after each removal so the element shifted into slot i is checked too, e.g.
		// peers [5,5,7] with peerId 5 ends as [7].
		for(int i=0;i<peers.size();i++){
			if(peers.get(i)==peerId) peers.remove(i--);
		}
	}
	
	public ConnectionHandler getHandler() {
		return handler;
	}
	public void setHandler(ConnectionHandler handler) {
		this.handler = handler;
	}
	public boolean isInitialHandshakeDone() {
		return initialHandshakeDone;
	}
	public void setInitialHandshakeDone(boolean initialHandshaksDone) {
		this.initialHandshakeDone = initialHandshaksDone;
	}
	public boolean isLoginInProgress() {
		return isLoginInProgress;
	}
	public void setLoginInProgress(boolean isLoginInProgress) {
		this.isLoginInProgress = isLoginInProgress;
	}
	
	public Vector<Integer> getPeers() {
		return peers;
	}

	public void setPeers(Vector<Integer> peers) {
		this.peers = peers;
	}

	public int getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(int currentStatus) {
		this.currentStatus = currentStatus;
	}
	public int getConnId() {
		return connId;
	}
	public void setConnId(int connId) {
		this.connId = connId;
		// A handler set later through setHandler does not receive this id from here.
		if(handler!=null) handler.setConnId(connId);
	}
	public int getDomain() {
		return domain;
	}
	public void setDomain(int domain) {
		this.domain = domain;
		if(handler!=null) handler.setDomain(domain);
	}
	public Timer getTimer() {
		return timer;
	}
	public void setTimer(Timer timer) {
		this.timer = timer;
	}
	public Hashtable<Integer, ConnectionManager.ScheduledObject> getPrivPktsPending() {
		return privPktsPending;
	}
	public void setPrivPktsPending(Hashtable<Integer,ConnectionManager.ScheduledObject> privPktsPending) {
		this.privPktsPending = privPktsPending;
	}
	public Thread getHandlerConnector() {
		return handlerConnector;
	}
	public void setHandlerConnector(Thread handlerConnector) {
		this.handlerConnector = handlerConnector;
	}
	public boolean isLoggedIn() {
		return isLoggedIn;
	}
	public void setLoggedIn(boolean isLoggedIn) {
		this.isLoggedIn = isLoggedIn;
	}

	public boolean isReconnectOnFailure() {
		return reconnectOnFailure;
	}

	public void setReconnectOnFailure(boolean reconnectOnFailure) {
		this.reconnectOnFailure = reconnectOnFailure;
	}

	public Vector<Message> getMessagesWaitingForHandshake() {
		return messagesWaitingForHandshake;
	}

	public void setMessagesWaitingForHandshake(Vector<Message> messageQueue) {
		this.messagesWaitingForHandshake = messageQueue;
	}
	
	public synchronized void enqueueOrRecieve(Message msg){
		// With the handshake done but no handler, this logs an error and calls sendMessage, which
		// then sends nothing because handler is null.
		if(!initialHandshakeDone || (handler!=null && !handler.isConnected())) {
			PGConnector.appendToDelegateLog("adding message to queue:"+msg.getClass().getName()+" domain:"+domain,PGConnector.DEBUG_LOG_LEVEL);
			messagesWaitingForHandshake.add(msg);
		}else{
			if(handler==null) PGConnector.appendToDelegateLog("null handler 2 domain:"+domain,PGConnector.ERROR_LOG_LEVEL);
			sendMessage(msg);
		}
	}
	
	public void sendMessage(Message msg){
		// Not synchronized; does nothing unless a handler exists and the handshake is done.
		if(handler!=null && isInitialHandshakeDone())
		handler.sendMessage(msg);
	}
	
	/**
	 * Sends the message once the handshake is done.
	 * @param msg message to send
	 * @return whether the message was handed to the handler
	 */
	public boolean sendPacket(Message msg){
		if(handler!=null && isInitialHandshakeDone()){
			handler.sendMessage(msg);
			return true;
		}
		return false;
	}
	
	public synchronized void processMessagesWaitingForHandshake(){
		if(handler==null) PGConnector.appendToDelegateLog("null handler domain"+domain,PGConnector.DEBUG_LOG_LEVEL);
		// The flag is set before the loop because sendPacket refuses to send while it is false.
		initialHandshakeDone=true;
		Vector<Message> privQueue = getMessagesWaitingForHandshake();
		Iterator<Message> iterator = privQueue.iterator();
		Vector<Message> sentMessages=new Vector<Message>();
		while(iterator.hasNext()){
			Message msg = iterator.next();
			PGConnector.appendToDelegateLog("processing queue packets:"+msg.getClass().getName()+" domain:"+domain,PGConnector.DEBUG_LOG_LEVEL);
			// If there is no handler, sendPacket returns false and the message stays queued.
			if(sendPacket(msg)) sentMessages.add(msg);
		}
		
		// Removal happens after the loop, because removing through the Vector while its iterator
		// is in use would make the iterator fail.
		for(Message msg:sentMessages){
			if(privQueue.contains(msg)) privQueue.remove(msg);
		}
		
		this.notifyAll();
	}
	
	/**
	 * Differs from shutDown only in calling the handler's breakDown instead of its shutDown.
	 */
	public synchronized void breakDown(){
		if(handler!=null) handler.breakDown();
		completeShutdown();
	}
	
	public synchronized void shutDown(){
		if(handler!=null) handler.shutDown();
		completeShutdown();
	}
	
	/**
	 * Called only from synchronized methods. Clearing the handshake flag makes enqueueOrRecieve
	 * queue messages again, and queued messages and pending packets are thrown away with the old
	 * collections.
	 */
	private void completeShutdown(){
		if(handlerConnector!=null && handlerConnector.isAlive()) handlerConnector.interrupt();
		setInitialHandshakeDone(false);
		handlerConnector=null;
		handler=null;
		privPktsPending=new Hashtable<Integer,ConnectionManager.ScheduledObject>();
		messagesWaitingForHandshake=new Vector<Message>();
	}
	
	/**
	 * Returns whether it shut the connection down.
	 */
	public synchronized boolean shutdownIfUnUsed(){
		if(peers.size()==0){
			shutDown();
			return true;
		}
		return false;
	}
}
