/*
 * Bundles one feed reply: a snapshot time in nanoseconds, a domain, a list of deleted feed ids, a
 * list of winners, a full-update flag and a request type. Callers build it through either
 * constructor, or the no-argument one followed by setters. Only the numbered constructor passes
 * msgNumber up to Message. The two lists are kept by reference, and no value is validated.
 * toString prints each field behind a tag, in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPFeed extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGJPFeed";

    public ResponseSNGJPFeed(){

   }

    private long lastSnapShotTimeInNanos;

    private int domain;

    /**
     * Both raw lists are stored exactly as given, so a null stays null and prints as null, and no
     * element type is fixed here.
     */
    private List deletedFeedIds;

    private List sngJPWinners;

    /**
     * Stays false when the no-argument constructor is used and no setter is called.
     */
    private boolean isFullUpdate;

    private int requestType;

    public ResponseSNGJPFeed(int msgNumber , long lastSnapShotTimeInNanos , int domain , List deletedFeedIds , List sngJPWinners , boolean isFullUpdate , int requestType ){
        super(msgNumber);

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.deletedFeedIds = deletedFeedIds;
        this.sngJPWinners = sngJPWinners;
        this.isFullUpdate = isFullUpdate;
        this.requestType = requestType;

    }

    public ResponseSNGJPFeed( long lastSnapShotTimeInNanos , int domain , List deletedFeedIds , List sngJPWinners , boolean isFullUpdate , int requestType ){

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.deletedFeedIds = deletedFeedIds;
        this.sngJPWinners = sngJPWinners;
        this.isFullUpdate = isFullUpdate;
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

    public List getDeletedFeedIds(){

        return this.deletedFeedIds;

    }

    public void setDeletedFeedIds(  List deletedFeedIds ){

        this.deletedFeedIds = deletedFeedIds;

    }

    public List getSngJPWinners(){

        return this.sngJPWinners;

    }

    public void setSngJPWinners(  List sngJPWinners ){

        this.sngJPWinners = sngJPWinners;

    }

    public boolean getIsFullUpdate(){

        return this.isFullUpdate;

    }

    public void setIsFullUpdate(  boolean isFullUpdate ){

        this.isFullUpdate = isFullUpdate;

    }

    public int getRequestType(){

        return this.requestType;

    }

    public void setRequestType(  int requestType ){

        this.requestType = requestType;

    }

    /**
     * For msgNumber 4, time 1000, domain 2, empty ArrayLists, a full update and request type 1,
     * this gives |MN-ResponseSNGJPFeed|mN-4|lSSTIN-1000|d-2|dFI-[]|sJPW-[]|iFU-true|rT-1.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|lSSTIN-").append( lastSnapShotTimeInNanos );
        sb.append("|d-").append( domain );
        sb.append("|dFI-").append( deletedFeedIds );
        sb.append("|sJPW-").append( sngJPWinners );
        sb.append("|iFU-").append( isFullUpdate );
        sb.append("|rT-").append( requestType );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
