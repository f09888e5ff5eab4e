/*
 * Carries observer delta changes: a snapshot time in nanoseconds, a byte domain and a raw list of
 * delta events, each with a plain getter and setter. Unlike ResponseSNGJPFeedDelta, the domain is
 * a byte and there is no request type. Only the numbered constructor passes msgNumber to Message.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPObserverDeltaChanges extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGJPObserverDeltaChanges";

    public ResponseSNGJPObserverDeltaChanges(){

   }

    private long snapShotTimeInNanos;

    /**
     * A byte, so domains above 127 must be cast and read back as negative numbers: (byte)130
     * returns -126 from getDomain.
     */
    private byte domain;

    private List deltaEvents;

    public ResponseSNGJPObserverDeltaChanges(int msgNumber , long snapShotTimeInNanos , byte domain , List deltaEvents ){
        super(msgNumber);

        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.domain = domain;
        this.deltaEvents = deltaEvents;

    }

    public ResponseSNGJPObserverDeltaChanges( long snapShotTimeInNanos , byte domain , List deltaEvents ){

        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.domain = domain;
        this.deltaEvents = deltaEvents;

    }

    public long getSnapShotTimeInNanos(){

        return this.snapShotTimeInNanos;

    }

    public void setSnapShotTimeInNanos(  long snapShotTimeInNanos ){

        this.snapShotTimeInNanos = snapShotTimeInNanos;

    }

    public byte getDomain(){

        return this.domain;

    }

    public void setDomain(  byte domain ){

        this.domain = domain;

    }

    public List getDeltaEvents(){

        return this.deltaEvents;

    }

    public void setDeltaEvents(  List deltaEvents ){

        this.deltaEvents = deltaEvents;

    }

    /**
     * After the name and number come the sSTIN, d and dE tags; a null list prints as null.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|sSTIN-").append( snapShotTimeInNanos );
        sb.append("|d-").append( domain );
        sb.append("|dE-").append( deltaEvents );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
