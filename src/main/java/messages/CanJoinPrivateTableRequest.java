/*
 * A message with no fields of its own that carries only the inherited message number; toString
 * prints just the name and that number, for example |MN-CanJoinPrivateTableRequest|mN-4 for number
 * 4.
 */
package messages;

import common.Message;

public class CanJoinPrivateTableRequest extends Message {
    private final static String MESSAGE_NAME = "CanJoinPrivateTableRequest";

    public CanJoinPrivateTableRequest() {
    }

    public CanJoinPrivateTableRequest(int msgNumber) {
        super(msgNumber);
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
