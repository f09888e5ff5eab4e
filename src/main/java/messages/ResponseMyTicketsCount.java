/*
 * Returns a single integer ticket count to the client as the reply to RequestMyTicketsCount, and
 * toString gives a one-line dump of it.
 */
package messages;

import common.Message;

/**
 * This message is the response for the RequestMyTicketsCount and returns the ticket count.
 */
public class ResponseMyTicketsCount extends Message {
    private static final String MESSAGE_NAME =
        "ResponseMyTicketsCount";
    /**
     * Stays 0 when the no-argument constructor is used and setCount is never called, so a 0 here
     * cannot be told apart from a real count of zero.
     */
    private int count;
    
    public ResponseMyTicketsCount() {
    }

    public ResponseMyTicketsCount(int msgNum, int c) {
        super(msgNum);
        this.count = c;
    }

    public ResponseMyTicketsCount(int c) {
        this.count = c;
    }

    public void setCount(int c) {
        this.count = c;
    }

    public int getCount() {
        return count;
    }    

    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|c-").append(count);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
