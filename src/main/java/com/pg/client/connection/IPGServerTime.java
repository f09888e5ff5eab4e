package com.pg.client.connection;

public interface IPGServerTime {
	/**
	 * Current server time, in seconds, of the domain the peer belongs to.
	 */
	public long getTimeForPeer(int peerId);
}
