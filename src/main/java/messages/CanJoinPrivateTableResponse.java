/*
 * Answers a private-table join check with an int table id and an int response code. The class
 * attaches no meaning to particular codes and only stores and prints them.
 */
package messages;

import common.Message;

public class CanJoinPrivateTableResponse extends Message {
    private final static String MESSAGE_NAME = "CanJoinPrivateTableResponse";
    /**
     * An int here, while BroadcastTableBoosterTrigger stores its table id as a long, so ids above
     * 2147483647 cannot be held in this field.
     */
    private int tableId;
    private int responseCode;

    public CanJoinPrivateTableResponse() {
    }

    public CanJoinPrivateTableResponse(int msgNumber, int tableId, int responseCode) {
        super(msgNumber);
        this.tableId = tableId;
        this.responseCode = responseCode;
    }

    public CanJoinPrivateTableResponse(int tableId, int responseCode) {
        this.tableId = tableId;
        this.responseCode = responseCode;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * For table 12 and code 0, toString yields
     * |MN-CanJoinPrivateTableResponse|mN-<number>|tI-12|rC-0.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|tI-").append(this.tableId );
        ret.append("|rC-").append(this.responseCode );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
