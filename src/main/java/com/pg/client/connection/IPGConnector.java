/*
 * Defines what the game calls to open and close connections per domain, add and remove peers, send
 * messages by peer or by domain, read server time for a peer, register message factories and set
 * the delegate and log level; PGConnector implements it by forwarding to its managers.
 */
package com.pg.client.connection;

import common.Message;
import common.interfaces.IPGMessageFactory;

import java.util.Hashtable;

public interface IPGConnector {
		public void initiateConnectionWithParams(Hashtable<String,String> params);
		public void closePlayConnection();
		public void closeNonGamingConnection();
		public void resumeAllConnections();
		public void closeAllConnections();
		public void connectToNonGamingDomain();
		public void addPeer(int peerId,int domainId);	
		public void removePeer(int peerId,int domainId);
		public void sendMessageToServer(Message msg,int toPeerId);
		public void sendMessageOnDomain(Message msg,int domainId);
		public long getTimeForPeer(int peerId);
		public void registerFactory(IPGMessageFactory messageFactory);
		public void setDelegate(IPGConnectorDelegate delegate);	
		public void setLogLevel(int logLevel);		
		public void clientLoggedOut();
		public void connectToSocialDomain();
		public void closeSocialConnection();
	}
