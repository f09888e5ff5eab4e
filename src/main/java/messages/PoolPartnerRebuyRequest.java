/*
 * Holds an amount, an entry id, a byte flag named includePartnerWallet and a conversation id as a
 * Message subclass. Fields are set together through a constructor or one at a time through
 * setters, and toString lists them in declaration order under short tags.
 */
package messages;

import common.Message;

public class PoolPartnerRebuyRequest extends Message {
    private static final String MESSAGE_NAME = "PoolPartnerRebuyRequest";
    private long amount;
    private long entryId;
    /**
     * Stored as a byte rather than a boolean, so any value from -128 to 127 is accepted; this
     * class gives no meaning to particular values.
     */
    private byte includePartnerWallet;
    private long conversationId;

    public PoolPartnerRebuyRequest() {
    }

    /**
     * Passes the message number up to Message; the other four values are stored as given with no
     * range checks.
     */
    public PoolPartnerRebuyRequest(int messageNumber, long amount,
                                   long entryId, byte includePartnerWallet, long conversationId) {
        super(messageNumber);
        this.amount = amount;
        this.entryId = entryId;
        this.includePartnerWallet = includePartnerWallet;
        this.conversationId = conversationId;

    }

    public PoolPartnerRebuyRequest(long amount, long entryId,
                                   byte includePartnerWallet, long conversationId) {

        this.amount = amount;
        this.entryId = entryId;
        this.includePartnerWallet = includePartnerWallet;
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

    public byte getIncludePartnerWallet() {
        return includePartnerWallet;
    }

    public void setIncludePartnerWallet(byte includePartnerWallet) {
        this.includePartnerWallet = includePartnerWallet;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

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
        // The byte prints as a signed decimal number, so a flag of 1 appears as "|iPW-1" and a
        // flag of (byte) 255 as "|iPW--1".
        buffer.append("|iPW-");
        buffer.append(includePartnerWallet);
        buffer.append("|cI-");
        buffer.append(conversationId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
