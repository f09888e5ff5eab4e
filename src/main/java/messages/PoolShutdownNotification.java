/*
 * Pairs an entry id with a StringEx text for the client in a Message subclass. It has the same
 * fields, constructors and toString layout as PoolKickoutNotification, differing only in its name
 * constant.
 */
package messages;

import common.Message;
import common.StringEx;

public class PoolShutdownNotification extends Message {
    private static final String MESSAGE_NAME = "PoolShutdownNotification";
    private long entryId;
    private StringEx messageToClient;

    public PoolShutdownNotification() {
    }

    public PoolShutdownNotification(int messageNumber, long entryId,
                                    StringEx messageToClient) {
        super(messageNumber);
        this.entryId = entryId;
        this.messageToClient = messageToClient;

    }

    /**
     * Without a message number argument, msgNumber keeps whatever the implicit Message() call
     * assigns.
     */
    public PoolShutdownNotification(long entryId, StringEx messageToClient) {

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
     * With entry 42, a null text and number 2 the output is
     * "|MN-PoolShutdownNotification|mN-2|eI-42|mTC-null".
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

    /**
     * Final, so the name returned always matches the MN tag written by toString.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
