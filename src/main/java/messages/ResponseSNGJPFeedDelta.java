/*
 * Carries a feed delta reply: a snapshot time in nanoseconds, an int domain, a raw list of delta
 * events and an int request type. Its field names match ResponseSNGJPFeed, but changes come as one
 * event list instead of separate winner and deleted-id lists. The numbered constructor forwards
 * msgNumber to Message, and setters replace fields without checks.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPFeedDelta extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGJPFeedDelta";

    public ResponseSNGJPFeedDelta(){

   }

    private long lastSnapShotTimeInNanos;

    private int domain;

    /**
     * Held by reference, so edits the caller makes to this list after construction appear in
     * getDeltaEvents and toString.
     */
    private List deltaEvents;

    private int requestType;

    public ResponseSNGJPFeedDelta(int msgNumber , long lastSnapShotTimeInNanos , int domain , List deltaEvents , int requestType ){
        super(msgNumber);

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.deltaEvents = deltaEvents;
        this.requestType = requestType;

    }

    public ResponseSNGJPFeedDelta( long lastSnapShotTimeInNanos , int domain , List deltaEvents , int requestType ){

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.deltaEvents = deltaEvents;
        this.requestType = requestType;

    }

    public long getLastSnapShotTimeInNanos(){

        return this.lastSnapShotTimeInNanos;

    }

    public void setLastSnapShotTimeInNanos(  long lastSnapShotTimeInNanos ){

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;

    }

    public int getDomain(){

        return this.domain;

    }

    public void setDomain(  int domain ){

        this.domain = domain;

    }

    public List getDeltaEvents(){

        return this.deltaEvents;

    }

    public void setDeltaEvents(  List deltaEvents ){

        this.deltaEvents = deltaEvents;

    }

    public int getRequestType(){

        return this.requestType;

    }

    public void setRequestType(  int requestType ){

        this.requestType = requestType;

    }

    /**
     * Prints the MN, mN, lSSTIN, d, dE and rT tags in that order; a null deltaEvents prints as
     * null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|lSSTIN-").append( lastSnapShotTimeInNanos );
        sb.append("|d-").append( domain );
        sb.append("|dE-").append( deltaEvents );
        sb.append("|rT-").append( requestType );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
