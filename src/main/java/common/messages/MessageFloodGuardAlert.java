/*
 * A Message with no payload of its own; only its name and the inherited message number are carried
 * and printed.
 */
package common.messages;

import common.Message;

public class MessageFloodGuardAlert extends Message {

    private static final String MESSAGE_NAME = "MessageFloodGuardAlert";


    public MessageFloodGuardAlert() {
    }


    public MessageFloodGuardAlert(int msgNumber) {
        super(msgNumber);
    }

    /**
     * Gives |MN-MessageFloodGuardAlert|mN- followed by the message number.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("|MN-").append(MESSAGE_NAME);
        buf.append("|mN-").append(msgNumber);
        return buf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
