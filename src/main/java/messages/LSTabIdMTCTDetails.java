/*
 * Message for a tab's mtct listing that holds three raw lists, for current, deleted and updated
 * entries, plus a snapshot time and a full-update flag. The class only stores and prints these and
 * never reads the list contents, so element types and how the lists relate are left to the code
 * that fills and reads them.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdMTCTDetails extends Message {
    private static final String MESSAGE_NAME = "LSTabIdMTCTDetails";
    /**
     * All three lists are raw and kept by the reference passed in, with no copy and no null check.
     */
    private List mtcts;
    private List deletedMtcts;
    private long snapShotTimeInNanos;
    private boolean fullUpdate;
    /**
     * The lower-case m in this name is carried into its getter and setter, getUpdatemtcts and
     * setUpdatemtcts, so renaming the field and keeping the pattern changes those method names.
     */
    private List updatemtcts;
    
    public LSTabIdMTCTDetails() {
    }
    
    /**
     * The argument order puts updatemtcts last, after the flag rather than next to the other
     * lists, so callers must match that order.
     */
    public LSTabIdMTCTDetails(int msgNumber, List mtcts, List deletedMtcts, long snapShotTimeInNanos, boolean fullUpdate, List updatemtcts) {
        super(msgNumber);
        this.mtcts = mtcts;
        this.deletedMtcts = deletedMtcts;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.updatemtcts = updatemtcts;
    }
    
    public LSTabIdMTCTDetails(List mtcts, List deletedMtcts, long snapShotTimeInNanos, boolean fullUpdate, List updatemtcts) {
        super();
        this.mtcts = mtcts;
        this.deletedMtcts = deletedMtcts;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.updatemtcts = updatemtcts;
    }
    
    public List getMtcts() {
        return mtcts;
    }
    
    public void setMtcts(List mtcts) {
        this.mtcts = mtcts;
    }
    
    public List getDeletedMtcts() {
        return deletedMtcts;
    }
    
    public void setDeletedMtcts(List deletedMtcts) {
        this.deletedMtcts = deletedMtcts;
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
    
    public List getUpdatemtcts() {
        return updatemtcts;
    }
    
    public void setUpdatemtcts(List updatemtcts) {
        this.updatemtcts = updatemtcts;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|m-").append(mtcts);
        sb.append("|dM-").append(deletedMtcts);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);
        sb.append("|fU-").append(fullUpdate);
        sb.append("|u-").append(updatemtcts);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
