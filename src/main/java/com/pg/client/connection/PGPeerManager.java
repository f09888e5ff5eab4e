package com.pg.client.connection;

public class PGPeerManager implements IPGPeerManager {
    private PokerConnectionManager connectionManager;

    public PGPeerManager(PokerConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public void addPeer(int peerId, int domainId) {
        connectionManager.addPeer(peerId, domainId);
    }

    public void removePeer(int peerId, int domainId) {
        connectionManager.removePeer(peerId, domainId);
    }
}
