package messages;

import common.Message;
import common.StringEx;

/**
 * Success reply for a rebuy, carrying a StringEx description and a conversation id. They stay null
 * and 0 after the no-argument constructor.
 */
public class ResponseRebuySuccess extends Message {
	private StringEx desc;
    /**
     * Held as a long, so values beyond the int range are kept whole.
     */
    private long conversationId;

	private static final String MESSAGE_NAME = "ResponseRebuySuccess";

	/**
	 * This will be sent to the client if Rebuy succeeds.
	 */
	public ResponseRebuySuccess() {
	}
	
	/**
	 * The explicit super() leaves the message number to Message's no-argument constructor.
	 */
	public ResponseRebuySuccess(StringEx desc, long conversationId) {
		super();
		this.desc = desc;
        this.conversationId = conversationId;
	}
	
	public ResponseRebuySuccess(int msgNo, StringEx desc, long conversationId) {
		super(msgNo);
		this.desc = desc;
        this.conversationId = conversationId;
	}
	
	/**
	 * Gets the description attribute of the ResponseRebuySuccess object
	 *
	 * @return The Desc value
	 */
	public StringEx getDesc() {
		return this.desc;
	}
	
	/**
	 * Sets the description attribute of the ResponseRebuySuccess object
	 *
	 * @param r_desc The new Desc value
	 */
	public void setDesc(StringEx r_desc) {
		this.desc = r_desc;
	}
	
	/**
	 * Gets the conversationId attribute of the ResponseRebuySuccess object
	 *
	 * @return The ConversationId value
	 */
	public long getConversationId() {
		return this.conversationId;
	}
	
	/**
	 * Sets the conversationId attribute of the ResponseRebuySuccess object
	 *
	 * @param r_conversationId The new ConversationId value
	 */
	public void setConversationId(long r_conversationId) {
		this.conversationId = r_conversationId;
	}
	
	/**
	 * Returns the string representation of this ResponseRebuySuccess object.
	 *
	 * @return Returns the string representation of this ResponseRebuySuccess object
	 */
	public String toString() {
		// Writes the description before the conversation id; a null description appears as "null".
		StringBuffer msgbuff = new StringBuffer();

		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);
		msgbuff.append("|d-").append(desc);
		msgbuff.append("|cI-").append(conversationId);
		return msgbuff.toString();
	}
	
	/**
	 * Final, so a subclass cannot report a different name.
	 */
	public final String _getMessageName() {
		return ResponseRebuySuccess.MESSAGE_NAME;
	}
}
