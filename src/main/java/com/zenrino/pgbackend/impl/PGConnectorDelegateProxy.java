/*
 * Forwards connector callbacks to a destination that can be swapped while the connection is live.
 * One lock guards the destination and is held for the whole forwarded call. As a result,
 * replaceDestination waits for any callback in progress, and each callback reaches either the old
 * destination or the new one in full. The two-argument handleMessage and handshakeResponseStatus
 * are dropped, never forwarded.
 */
package com.zenrino.pgbackend.impl;

import com.pg.client.connection.IPGConnectorDelegate;

import common.Message;

import java.util.Map;

class PGConnectorDelegateProxy implements IPGConnectorDelegate {
    private final Object lock = new Object();
    IPGConnectorDelegate destination;

    public PGConnectorDelegateProxy(IPGConnectorDelegate destination) {
        synchronized (lock) {
            this.destination = destination;
        }
    }

    /**
     * Java monitors are reentrant, so a destination may call this from inside a forwarded
     * callback. The connection opener does this when its handshake succeeds, and the callback then
     * goes on to forward to the new destination.
     */
    public void replaceDestination(IPGConnectorDelegate destination) {
        synchronized (lock) {
            this.destination = destination;
        }
    }

    @Override
    public void handleMessage(Message message, int connectionId, int connectionType) {
        synchronized (lock) {
            destination.handleMessage(message, connectionId, connectionType);
        }
    }

    @Override
    public void handleMessage(Message message, int connectionId) {
    	// not forwarded
    }

    @Override
    public void updateConnectionStatus(int connectionStatus, int status) {
        synchronized (lock) {
            destination.updateConnectionStatus(connectionStatus, status);
        }
    }

    @Override
    public void connectionSuccessforServer(String server, String domain) {
        synchronized (lock) {
            destination.connectionSuccessforServer(server, domain);
        }
    }

    @Override
    public void log(String message) {
        synchronized (lock) {
            destination.log(message);
        }
    }

    @Override
    public void log(String message, Throwable error) {
        synchronized (lock) {
            destination.log(message, error);
        }
    }

    @Override
	public Map<String, String> getDomainsFromApp(Map<String, String> domains) {
        synchronized (lock) {
            return destination.getDomainsFromApp(domains);
        }
	}

    @Override
    public void handshakeResponseStatus(boolean status, int domainId) {
		// not forwarded
	}

    @Override
    public void handshakeResponseStatus(boolean status, int domainId, int socketType) {
        synchronized (lock) {
            destination.handshakeResponseStatus(status, domainId, socketType);
        }
    }
}
