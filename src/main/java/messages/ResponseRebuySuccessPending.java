package messages;

import common.Message;
import common.StringEx;

/**
 * Carries only a StringEx description. The no-argument constructor leaves it null.
 */
public class ResponseRebuySuccessPending extends Message {
	private StringEx desc;

	private static final String MESSAGE_NAME = "ResponseRebuySuccessPending";

	/**
	 * This will be sent to the client when the Rebuy succeeds but is pending.
	 */
	public ResponseRebuySuccessPending() {
	}
	
	/**
	 * The explicit super() leaves the message number to Message's no-argument constructor, as the
	 * implicit call would.
	 */
	public ResponseRebuySuccessPending(StringEx desc) {
		super();
		this.desc = desc;
	}
	
	public ResponseRebuySuccessPending(int msgNo, StringEx desc) {
		super(msgNo);
		this.desc = desc;
	}
	
	/**
	 * Gets the description attribute of the ResponseRebuySuccessPending object
	 *
	 * @return The Desc value
	 */
	public StringEx getDesc() {
		return this.desc;
	}
	
	/**
	 * Sets the description attribute of the ResponseRebuySuccessPending object
	 *
	 * @param r_desc The new Desc value
	 */
	public void setDesc(StringEx r_desc) {
		this.desc = r_desc;
	}
	
	/**
	 * Returns the string representation of this ResponseRebuySuccessPending object.
	 *
	 * @return Returns the string representation of this ResponseRebuySuccessPending object
	 */
	public String toString() {
		StringBuffer msgbuff = new StringBuffer();

		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);
		// A null description is written as "|d-null".
		msgbuff.append("|d-").append(desc);
		return msgbuff.toString();
	}
	
	/**
	 * Final, so a subclass cannot report a different name.
	 */
	public final String _getMessageName() {
		return ResponseRebuySuccessPending.MESSAGE_NAME;
	}
}
