package com.zenrino.trackers.events;

/**
 * Connection status tracking hooks: login, logout, loss and restore of a server connection.
 */
public interface IConnectionStatusEvents {
    void trackBadConnectionStatus(String connectionId, String type, String status);
    void trackConnectionRestored(String connectionId, String type, String status);
    void trackDisconnected(String connectionId, String type, String status);
    void trackLoggedIn(String connectionId, String type);
    void trackLoggedOut(String connectionId, String type);
    void trackPlayMoneyConnectionEstablished(String connectionId, String type);
}
