/*
 * Defines a named Message with no fields of its own. Construction takes at most a msgNumber, and
 * toString prints just the name and that number.
 */
package messages;

import common.Message;

public class RequestLobbyUnSubscribe extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyUnSubscribe";

    public RequestLobbyUnSubscribe() {
    }

    public RequestLobbyUnSubscribe(int msgNumber) {
        super(msgNumber);
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);

        return sb.toString();
    }
}
