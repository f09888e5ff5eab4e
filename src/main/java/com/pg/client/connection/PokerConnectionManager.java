/*
 * Poker variant of the connection manager. It supplies Poker message input and output streams and
 * fixed build and protocol strings, and it reports that no GRA failure message exists. On
 * subscription it sends the tab config version once per instance, then the auto-option mapping
 * request. Connection setup stores the handshake parameters, clears the domain connection maps,
 * connects the game client with zero arguments and registers peer 0 on its context.
 */
package com.pg.client.connection;

import com.pg.client.common.MessageInputStream;
import com.pg.client.common.MessageOutputStream;
import com.pg.client.common.PokerMessageInputStream;
import com.pg.client.common.PokerMessageOutputStream;

import common.Message;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class PokerConnectionManager extends ConnectionManager {

    private final String buildNumber = "19";

    private boolean tabconfigSent = false;

    /**
     * @param server
     * @param deploymentName
     * @param isSecure
     */
    public PokerConnectionManager(String server, String deploymentName,
            boolean isSecure) {
        super(server, deploymentName, isSecure);

    }

    @Override
    protected void sendMessagesOnSubscription(int domain) {
        // The flag belongs to the instance and is never reset, so only the first subscription, on
        // whichever domain, sends the tab config version.
        if (!tabconfigSent)// this is to reduce the network traffic. and set it to true after sending 1st request.
        {
            sendTabConfigVersion(domain);
            tabconfigSent = true;
        }

        sendRequestForAutoOptionsToOptionsMapping();

        Vector<Integer> domains = new Vector<Integer>();
        domains.addElement(new Integer(-1));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pg.client.connection.ConnectionManager#_dispatch(common.Message, int, int)
     */
    protected void _dispatch(Message msg, int peerId, int domainIdOnWhichMessageReceived) {
        msg.getReqServerPeerId();
        super._dispatch(msg, peerId, domainIdOnWhichMessageReceived);
    }

    /**
     * This method send a request to the server asking it to send mapping of auto options to
     * options
     */
    private void sendRequestForAutoOptionsToOptionsMapping() {

    }

    private void sendTabConfigVersion(int domain) {

    }

    public String getGRABuildNumber() {
        return buildNumber;
    }

    /**
     * Always false, so this class never writes into error.
     */
    protected boolean getFailedMessageFromGRA(Message message, StringBuffer error) {
        // In case of Poker, a GRA Failed Message is not received.
        return false;
    }

    public String getGRAProtocolVersion() {
        return "1";
    }

    /**
     * Each call builds a new stream bound to this manager.
     */
    public MessageInputStream getMessageInputStream(Frame frame) {
        return new PokerMessageInputStream(this, frame);
    }

    public MessageInputStream getMessageInputStream(byte[] inp, int size) throws IOException {
        return new PokerMessageInputStream(this, inp, size);
    }

    public MessageOutputStream getMessageOutputStream() {
        return new PokerMessageOutputStream(this);
    }

    /* (non-Javadoc)
     * @see com.pg.client.connection.ConnectionManager#initiateConnectionWithParams(java.util.Hashtable)
     */
    @Override
    public void initiateConnectionWithParams(Hashtable<String, String> handshakeParams) {
        // Parameters are stored first and the maps cleared next, so the game client connection
        // uses this call's parameters and none of the entries left by an earlier connection.
        initHandshakeParams(handshakeParams);
        try {
            clearDomainConnectionMaps();

                connectGameClient(0, 0);
            ConnectionHandlerContext context = getGameClientContext();
            context.addPeer(0);

        } catch (IOException e) {
            PGConnector.appendToDelegateLog("Exception while inititaing Connections with given Paramaters", e);

            PGConnector.appendToDelegateLog("Exception while initiating connection with the given parametes",PGConnector.ERROR_LOG_LEVEL);
        }
    }

}
