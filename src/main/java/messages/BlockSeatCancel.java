/*
 * Holds a single byte request type in a message that can be built with or without a message number
 * and printed as one tagged line.
 */
package messages;

import common.Message;

public class BlockSeatCancel extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BlockSeatCancel() {
        super();
    }

    public BlockSeatCancel(int msgNumber,
        byte requestType) {
        super(msgNumber);
        this.requestType = requestType;
    }

    public BlockSeatCancel(byte requestType) {
        super();
        this.requestType = requestType;
    }

    public byte getRequestType() {
        return requestType;
    }

    public void setRequestType(byte requestType) {
        this.requestType = requestType;
    }
    
    public String toString() {
        // requestType is a byte, so it prints signed. A value of -1 gives "|rT--1", with the tag's
        // dash followed by the minus sign.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|rT-").append(requestType);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BlockSeatCancel";
    private byte requestType;
}
