/*
 * Wraps one entry id in a Message subclass; its fields and methods mirror PoolRequestUserBalance,
 * and only the class and its name constant, and so the MN tag in toString, tell the two apart.
 */
package messages;

import common.Message;

public class PoolRequestUserBalancePartnerPlayer extends Message {
    private static final String MESSAGE_NAME = "PoolRequestUserBalancePartnerPlayer";
    private long entryId;

    public PoolRequestUserBalancePartnerPlayer() {
    }

    public PoolRequestUserBalancePartnerPlayer(int messageNumber, long entryId) {
        super(messageNumber);
        this.entryId = entryId;

    }

    /**
     * The entry id is not checked, so zero or negative ids are stored as given.
     */
    public PoolRequestUserBalancePartnerPlayer(long entryId) {

        this.entryId = entryId;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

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
