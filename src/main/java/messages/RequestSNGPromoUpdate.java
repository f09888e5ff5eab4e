/*
 * A holder for a single long snapshot timestamp, with a getter, a setter and a toString that
 * prints the name, number and timestamp.
 */
package messages;

import common.Message;

public class RequestSNGPromoUpdate extends Message {

    private static final String MESSAGE_NAME = "RequestSNGPromoUpdate";

    /**
     * Stays 0 when the no-argument constructor is used and the setter is never called.
     */
    private long lastSnapShotTimeInNanos;


    public RequestSNGPromoUpdate() {
    }

    public RequestSNGPromoUpdate(int messageNumber, long lastSnapShotTimeInNanos) {
        super(messageNumber);
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
    }

    /**
     * Passes no message number to Message.
     */
    public RequestSNGPromoUpdate(long lastSnapShotTimeInNanos) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
    }




    public long getLastSnapShotTimeInNanos() {
        return lastSnapShotTimeInNanos;
    }

    public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
    }




    /**
     * For example, number 1 and timestamp 42 print as |MN-RequestSNGPromoUpdate|mN-1|lSSTIN-42.
     */
    public String toString() {
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        return msg.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
