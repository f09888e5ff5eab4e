/*
 * Message for a tab's table listing with the same layout as the pool details message: a snapshot
 * time in nanoseconds, a full-update flag, a raw list of tables and a raw list of deleted tables.
 * All are stored as passed and printed in that order by toString.
 */
package messages;

import common.Message;

import java.util.List;

public class LSTabIdTableDetails extends Message {
    private static final String MESSAGE_NAME = "LSTabIdTableDetails";
    private long snapShotTimeInNanos;
    private boolean fullUpdate;
    /**
     * Neither list is copied, so edits the sender makes after construction show up in this message
     * and in its trace.
     */
    private List tables;
    private List deletedTables;
    
    public LSTabIdTableDetails() {
    }
    
    /**
     * The two List parameters share a raw type, so passing tables and deleted tables in the wrong
     * order compiles without any warning.
     */
    public LSTabIdTableDetails(int msgNumber, long snapShotTimeInNanos, boolean fullUpdate, List tables, List deletedTables) {
        super(msgNumber);
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.tables = tables;
        this.deletedTables = deletedTables;
    }
    
    public LSTabIdTableDetails(long snapShotTimeInNanos, boolean fullUpdate, List tables, List deletedTables) {
        super();
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.tables = tables;
        this.deletedTables = deletedTables;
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
    
    public List getTables() {
        return tables;
    }
    
    public void setTables(List tables) {
        this.tables = tables;
    }
    
    public List getDeletedTables() {
        return deletedTables;
    }
    
    public void setDeletedTables(List deletedTables) {
        this.deletedTables = deletedTables;
    }
    
    /**
     * With fullUpdate true and a time of 5, the trace includes |sSTIN-5|fU-true before the two
     * lists.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);
        sb.append("|fU-").append(fullUpdate);
        sb.append("|t-").append(tables);
        sb.append("|dT-").append(deletedTables);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
