/*
 * Carries a chip amount, a conversation id and a partner-wallet byte as one message. Besides the
 * accessors and logging toString shared with its sibling messages, it is the only class here that
 * declares isPrivileged, which answers true for every instance.
 */
package messages;

import common.Message;

public class BuyMoreChips extends Message {
    private final static String MESSAGE_NAME = "BuyMoreChips";
    private long amount;
    private long conversationId;
    /**
     * Held as a byte rather than a boolean, so any of 256 values can be stored, and toString
     * prints it as a signed decimal.
     */
    private byte includePartnerWallet;

    public BuyMoreChips() {
    }

    public BuyMoreChips(int msgNumber, long amount, long conversationId, byte includePartnerWallet) {
        super(msgNumber);
        this.amount = amount;
        this.conversationId = conversationId;
        this.includePartnerWallet = includePartnerWallet;
    }

    public BuyMoreChips(long amount, long conversationId, byte includePartnerWallet) {
        this.amount = amount;
        this.conversationId = conversationId;
        this.includePartnerWallet = includePartnerWallet;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public byte getIncludePartnerWallet() {
        return includePartnerWallet;
    }

    public void setIncludePartnerWallet(byte includePartnerWallet) {
        this.includePartnerWallet = includePartnerWallet;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|a-").append(this.amount );
        ret.append("|cI-").append(this.conversationId );
        ret.append("|iPW-").append(this.includePartnerWallet );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    /**
     * Returns a constant true that is not derived from any field, so changing the amount or the
     * wallet byte does not affect it.
     */
    public boolean isPrivileged() {
        return true;
    }
}
