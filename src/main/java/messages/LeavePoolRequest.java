/*
 * Pairs an entry id with a conversation id as two longs inside a Message. Both constructors set
 * them together, setters can replace either one, and toString writes them after the message name
 * and msgNumber.
 */
package messages;

import common.Message;

public class LeavePoolRequest extends Message {
    private long entryId;
    private long conversationId;
    private static final String MESSAGE_NAME = "LeavePoolRequest";

    public LeavePoolRequest() {
    }

    public LeavePoolRequest(int msgNumber, long entryId, long conversationId) {
        super(msgNumber);
        this.entryId = entryId;
        this.conversationId = conversationId;
    }

    /**
     * Both ids are longs, so swapping the arguments compiles without complaint; entryId comes
     * first.
     */
    public LeavePoolRequest(long entryId, long conversationId) {
        super();
        this.entryId = entryId;
        this.conversationId = conversationId;
    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // msgNumber 1, entry 7 and conversation 9 yield "|MN-LeavePoolRequest|mN-1|eI-7|cI-9".
        stringBuffer.append("|eI-").append(entryId);
        stringBuffer.append("|cI-").append(conversationId);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
