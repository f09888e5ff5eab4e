/*
 * Packs seven values into a named Message: an active flag, a table id, a request type, one long
 * snapshot time and three raw lists. Both constructors set all seven in the same order and differ
 * only in whether msgNumber goes to the Message constructor. Each value has its own getter and
 * setter, and toString prints them all, with the name and msgNumber, as one pipe-delimited line.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestLobbyUpdate extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyUpdate";

    /**
     * Leaves all seven fields at their Java defaults: false, 0, 0L and null for the lists.
     */
    public RequestLobbyUpdate() {
    }

    /**
     * There are eight parameters, with several ints and three Lists of the same raw type, so
     * swapped arguments still compile. The order is active, tabSnapshotTimeInNanosList, tableId,
     * tableInfoSnapShotTimeInNanos, requestType, ffTabSnapShotList, mtctTabSnapShotList.
     */
    public RequestLobbyUpdate(int msgNumber, boolean active, List tabSnapshotTimeInNanosList, int tableId, long tableInfoSnapShotTimeInNanos, int requestType, List ffTabSnapShotList, List mtctTabSnapShotList) {
        super(msgNumber);
        this.active = active;
        // All three lists are kept by reference, not copied, and null is stored as given.
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
        this.tableId = tableId;
        this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
        this.requestType = requestType;
        this.ffTabSnapShotList = ffTabSnapShotList;
        this.mtctTabSnapShotList = mtctTabSnapShotList;
    }

    public RequestLobbyUpdate(boolean active, List tabSnapshotTimeInNanosList, int tableId, long tableInfoSnapShotTimeInNanos, int requestType, List ffTabSnapShotList, List mtctTabSnapShotList) {
        super();
        this.active = active;
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
        this.tableId = tableId;
        this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
        this.requestType = requestType;
        this.ffTabSnapShotList = ffTabSnapShotList;
        this.mtctTabSnapShotList = mtctTabSnapShotList;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
    private List tabSnapshotTimeInNanosList;

    public List getTabSnapshotTimeInNanosList() {
        return tabSnapshotTimeInNanosList;
    }

    public void setTabSnapshotTimeInNanosList(List tabSnapshotTimeInNanosList) {
        this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
    }
    private int tableId;

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    private long tableInfoSnapShotTimeInNanos;

    public long getTableInfoSnapShotTimeInNanos() {
        return tableInfoSnapShotTimeInNanos;
    }

    public void setTableInfoSnapShotTimeInNanos(long tableInfoSnapShotTimeInNanos) {
        this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
    }
    /**
     * requestType is a plain int and is not checked here, so any int is stored, including the zero
     * left by the no-argument constructor.
     */
    private int requestType;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
    private List ffTabSnapShotList;

    public List getFfTabSnapShotList() {
        return ffTabSnapShotList;
    }

    public void setFfTabSnapShotList(List ffTabSnapShotList) {
        this.ffTabSnapShotList = ffTabSnapShotList;
    }
    private List mtctTabSnapShotList;

    public List getMtctTabSnapShotList() {
        return mtctTabSnapShotList;
    }

    public void setMtctTabSnapShotList(List mtctTabSnapShotList) {
        this.mtctTabSnapShotList = mtctTabSnapShotList;
    }

    /**
     * Each label is built from the field's initials, for example tSTINL for
     * tabSnapshotTimeInNanosList, so a new field needs its own label added here. With both
     * trailing lists null, the line ends |fTSSL-null|mTSSL-null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|a-").append(active);
        sb.append("|tSTINL-").append(tabSnapshotTimeInNanosList);
        sb.append("|tI-").append(tableId);
        sb.append("|tISSTIN-").append(tableInfoSnapShotTimeInNanos);
        sb.append("|rT-").append(requestType);
        sb.append("|fTSSL-").append(ffTabSnapShotList);
        sb.append("|mTSSL-").append(mtctTabSnapShotList);

        return sb.toString();
    }
}
