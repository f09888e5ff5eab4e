package messages;

import common.Message;

/**
 * Requests the connectivity status of the peers.
 */
public class RequestPeerConnectivityStatus extends Message{
    /**
     * The same text is returned by _getMessageName and printed after the MN- tag, so the two
     * always agree.
     */
    private static final String MESSAGE_NAME = "RequestPeerConnectivityStatus";
    /**
     * Raw List with no element type. It is held by reference, so later changes to the caller's
     * list show up in this message. It stays null when the default constructor is used.
     */
    private java.util.List peersConnected;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPeerConnectivityStatus(){
        super();
    }


    /**
     * The constructor for message RequestPeerConnectivityStatus that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPeerConnectivityStatus(int messageNumber,java.util.List peersConnected) {
        super(messageNumber);
        this.peersConnected = peersConnected;
    }
    
    /**
     * The constructor for message RequestPeerConnectivityStatus that invokes the parent default constructor.
     */
    public RequestPeerConnectivityStatus(java.util.List peersConnected) {
        super();
        this.peersConnected = peersConnected;
    }

    /**
     * Gets the Attribute of Message.
     * @return java.util.List
     */
    public java.util.List getPeersConnected() {
        return peersConnected;
    }

    /**
     * Sets the Attribute of Message.
     * @param peersConnected
     */
    public void setPeersConnected(java.util.List peersConnected) {
        this.peersConnected = peersConnected;
    }

    /**
     * Gets the String Representation of message RequestPeerConnectivityStatus in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|pC-");
        // A null list prints as "null"; otherwise the list's own text is used, e.g. "[3, 7]".
        sb.append(peersConnected);

        return sb.toString();
    }
    
    /**
     * Returns the message name.
     * @returns String
     */
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
