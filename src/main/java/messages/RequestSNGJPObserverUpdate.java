/*
 * Holds a long snapshot timestamp and a byte domain code, set by constructor or setters, and
 * prints both after the name and number.
 */
package messages;

import common.Message;

public class RequestSNGJPObserverUpdate extends Message {

    private static final String MESSAGE_NAME = "RequestSNGJPObserverUpdate";

    private long lastSnapShotTimeInNanos;
    /**
     * A signed byte, so a code cast from int 130 is stored as -126 and printed that way.
     */
    private byte domain;



    public RequestSNGJPObserverUpdate() {
    }

    public RequestSNGJPObserverUpdate(int messageNumber, long lastSnapShotTimeInNanos, byte domain) {
        super(messageNumber);
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
    }

    /**
     * Leaves msgNumber at the superclass default, since super(int) is not called.
     */
    public RequestSNGJPObserverUpdate(long lastSnapShotTimeInNanos, byte domain) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
    }



    public long getLastSnapShotTimeInNanos() {
        return lastSnapShotTimeInNanos;
    }

    public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
    }


    public byte getDomain() {
        return domain;
    }

    public void setDomain(byte domain) {
        this.domain = domain;
    }




    /**
     * Uses the same |lSSTIN- tag for the timestamp as the other snapshot requests in this package,
     * followed by |d- for the domain.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        msg.append("|d-").append(domain);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
