/*
 * Holds an entry id and an int table id in a Message subclass, filled through a constructor or
 * setters and printed by toString after the message name and number.
 */
package messages;

import common.Message;

public class PoolStartGameNotification extends Message {
    private static final String MESSAGE_NAME = "PoolStartGameNotification";
    private long entryId;
    /**
     * Held as an int while entryId is a long; no range check is made on either.
     */
    private int tableId;

    public PoolStartGameNotification() {
    }

    public PoolStartGameNotification(int messageNumber, long entryId,
                                     int tableId) {
        super(messageNumber);
        this.entryId = entryId;
        this.tableId = tableId;

    }

    public PoolStartGameNotification(long entryId, int tableId) {

        this.entryId = entryId;
        this.tableId = tableId;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public int getTableId() {
        return tableId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * Entry 42, table 3 and number 8 print "|MN-PoolStartGameNotification|mN-8|eI-42|tI-3".
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|tI-");
        buffer.append(tableId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
