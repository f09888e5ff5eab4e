/*
 * Message for a tab's pool listing: a snapshot time in nanoseconds, a full-update flag, a raw list
 * of pools and a raw list of deleted pools. It only stores, exposes and prints these values, with
 * numbered, unnumbered and empty constructors; the empty one leaves both lists null.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdPoolDetails extends Message {
    private static final String MESSAGE_NAME = "LSTabIdPoolDetails";
    private long snapShotTimeInNanos;
    private boolean fullUpdate;
    private List pools;
    private List deletedPools;
    
    public LSTabIdPoolDetails() {
    }
    
    /**
     * Here the time and flag come first and the lists last, the reverse of the mtct details
     * message, so arguments cannot be carried across between the two by position.
     */
    public LSTabIdPoolDetails(int msgNumber, long snapShotTimeInNanos, boolean fullUpdate, List pools, List deletedPools) {
        super(msgNumber);
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.pools = pools;
        this.deletedPools = deletedPools;
    }
    
    public LSTabIdPoolDetails(long snapShotTimeInNanos, boolean fullUpdate, List pools, List deletedPools) {
        super();
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.pools = pools;
        this.deletedPools = deletedPools;
    }
    
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }
    
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }
    
    public boolean getFullUpdate() {
        return fullUpdate;
    }
    
    public void setFullUpdate(boolean fullUpdate) {
        this.fullUpdate = fullUpdate;
    }
    
    public List getPools() {
        return pools;
    }
    
    public void setPools(List pools) {
        this.pools = pools;
    }
    
    public List getDeletedPools() {
        return deletedPools;
    }
    
    public void setDeletedPools(List deletedPools) {
        this.deletedPools = deletedPools;
    }
    
    /**
     * Lists print through their own toString and a null list prints as null, so an instance from
     * the empty constructor gives |p-null|dP-null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);
        sb.append("|fU-").append(fullUpdate);
        sb.append("|p-").append(pools);
        sb.append("|dP-").append(deletedPools);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
