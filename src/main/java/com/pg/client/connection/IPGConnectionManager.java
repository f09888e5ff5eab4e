package com.pg.client.connection;

import java.io.IOException;
import java.util.Hashtable;

public interface IPGConnectionManager {
	/**
	 * sets the delegate of the connector to be used to communicate the game logic
	 * 
	 * 
	 * @param delegate
	 *            The delegate object of the connector to be used to notify the game.
	 *            
	 */
	public void setDelegate(IPGConnectorDelegate delegate);

	/**
	 * Used to initiate the connection to the game server 
	 * @param params connection parameters, such as "SERVER_IP" and "SERVER_PORT"
	 */
	public void initiateConnectionWithParams(Hashtable<String, String> params);

	public void closePlayConnection();

	public void closeAllConnections();

	public void resumeAllConnections();

	public void closeNonGamingConnection();

	public void closeConnection(int domain) throws IOException;
	
	public void setMessageFactoryRegistration(PGMessageFactoryRegistration messageFactoryRegistration);

	public void sendClientLogout();
	
	public String getSessionKey();
	
	public void createNonGamingConnection();
	
	public void createSocialConnection();
	
	public void closeSocialConnection();
}
