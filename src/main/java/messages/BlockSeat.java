/*
 * Carries a seat number and a long conversation id as a message, built with or without a message
 * number. Values pass through getters and setters unchanged. Nothing here checks that the seat or
 * id is in any range.
 */
package messages;

import common.Message;

public class BlockSeat extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BlockSeat() {
        super();
    }

    /**
     * Forwards msgNumber to the superclass. The two-argument version leaves it to Message's
     * no-argument constructor.
     */
    public BlockSeat(int msgNumber,
        int seatNo,
        long conversationId) {
        super(msgNumber);
        this.seatNo = seatNo;
        this.conversationId = conversationId;
    }

    public BlockSeat(int seatNo,
        long conversationId) {
        super();
        this.seatNo = seatNo;
        this.conversationId = conversationId;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }
    
    public String toString() {
        // For example, seat 4 and conversation 1001 give "|sN-4|cI-1001" after the name and number
        // tags.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sN-").append(seatNo);
        sb.append("|cI-").append(conversationId);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BlockSeat";
    private int seatNo;
    private long conversationId;
}
