/*
 * Combines the timestamp and byte domain of the observer update with an int request type. The
 * three fields are set together by either constructor and printed in declaration order.
 */
package messages;

import common.Message;

public class RequestSNGJPPlayNowUpdate extends Message {

    private static final String MESSAGE_NAME = "RequestSNGJPPlayNowUpdate";

    private long lastSnapShotTimeInNanos;
    /**
     * A signed byte with a range of -128 to 127.
     */
    private byte domain;
    /**
     * An int rather than a byte, so unlike domain it prints values above 127 without sign
     * wrapping.
     */
    private int requestType;



    public RequestSNGJPPlayNowUpdate() {
    }

    public RequestSNGJPPlayNowUpdate(int messageNumber, long lastSnapShotTimeInNanos, byte domain, int requestType) {
        super(messageNumber);
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.requestType = requestType;
    }

    /**
     * No message number reaches Message through this form.
     */
    public RequestSNGJPPlayNowUpdate(long lastSnapShotTimeInNanos, byte domain, int requestType) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.requestType = requestType;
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


    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }




    /**
     * For example, number 2, timestamp 0, domain 1 and type 300 print as
     * |MN-RequestSNGJPPlayNowUpdate|mN-2|lSSTIN-0|d-1|rT-300.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        msg.append("|d-").append(domain);
        msg.append("|rT-").append(requestType);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
