package com.pg.client.connection;

public class PGServerTime implements IPGServerTime {
    private PGConnector connector;

    public PGServerTime(PGConnector connector) {
        this.connector = connector;
    }

    /**
     * The connection manager keeps the time synchronised per domain; it is looked up from the
     * connector on every call, as PGMessageSender does.
     */
    public long getTimeForPeer(int peerId) {
        return connector.getConnectionManager().getTimeForPeer(peerId);
    }
}
