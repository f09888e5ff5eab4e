/*
 * Wraps a single entry id in a Message subclass, settable by constructor or setter and rendered by
 * toString as name, message number and entry id.
 */
package messages;

import common.Message;

public class PoolRequestUserBalance extends Message {
    private static final String MESSAGE_NAME = "PoolRequestUserBalance";
    private long entryId;

    public PoolRequestUserBalance() {
    }

    public PoolRequestUserBalance(int messageNumber, long entryId) {
        super(messageNumber);
        this.entryId = entryId;

    }

    public PoolRequestUserBalance(long entryId) {

        this.entryId = entryId;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    /**
     * Entry id 42 with message number 5 prints "|MN-PoolRequestUserBalance|mN-5|eI-42".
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

    /**
     * Final, so subclasses always report this same name.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
