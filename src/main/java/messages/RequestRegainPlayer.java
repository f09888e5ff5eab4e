/*
 * A data-free request that names itself, prints its name and number, and reports itself as
 * privileged.
 */
package messages;

import common.Message;

public class RequestRegainPlayer extends Message {

    private static final String MESSAGE_NAME = "RequestRegainPlayer";

    public RequestRegainPlayer() {
    }

    public RequestRegainPlayer(int messageNumber) {
        super(messageNumber);
    }

    public String toString() {
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        return msg.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Returns true for every instance without reading any field, so any caller that checks this
     * sees the request as privileged.
     */
    public boolean isPrivileged() {
        return true;
    }
}
