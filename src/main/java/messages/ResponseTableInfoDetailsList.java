/*
 * Bundles a snapshot time in nanoseconds, a fullUpdate flag, a list of table infos, a list of
 * deleted table infos and a clearAllTabIdSnapShots flag into one message. Both lists are raw and
 * kept by reference, so callers share them with the message. toString prints every field in
 * declaration order after the name and message number.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTableInfoDetailsList extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseTableInfoDetailsList";

    /**
     * A long, so it can hold nanosecond counts that would overflow an int. Nothing here checks its
     * sign or range.
     */
    private long snapShotTimeInNanos;
    private boolean fullUpdate;
    /**
     * Raw list types, so element types are unchecked, and either list may be null or empty.
     */
    private List tableInfos;
    private List deletedTableInfos;
    private boolean clearAllTabIdSnapShots;

    public ResponseTableInfoDetailsList()
    {

    }

    /**
     * Arguments are assigned in field order. The two booleans share a type, as do the two lists,
     * so a swapped pair compiles without complaint.
     */
    public ResponseTableInfoDetailsList(int msgNumber, long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, boolean clearAllTabIdSnapShots)
    {
        super(msgNumber);
        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    /**
     * Leaves msgNumber to the no-argument Message constructor and sets only the five payload
     * fields.
     */
    public ResponseTableInfoDetailsList(long snapShotTimeInNanos, boolean fullUpdate, List tableInfos, List deletedTableInfos, boolean clearAllTabIdSnapShots)
    {

        this.snapShotTimeInNanos = snapShotTimeInNanos;
        this.fullUpdate = fullUpdate;
        this.tableInfos = tableInfos;
        this.deletedTableInfos = deletedTableInfos;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    public long getSnapShotTimeInNanos()
    {
        return this.snapShotTimeInNanos;
    }


    public void setSnapShotTimeInNanos(long snapShotTimeInNanos)
    {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public boolean getFullUpdate()
    {
        return this.fullUpdate;
    }


    public void setFullUpdate(boolean fullUpdate)
    {
        this.fullUpdate = fullUpdate;
    }

    public List getTableInfos()
    {
        return this.tableInfos;
    }


    public void setTableInfos(List tableInfos)
    {
        this.tableInfos = tableInfos;
    }

    public List getDeletedTableInfos()
    {
        return this.deletedTableInfos;
    }


    public void setDeletedTableInfos(List deletedTableInfos)
    {
        this.deletedTableInfos = deletedTableInfos;
    }

    public boolean getClearAllTabIdSnapShots()
    {
        return this.clearAllTabIdSnapShots;
    }


    public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots)
    {
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseTableInfoDetailsList");
        buffer.append("|mN-").append(this.msgNumber);
        // Example output with empty lists:
        // |MN-ResponseTableInfoDetailsList|mN-3|sSTIN-1500|fU-true|tI-[]|dTI-[]|cATISS-false.
        buffer.append("|sSTIN-").append(this.snapShotTimeInNanos);
        buffer.append("|fU-").append(this.fullUpdate);
        buffer.append("|tI-").append(this.tableInfos);
        buffer.append("|dTI-").append(this.deletedTableInfos);
        buffer.append("|cATISS-").append(this.clearAllTabIdSnapShots);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
