/*
 * Gives the game a single connector that forwards each call to a connection manager, peer manager,
 * message sender or server-time manager. The constructor registers two built-in message factories
 * and sets the log level to errors only. initiateConnectionWithParams creates all four managers,
 * so it must run before any forwarding method. The delegate is static and is handed to the
 * connection manager when that manager is created, so setDelegate should come first. The static
 * appendToDelegateLog helpers let other classes log through the same delegate.
 */
package com.pg.client.connection;

import common.Message;
import common.interfaces.IPGMessageFactory;

import pelroVel.PelroVel;

import java.util.Hashtable;
import java.util.Iterator;

import pgsharedMessageFactory.PGSharedMessageFactory;

public class PGConnector implements IPGConnector {
	/**
	 * Shared by the static log helpers, which dereference it without a null check.
	 */
	private static IPGConnectorDelegate delegate;
	public static int DEBUG_LOG_LEVEL=2;
	public static int WARNING_LOG_LEVEL=1;
	public static int ERROR_LOG_LEVEL=0;
	/**
	 * Compared by appendToDelegateLog against each message's level.
	 */
	private static int logLevel;
	private static IPGConnector connector;
	private IPGMessageSender messageSender;
	private IPGServerTime serverTimeManager;
	private IPGPeerManager peerManager;
	private PGMessageFactoryRegistration messageFactoryReg=new PGMessageFactoryRegistration();
	private static boolean bcEnabled;
	private IPGConnectionManager connectionMgr;
	
	
	private PGConnector(){
		messageFactoryReg.registerFactory(new PelroVel(),false);
		messageFactoryReg.registerFactory(new PGSharedMessageFactory(),false);
		setLogLevel(ERROR_LOG_LEVEL);
		
	}
	
	public static IPGConnector getInstance(){
		// Created lazily on first call, with no locking.
		if(connector==null) connector=new PGConnector();
		return connector;
	}
	
	@Override
	public void initiateConnectionWithParams(Hashtable<String,String> params) {
		// The connection manager is built first because initPeerManager casts it to
		// PokerConnectionManager and passes it on.
		initConnectionManager(params.get("SERVER_IP"),params.get("SERVER_PORT"));
		initPeerManager();
		initMessageSender();
		initServerTimeMgr();
		// Applied only when the parameter is present, and only to factories already registered.
		if(params.get("BW_COMPATIBILITY")!=null) enableBackwardCompatibility(Boolean.parseBoolean(params.get("BW_COMPATIBILITY")));
		// Connecting is the last step, after the sender and time managers exist.
		connectionMgr.initiateConnectionWithParams(params);		
	}
	private void validateParams(Hashtable<String, String> params) throws Exception {
		if(!params.get("CID").equals("JC") && !params.get("CID").equals("CN") && !params.get("CID").equals("AN"))
			throw new Exception("Invalid value for CID. Only JC, CN and AN is allowed");
		
	}

	private void initServerTimeMgr() {
		serverTimeManager = new PGServerTime(this);
	}
	
	public String getSessionKey(){
		return connectionMgr.getSessionKey();
	}

	private void initMessageSender() {
		messageSender = new PGMessageSender(this);
	}

	private void initPeerManager() {
		peerManager = new PGPeerManager((PokerConnectionManager) connectionMgr);
	}

	private void initConnectionManager(String serverIP,String serverPort) {
		connectionMgr = new PokerConnectionManager(serverIP, serverPort,true);
		connectionMgr.setMessageFactoryRegistration(messageFactoryReg);
		connectionMgr.setDelegate(delegate);
	}

	@Override
	public void closePlayConnection() {
		connectionMgr.closePlayConnection();
	}

	@Override
	public void closeAllConnections() {
		connectionMgr.closeAllConnections();
	}
	

	@Override
	public void addPeer(int peerId,int domainId) {
		peerManager.addPeer(peerId,domainId);
	}
	

	@Override
	public void removePeer(int peerId,int domainId) {
		peerManager.removePeer(peerId,domainId);
	}
	
	@Override
	public void sendMessageToServer(Message msg, int peerId) {
		messageSender.sendMessageToServer(msg,peerId);
	}

	@Override
	public long getTimeForPeer(int peerId) {
		return serverTimeManager.getTimeForPeer(peerId);
	}
	
	@Override
	public void registerFactory(IPGMessageFactory messageFactory) {
		// Factories the game registers pass true, while the two built-in ones in the constructor
		// pass false.
		messageFactoryReg.registerFactory(messageFactory,true);
	}
	
	@Override
	public void setDelegate(IPGConnectorDelegate delegate) {
		PGConnector.delegate=delegate;
	}

	@Override
	public void closeNonGamingConnection() {
		connectionMgr.closeNonGamingConnection();
	}

	@Override
	public void resumeAllConnections() {
		connectionMgr.resumeAllConnections();
	}
	
	public PokerConnectionManager getConnectionManager(){
		return (PokerConnectionManager)connectionMgr;
	}
	
	@Override
	public void setLogLevel(int level) {
		logLevel=level;
	}
	
	public static void appendToDelegateLog(String logMsg,int level){
		// Logs messages whose level equals the configured one, plus every error, e.g. with the
		// debug level set, warnings are not logged.
		if((logLevel==level) || level==ERROR_LOG_LEVEL){
			delegate.log(logMsg);
		}	
	}
	
	public static void appendToDelegateLog(String toLog, Throwable exception){
		// Logs whatever the configured level is.
		delegate.log(toLog, exception);
	}
	
	@Override
	public void sendMessageOnDomain(Message msg, int domain) {
		messageSender.sendMessageOnDomain(msg,domain);
	}
	
	@Override
	public void clientLoggedOut(){
		connectionMgr.sendClientLogout();
	}
	
	private void enableBackwardCompatibility(boolean enabled) {
		// Sets the static flag and pushes it to every factory currently registered; factories
		// registered later are not updated here.
		bcEnabled=enabled;
		Iterator<IPGMessageFactory> allFactoriesIter = messageFactoryReg.getMessageFactoryTypeTable().keySet().iterator();
		while(allFactoriesIter.hasNext()) allFactoriesIter.next().setBCEnabled(enabled);
	}
	
	public static boolean isBCEnabled(){
		return bcEnabled;
	}
	
	@Override
	public void connectToNonGamingDomain() {
		connectionMgr.createNonGamingConnection();
	}
	
	@Override
	public void connectToSocialDomain() {
		connectionMgr.createSocialConnection();
	}
	
	@Override
	public void closeSocialConnection() {
		connectionMgr.closeSocialConnection();
		
	}
	
}
