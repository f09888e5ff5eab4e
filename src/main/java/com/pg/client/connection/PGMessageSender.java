/*
 * Forwards outgoing messages either to one server peer or onto a whole domain, through whatever
 * connection manager the connector returns at the time of the call.
 */
package com.pg.client.connection;

import common.Message;

public class PGMessageSender implements IPGMessageSender {
    private PGConnector connector;
    
    public PGMessageSender(PGConnector connector) {
        this.connector = connector;
    }
    
    public void sendMessageToServer(Message message, int serverPeerId) {
        connector.getConnectionManager().sendMessageToServer(message, serverPeerId);
    }
    
    public void sendMessageOnDomain(Message message, int domain) {
        connector.getConnectionManager().sendMessageOnDomain(message, domain);
    }
}
