package com.pg.client.connection;

public interface IPGPeerManager {
	public void addPeer(int peerId, int domainId);
	public void removePeer(int peerId, int domainId);
}
