package messages;

import common.Message;

import java.util.List;

/** This class represents a message type that is used to send the
 * table info delta details to the world.
 */

public class LSTableInfoDeltaUpdate extends Message {
    /**
     * Returned by _getMessageName and written as the MN- tag of toString.
     */
    private static final String MESSAGE_NAME = "LSTableInfoDeltaUpdate";
    
    /** Contains the snapshot time in nanos */
    private long snapShotInNanos;

    /** Contains the list of newly added or updated table infos */
    private List tableInfos;

    /** Contains the list of deleted table infos. */
    private List deletedTableInfos;

    /**
     * Leaves the snapshot time at 0 and both lists null.
     */
    public LSTableInfoDeltaUpdate() {
    }

    public LSTableInfoDeltaUpdate(int msgNumber, long snapShotInNanos, List tableInfos, List deletedTableInfos) {
        super(msgNumber);

        // This field is snapShotInNanos, not snapShotTimeInNanos as in the other snapshot
        // messages. Its getter and its sSIN- tag follow this name.
        this.snapShotInNanos = snapShotInNanos; 
        // Lists are kept by reference, not copied.
        this.tableInfos = tableInfos; 
        this.deletedTableInfos = deletedTableInfos;
    }

  /**
   * Does not call super(msgNumber), so the message number is left to Message's no-arg constructor.
   */
  public LSTableInfoDeltaUpdate(long snapShotInNanos, List tableInfos, List deletedTableInfos) {

        this.snapShotInNanos = snapShotInNanos; 
        this.tableInfos = tableInfos; 
        this.deletedTableInfos = deletedTableInfos;
    }

    /* SnapShotInNanos getter method */
    public long getSnapShotInNanos() {
        return snapShotInNanos;
    }

    /* SnapShotInNanos setter method */
    public void setSnapShotInNanos(long snapShotInNanos) {
        this.snapShotInNanos = snapShotInNanos;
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

    public String toString() {
        StringBuffer sb = new StringBuffer();
        String prefix = "|";
        sb.append(prefix).append("MN-").append(MESSAGE_NAME);
        sb.append(prefix).append("mN-").append(msgNumber);
        sb.append(prefix).append("sSIN-").append(snapShotInNanos);
        // tI- here holds the tableInfos list, not a table id. A null list prints as "null".
        sb.append(prefix).append("tI-").append(tableInfos);
        sb.append(prefix).append("dTI-").append(deletedTableInfos);
        return sb.toString();
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
