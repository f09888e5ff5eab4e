/*
 * Carries a long conversationId and a byte tableCategory in a named Message, built through either
 * constructor or the setters and printed by toString as one pipe-delimited line.
 */
package messages;

import common.Message;

public class RequestLeaveTable extends Message {
    private static final String MESSAGE_NAME = "RequestLeaveTable";

    public RequestLeaveTable() {
    }

    /**
     * Takes a byte, and method arguments get no implicit int narrowing, so even a literal such as
     * 3 needs a (byte) cast; values run from -128 to 127.
     */
    public RequestLeaveTable(int msgNumber, long conversationId, byte tableCategory) {
        super(msgNumber);
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
    }

    public RequestLeaveTable(long conversationId, byte tableCategory) {
        super();
        this.conversationId = conversationId;
        this.tableCategory = tableCategory;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private long conversationId;

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }
    private byte tableCategory;

    public byte getTableCategory() {
        return tableCategory;
    }

    public void setTableCategory(byte tableCategory) {
        this.tableCategory = tableCategory;
    }

    /**
     * With msgNumber 7, conversationId 42 and tableCategory 3, this yields
     * |MN-RequestLeaveTable|mN-7|cI-42|tC-3.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|cI-").append(conversationId);
        sb.append("|tC-").append(tableCategory);

        return sb.toString();
    }
}
