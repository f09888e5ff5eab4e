/*
 * Carries a map of peer connectivity status to the client. The raw Map type leaves keys and values
 * untyped, so readers must cast what they take out.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponsePeerConnectivityStatus extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePeerConnectivityStatus";
    /**
     * Stored and returned as the same map reference, so changes to that map after construction
     * show up here. toString prints it through the map's own toString.
     */
    private Map peerConnStatus;
    
    public ResponsePeerConnectivityStatus() {
    }

    public ResponsePeerConnectivityStatus(int msgNum, Map pcs) {
        super(msgNum);
        this.peerConnStatus = pcs;
    }

    public ResponsePeerConnectivityStatus(Map pcs) {
        this.peerConnStatus = pcs;
    }

    public void setPeerConnStatus(Map pcs) {
        this.peerConnStatus = pcs;
    }

    public Map getPeerConnStatus() {
        return peerConnStatus;
    }    

    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|pCS-").append(peerConnStatus);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
