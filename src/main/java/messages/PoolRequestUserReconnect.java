/*
 * Carries a list of entry ids in a Message subclass and prints the whole list inside toString.
 */
package messages;

import common.Message;

import java.util.List;

public class PoolRequestUserReconnect extends Message {
    private static final String MESSAGE_NAME = "PoolRequestUserReconnect";
    /**
     * Raw List, so element types are not checked at compile time; the constructors and setter keep
     * the caller's reference rather than a copy, so later changes to that list show up here.
     */
    private List entryIds;

    public PoolRequestUserReconnect() {
    }

    public PoolRequestUserReconnect(int messageNumber, List entryIds) {
        super(messageNumber);
        this.entryIds = entryIds;

    }

    public PoolRequestUserReconnect(List entryIds) {

        this.entryIds = entryIds;

    }

    public List getEntryIds() {
        return entryIds;
    }

    public void setEntryIds(List entryIds) {
        this.entryIds = entryIds;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|eI-");
        // The list's own toString is used, so ids 1 and 2 in an ArrayList print as "|eI-[1, 2]",
        // and a null list as "|eI-null".
        buffer.append(entryIds);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
