package messages;

import common.Message;

import java.util.List;

/** This class represents a message type that is used to send the
 * table info details as per the tableId to the world.
 */

public class LSTabIdTableInfoDetails extends Message {

    /**
     * Returned by _getMessageName and written as the MN- tag of toString.
     */
    private static final String MESSAGE_NAME = "LSTabIdTableInfoDetails";
    
    /** Contains the snapshot time in nanos */
    private long snapShotTimeInNanos;

    /** Indicates whether this update is a full update or an individual
     * change for the previous update. */
    private boolean fullUpdate;

    /** Contains Table Info details (This is valid
     * only if fullUpdate flag is set to true)*/
    private List tableInfos;

    /** Contains list of deleted table infos (valid only if
     * fullUpdate flag set to false. */
    private List deletedTableInfos;

    /** Contains List of updated Table infos (Valid only
     * if fullUpdate flag is set to false. */
    private List updatedTableInfos;

    /**
     * Leaves every field at its Java default: fullUpdate false, snapshot time 0 and all three
     * lists null.
     */
    public LSTabIdTableInfoDetails() {
    }

    public LSTabIdTableInfoDetails(int msgNumber, long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, List updatedTableInfos) {
        super(msgNumber);

        this.snapShotTimeInNanos = snapShotTimeInNanos; 
        // The flag is not checked against the lists, so any mix is kept as given. Readers must
        // choose which lists to use by fullUpdate. With fullUpdate false, tableInfos is still
        // stored and returned.
        this.fullUpdate = fullUpdate; 
        // Lists are kept by reference, not copied, so later changes made by the caller show up
        // here.
        this.tableInfos = tableInfos; 
        this.deletedTableInfos = deletedTableInfos; 
        this.updatedTableInfos = updatedTableInfos;
    }

  /**
   * Does not call super(msgNumber), so the message number is left to Message's no-arg constructor.
   */
  public LSTabIdTableInfoDetails(long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, List updatedTableInfos) {

        this.snapShotTimeInNanos = snapShotTimeInNanos; 
        this.fullUpdate = fullUpdate; 
        this.tableInfos = tableInfos; 
        this.deletedTableInfos = deletedTableInfos; 
        this.updatedTableInfos = updatedTableInfos;
    }

    /* SnapShotTimeInNanos getter method */
    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }

    /* SnapShotTimeInNanos setter method */
    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    /* FullUpdate getter method */
    public boolean getFullUpdate() {
        return fullUpdate;
    }

    /* FullUpdate setter method */
    public void setFullUpdate(boolean fullUpdate) {
        this.fullUpdate = fullUpdate;
    }

    /* TableInfos getter method */
    public List getTableInfos() {
        return tableInfos;
    }

    /* TableInfos setter method */
    public void setTableInfos(List tableInfos) {
        this.tableInfos = tableInfos;
    }

    /* DeletedTableInfos getter method */
    public List getDeletedTableInfos() {
        return deletedTableInfos;
    }

    /* DeletedTableInfos setter method */
    public void setDeletedTableInfos(List deletedTableInfos) {
        this.deletedTableInfos = deletedTableInfos;
    }

    /* UpdatedTableInfos getter method */
    public List getUpdatedTableInfos() {
        return updatedTableInfos;
    }

    /* UpdatedTableInfos setter method */
    public void setUpdatedTableInfos(List updatedTableInfos) {
        this.updatedTableInfos = updatedTableInfos;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        String prefix = "|";
        sb.append(prefix).append("MN-").append(MESSAGE_NAME);
        sb.append(prefix).append("mN-").append(msgNumber);
        sb.append(prefix).append("sSTIN-").append(snapShotTimeInNanos);
        // All three lists are printed whatever fullUpdate says, and a null list appears as "null".
        sb.append(prefix).append("fU-").append(fullUpdate);
        sb.append(prefix).append("tI-").append(tableInfos);
        sb.append(prefix).append("dTI-").append(deletedTableInfos);
        sb.append(prefix).append("uTI-").append(updatedTableInfos);
        return sb.toString();
    }


    /**
     * Final, so subclasses cannot change the name this message reports.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
