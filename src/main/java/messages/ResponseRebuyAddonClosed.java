package messages;

import common.Message;
import common.StringEx;

/**
 * Carries only a StringEx description besides the message name and number.
 */
public class ResponseRebuyAddonClosed extends Message {
	private StringEx desc;
	private static final String MESSAGE_NAME = "ResponseRebuyAddonClosed";

	/**
	 * This will be sent to the client when Rebuy and Addon are closed.
	 */
	public ResponseRebuyAddonClosed() {
	}
	
	/**
	 * The explicit super() does what Java would do anyway, so the message number comes from
	 * Message's no-argument constructor.
	 */
	public ResponseRebuyAddonClosed(StringEx desc) {
		super();
		this.desc = desc;
	}
	
	public ResponseRebuyAddonClosed(int msgNo, StringEx desc) {
		super(msgNo);
		this.desc = desc;
	}
	
	/**
	 * Gets the description attribute of the ResponseRebuyAddonClosed object
	 *
	 * @return The Desc value
	 */
	public StringEx getDesc() {
		return this.desc;
	}
	
	/**
	 * Sets the description attribute of the ResponseRebuyAddonClosed object
	 *
	 * @param r_desc The new Desc value
	 */
	public void setDesc(StringEx r_desc) {
		this.desc = r_desc;
	}
	
	/**
	 * Returns the string representation of this ResponseRebuyAddonClosed object.
	 *
	 * @return Returns the string representation of this ResponseRebuyAddonClosed object
	 */
	public String toString() {
		StringBuffer msgbuff = new StringBuffer();

		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);
		// A null description is written as "|d-null".
		msgbuff.append("|d-").append(desc);
		return msgbuff.toString();
	}
	
	public final String _getMessageName() {
		return ResponseRebuyAddonClosed.MESSAGE_NAME;
	}
}
