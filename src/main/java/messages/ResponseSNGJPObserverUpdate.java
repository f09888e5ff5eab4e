/*
 * Carries an observer update: a snapshot time in nanoseconds, a byte domain, a raw list of
 * instance cards, a full-update flag and a raw list of deleted card ids. Only the numbered
 * constructor forwards msgNumber to Message. Setters replace fields without checks. Both lists are
 * kept by reference, and toString prints every field behind a tag, in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseSNGJPObserverUpdate extends Message {

    private static final String MESSAGE_NAME = "ResponseSNGJPObserverUpdate";

    public ResponseSNGJPObserverUpdate(){

   }

    private long lastSnapShotTimeInNanos;

    private byte domain;

    private List sngJPInstanceCards;

    /**
     * Stays false after the no-argument constructor; the code here puts no rule linking this flag
     * to the two lists.
     */
    private boolean isFullUpdate;

    private List deletedObserverCardIds;

    public ResponseSNGJPObserverUpdate(int msgNumber , long lastSnapShotTimeInNanos , byte domain , List sngJPInstanceCards , boolean isFullUpdate , List deletedObserverCardIds ){
        super(msgNumber);

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.sngJPInstanceCards = sngJPInstanceCards;
        this.isFullUpdate = isFullUpdate;
        this.deletedObserverCardIds = deletedObserverCardIds;

    }

    /**
     * Leaves msgNumber to Message's no-argument constructor, and this class has no setter for the
     * number afterwards.
     */
    public ResponseSNGJPObserverUpdate( long lastSnapShotTimeInNanos , byte domain , List sngJPInstanceCards , boolean isFullUpdate , List deletedObserverCardIds ){

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;
        this.domain = domain;
        this.sngJPInstanceCards = sngJPInstanceCards;
        this.isFullUpdate = isFullUpdate;
        this.deletedObserverCardIds = deletedObserverCardIds;

    }

    public long getLastSnapShotTimeInNanos(){

        return this.lastSnapShotTimeInNanos;

    }

    public void setLastSnapShotTimeInNanos(  long lastSnapShotTimeInNanos ){

        this.lastSnapShotTimeInNanos = lastSnapShotTimeInNanos;

    }

    public byte getDomain(){

        return this.domain;

    }

    public void setDomain(  byte domain ){

        this.domain = domain;

    }

    public List getSngJPInstanceCards(){

        return this.sngJPInstanceCards;

    }

    public void setSngJPInstanceCards(  List sngJPInstanceCards ){

        this.sngJPInstanceCards = sngJPInstanceCards;

    }

    public boolean getIsFullUpdate(){

        return this.isFullUpdate;

    }

    public void setIsFullUpdate(  boolean isFullUpdate ){

        this.isFullUpdate = isFullUpdate;

    }

    public List getDeletedObserverCardIds(){

        return this.deletedObserverCardIds;

    }

    public void setDeletedObserverCardIds(  List deletedObserverCardIds ){

        this.deletedObserverCardIds = deletedObserverCardIds;

    }

    /**
     * For domain 3, a full update and one deleted id 9 in an ArrayList, this yields
     * ...|d-3|...|iFU-true|dOCI-[9], with the instance card list rendered by its own toString.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();

        sb.append("|MN-").append( MESSAGE_NAME );
        sb.append("|mN-").append( msgNumber );
        sb.append("|lSSTIN-").append( lastSnapShotTimeInNanos );
        sb.append("|d-").append( domain );
        sb.append("|sJPIC-").append( sngJPInstanceCards );
        sb.append("|iFU-").append( isFullUpdate );
        sb.append("|dOCI-").append( deletedObserverCardIds );

        return sb.toString();

    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }

}
