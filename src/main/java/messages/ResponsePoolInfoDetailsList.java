/*
 * Sends the client a list of pool infos and a list of deleted pool infos. It also carries a
 * nanosecond snapshot time, a fullUpdate flag and a clearAllTabIdSnapShots flag. The class applies
 * none of these: it stores the five values from either constructor or the setters, hands them back
 * through the getters, and prints them in declaration order in toString.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * This is a response message to the request for a pool list.
 *
 */

public class ResponsePoolInfoDetailsList extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePoolInfoDetailsList";
    /**
     * Zero after the no-argument constructor. Nothing here ties it to a clock, so its meaning
     * rests with the sender.
     */
    private long snapShotTimeInNanos;
    private boolean fullUpdate;
    /**
     * Both lists are raw types held by reference. Either may be null, which toString prints as
     * null.
     */
    private List poolInfos;
    private List deletedPoolInfos;
    private boolean clearAllTabIdSnapShots;
    
    public ResponsePoolInfoDetailsList() {
    }

    public ResponsePoolInfoDetailsList(int msgNum,
                                       long sSTIN,
                                       boolean fUp,
                                       List pI,
                                       List dPI,
                                       boolean cATISS) {
        super(msgNum);
        this.snapShotTimeInNanos = sSTIN;
        this.fullUpdate = fUp;
        this.poolInfos = pI;
        this.deletedPoolInfos = dPI;
        this.clearAllTabIdSnapShots = cATISS;
    }

    /**
     * Takes the same fields in the same order as the numbered constructor, minus msgNum, which is
     * left to Message's no-argument constructor.
     */
    public ResponsePoolInfoDetailsList(long sSTIN,
                                       boolean fUp,
                                       List pI,
                                       List dPI,
                                       boolean cATISS) {
        this.snapShotTimeInNanos = sSTIN;
        this.fullUpdate = fUp;
        this.poolInfos = pI;
        this.deletedPoolInfos = dPI;
        this.clearAllTabIdSnapShots = cATISS;
    }

    public void setSnapShotTimeInNanos(long sSTIN) {
        this.snapShotTimeInNanos = sSTIN;
    }

    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }

    public void setFullUpdate(boolean fUp) {
        this.fullUpdate = fUp;
    }

    public boolean getFullUpdate() {
        return fullUpdate;
    }

    public void setPoolInfos(List pI) {
        this.poolInfos = pI;
    }

    public List getPoolInfos() {
        return poolInfos;
    }

    public void setDeletedPoolInfos(List dPI) {
        this.deletedPoolInfos = dPI;
    }

    public List getDeletedPoolInfos() {
        return deletedPoolInfos;
    }

    public void setClearAllTabIdSnapShots(boolean cATISS) {
        this.clearAllTabIdSnapShots = cATISS;
    }

    public boolean getClearAllTabIdSnapShots() {
        return clearAllTabIdSnapShots;
    }    

    /**
     * Example: message 8, time 100, full update, one pool p, no deletions and the clear flag false
     * give |MN-ResponsePoolInfoDetailsList|mN-8|sSTIN-100|fU-true|pI-[p]|dPI-[]|cATISS-false.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|sSTIN-").append(snapShotTimeInNanos);
        strObj.append("|fU-").append(fullUpdate);
        strObj.append("|pI-").append(poolInfos);
        strObj.append("|dPI-").append(deletedPoolInfos);
        strObj.append("|cATISS-").append(clearAllTabIdSnapShots);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
