/*
 * Pairs an entry id with a StringEx text for the client as a Message subclass, built through
 * either constructor or the setters. toString renders both after the message name and number as
 * pipe-separated tagged fields.
 */
package messages;

import common.Message;
import common.StringEx;

public class PoolKickoutNotification extends Message {
    private static final String MESSAGE_NAME = "PoolKickoutNotification";
    private long entryId;
    private StringEx messageToClient;

    public PoolKickoutNotification() {
    }

    /**
     * Hands the message number to Message first, as Java requires, so the inherited msgNumber is
     * set before the fields.
     */
    public PoolKickoutNotification(int messageNumber, long entryId,
                                   StringEx messageToClient) {
        super(messageNumber);
        this.entryId = entryId;
        this.messageToClient = messageToClient;

    }

    public PoolKickoutNotification(long entryId, StringEx messageToClient) {

        this.entryId = entryId;
        this.messageToClient = messageToClient;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public StringEx getMessageToClient() {
        return messageToClient;
    }

    public void setMessageToClient(StringEx messageToClient) {
        this.messageToClient = messageToClient;
    }

    /**
     * messageToClient is appended as an object, so its own toString text appears after "|mTC-", or
     * "null" when no text was set.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|mTC-");
        buffer.append(messageToClient);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
