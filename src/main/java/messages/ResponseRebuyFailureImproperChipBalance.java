package messages;

import common.Message;
import common.StringEx;

/**
 * Carries only a StringEx description. The no-argument constructor leaves it null.
 */
public class ResponseRebuyFailureImproperChipBalance extends Message {
	private StringEx desc;

	private static final String MESSAGE_NAME = "ResponseRebuyFailureImproperChipBalance";

	/**
	 * This will be sent to the client for Rebuy failure if chip balance is improper.
	 */
	public ResponseRebuyFailureImproperChipBalance() {
	}
	
	/**
	 * The explicit super() leaves the message number to Message's no-argument constructor, as the
	 * implicit call would.
	 */
	public ResponseRebuyFailureImproperChipBalance(StringEx desc) {
		super();
		this.desc = desc;
	}
	
	public ResponseRebuyFailureImproperChipBalance(int msgNo, StringEx desc) {
		super(msgNo);
		this.desc = desc;
	}
	
	/**
	 * Gets the description attribute of the ResponseRebuyFailureImproperChipBalance object
	 *
	 * @return The Desc value
	 */
	public StringEx getDesc() {
		return this.desc;
	}
	
	/**
	 * Sets the description attribute of the ResponseRebuyFailureImproperChipBalance object
	 *
	 * @param r_desc The new Desc value
	 */
	public void setDesc(StringEx r_desc) {
		this.desc = r_desc;
	}
	
	/**
	 * Returns the string representation of this ResponseRebuyFailureImproperChipBalance object.
	 *
	 * @return Returns the string representation of this ResponseRebuyFailureImproperChipBalance object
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
		return ResponseRebuyFailureImproperChipBalance.MESSAGE_NAME;
	}
}
