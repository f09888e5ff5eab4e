/*
 * Carries a long snapshot timestamp and an int request type. The timestamp is stored and printed
 * as given, and nothing in the class converts units or reads a clock.
 */
package messages;

import common.Message;

public class RequestSNGJPFeed extends Message {

    private static final String MESSAGE_NAME = "RequestSNGJPFeed";

    /**
     * Stays 0 after the no-argument constructor unless it is set, and nothing here tells that 0
     * apart from a real timestamp.
     */
    private long lastSnapShotTimeInNanos;
    private int requestType;



    public RequestSNGJPFeed() {
    }

    public RequestSNGJPFeed(int messageNumber, long lastSnapShotTimeInNanos, int requestType) {
        super(messageNumber);
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.requestType = requestType;
    }

    /**
     * Passes no message number up to Message.
     */
    public RequestSNGJPFeed(long lastSnapShotTimeInNanos, int requestType) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.requestType = requestType;
    }



    public long getLastSnapShotTimeInNanos() {
        return lastSnapShotTimeInNanos;
    }

    public void setLastSnapShotTimeInNanos(long lastSnapShotTimeInNanos) {
        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
    }


    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }




    /**
     * For example, number 8, timestamp 1500 and type 2 print as
     * |MN-RequestSNGJPFeed|mN-8|lSSTIN-1500|rT-2.
     */
    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        msg.append("|lSSTIN-").append(lastSnapShotTimeInNanos);
        msg.append("|rT-").append(requestType);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
