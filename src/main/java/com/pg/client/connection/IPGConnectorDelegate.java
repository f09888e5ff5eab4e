package com.pg.client.connection;

import common.Message;

import java.util.Map;

public interface IPGConnectorDelegate {
	/**
	 * Called as soon as you get the message from the server. 
	 * @param msg  Message received from Server
	 * @param senderId id of the sender
	 */
	public void handleMessage(Message msg, int senderId);
	/**
	 * Called when the handshake between the server and the client is completed.
	 */
	public void handshakeResponseStatus(boolean connectionSuccess,int domain, int type);
	public void handshakeResponseStatus(boolean connectionSuccess,int domain);
	public void updateConnectionStatus(int status,int type);
	public void handleMessage(Message message, int senderId, int classId);
	public void log(String s);
	public void connectionSuccessforServer(String serverIp, String serverPort);
	public void log(String s, Throwable e);
	public Map<String,String> getDomainsFromApp(Map<String,String> domainsToUserNameMap);
}
