/*
 * Message holding one long startDate value, with accessors and a toString; e.g. msgNumber 2 and
 * startDate 1000 give |MN-PrePromoTicker|mN-2|sD-1000.
 */
package messages;

import common.Message;

public class PrePromoTicker extends Message {
	private long startDate;

	public PrePromoTicker() {
	}

	public PrePromoTicker(int msgNumber, long startDate) {
		super(msgNumber);
		this.startDate = startDate;
	}

	/**
	 * Leaves msgNumber to the implicit super() call; the two-argument constructor passes it to
	 * Message.
	 */
	public PrePromoTicker(long startDate) {

		this.startDate = startDate;
	}

	public long getStartDate() {
		return this.startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		// The long is printed as a raw number with no date formatting.
		result.append("|sD-").append(this.startDate);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PrePromoTicker";
}
