/*
 * Wraps a single entry id in a Message subclass with a getter, a setter and a tagged toString.
 */
package messages;

import common.Message;

public class PoolSitOutNotification extends Message {
    private static final String MESSAGE_NAME = "PoolSitOutNotification";
    private long entryId;

    public PoolSitOutNotification() {
    }

    /**
     * Passes the message number to Message, then stores the entry id unchecked.
     */
    public PoolSitOutNotification(int messageNumber, long entryId) {
        super(messageNumber);
        this.entryId = entryId;

    }

    public PoolSitOutNotification(long entryId) {

        this.entryId = entryId;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * Entry 7 and number 1 give "|MN-PoolSitOutNotification|mN-1|eI-7", with no trailing pipe.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|eI-");
        buffer.append(entryId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
