package messages;

import common.Message;

/**
 * Request to reduce chips by an amount, tagged with a conversation ID.
 */
public  class ReduceChips extends Message {

    private static final String MESSAGE_NAME = "ReduceChips";

    /**
     * The amount to be reduced
     */
    private long amount;

    /**
     * The conversation ID
     */
    private long conversationId;

    /**
     * Default Constructor.
     */
    public ReduceChips() {}

    /**
     * Constructor.
     * 
     * @param msgNumber
     *            Message number
     * @param amount
     *            The amount to be reduced.
     * @param conversationId
     *            Conversation ID.
     */
    public ReduceChips(int msgNumber, long amount, long conversationId) {
        // Neither amount nor conversationId is checked, so zero or negative values pass through
        // unchanged.
        super(msgNumber);
        this.amount = amount;
        this.conversationId = conversationId;
    }

    /**
     * Constructor.
     * 
     * @param amount
     *            The amount to be reduced.
     * @param conversationId
     *            Conversation ID.
     */
    public ReduceChips(long amount, long conversationId) {
        // This constructor takes no msgNumber, so the no-argument superclass constructor decides
        // it.
        this.amount = amount;
        this.conversationId = conversationId;
    }

    /**
     * Get amount.
     * 
     * @return amount
     */
    public long getAmount() {
        return amount;
    }

    /**
     * Set amount.
     * 
     * @param amount
     *            The amount to be reduced
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * Get conversationId.
     * 
     * @return conversationId
     */
    public long getConversationId() {
        return conversationId;
    }

    /**
     * Set conversationId.
     * 
     * @param conversationId
     *            Conversation ID.
     */
    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    
	public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // Example output: "|MN-ReduceChips|mN-4|a-100|cI-77".
        stringBuffer.append("|a-").append(amount);
        stringBuffer.append("|cI-").append(conversationId);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
