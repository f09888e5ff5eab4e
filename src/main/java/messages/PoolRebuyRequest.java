/*
 * Carries an amount, an entry id and a conversation id as a Message subclass, with a getter and
 * setter for each and a tagged, pipe-delimited toString. It matches PoolPartnerRebuyRequest except
 * that it has no wallet flag byte.
 */
package messages;

import common.Message;

public class PoolRebuyRequest extends Message {
    private static final String MESSAGE_NAME = "PoolRebuyRequest";
    /**
     * Plain long with no unit or sign check in this class; negative values pass through unchanged.
     */
    private long amount;
    private long entryId;
    private long conversationId;

    public PoolRebuyRequest() {
    }

    public PoolRebuyRequest(int messageNumber, long amount, long entryId,
                            long conversationId) {
        super(messageNumber);
        this.amount = amount;
        this.entryId = entryId;
        this.conversationId = conversationId;

    }

    /**
     * Sets only the three fields; msgNumber keeps the value from the implicit no-argument Message
     * constructor.
     */
    public PoolRebuyRequest(long amount, long entryId, long conversationId) {

        this.amount = amount;
        this.entryId = entryId;
        this.conversationId = conversationId;

    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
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

    /**
     * With amount 500, entry 42, conversation 9 and number 3 the result is
     * "|MN-PoolRebuyRequest|mN-3|a-500|eI-42|cI-9".
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|a-");
        buffer.append(amount);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|cI-");
        buffer.append(conversationId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
