/*
 * A message with no payload of its own: it carries only the message number inherited from Message,
 * and toString prints just the name and that number, for example
 * |MN-TableStakeLevelInfoRequest|mN-1.
 */
package messages;

import common.Message;

public class TableStakeLevelInfoRequest extends Message {
    private static final String MESSAGE_NAME = "TableStakeLevelInfoRequest";

    public TableStakeLevelInfoRequest() {
    }

    public TableStakeLevelInfoRequest(int messageNumber) {
        super(messageNumber);
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
