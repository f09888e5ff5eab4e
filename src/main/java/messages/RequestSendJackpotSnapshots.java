/*
 * A data-free request that only names itself and prints its name and message number, e.g.
 * |MN-RequestSendJackpotSnapshots|mN-6.
 */
package messages;

import common.Message;

public class RequestSendJackpotSnapshots extends Message {

    private static final String MESSAGE_NAME = "RequestSendJackpotSnapshots";

    /**
     * Passes nothing to Message, so msgNumber keeps the superclass default.
     */
    public RequestSendJackpotSnapshots() {
    }

    public RequestSendJackpotSnapshots(int messageNumber) {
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
}
