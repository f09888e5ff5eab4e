package com.pg.client.connection;

/**
 * What a Pinger needs from the connection it watches.
 */
public interface ConnectionState {
	public void checkConnectionSpeed();
	public void checkConnectionState();
	public Object getCurrentPinger();
	public int getHeartBeatsMissed();
	public int getPingerId();
	public boolean keepPinging();
	public void notifyStaleConnection();
	public void setHeartBeatsMissed(int counter);
	public void setPinger(Object pinger);
}
