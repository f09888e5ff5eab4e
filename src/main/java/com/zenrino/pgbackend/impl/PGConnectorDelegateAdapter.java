/*
 * A base connector delegate in which every callback does nothing, so subclasses override only the
 * callbacks they need. Exceptions passed to log are still reported to the tracker.
 * getDomainsFromApp throws, so any delegate handed to the connector has to override it.
 */
package com.zenrino.pgbackend.impl;

import com.zenrino.trackers.impl.Tracker;
import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.Map;

class PGConnectorDelegateAdapter implements IPGConnectorDelegate {
    @Override
    public void handleMessage(Message message, int connectionId) {}

    @Override
    public void handleMessage(Message message, int connectionId, int connectionType) {}

    @Override
    public void connectionSuccessforServer(String server, String domain) {}

    @Override
    public void handshakeResponseStatus(boolean status, int domainId) {}

    @Override
    public void handshakeResponseStatus(boolean status, int domainId, int socketType) {}

    @Override
    public void updateConnectionStatus(int connectionStatus, int status) {}

    @Override
    public void log(String message) {}

    @Override
    public void log(String message, Throwable t) {
        Tracker.trackHandledException(message, t);
    }

    @Override
    public Map<String, String> getDomainsFromApp(Map<String, String> map) {
        throw new RuntimeException("Unhandled domain map, app should take decision here ");
    }
}
