/*
 * Message carrying a single entry id, with accessors and a toString that labels each value; e.g.
 * msgNumber 5 and entryId 42 give |MN-PoolWaitingNotification|mN-5|eI-42.
 */
package messages;

import common.Message;

public class PoolWaitingNotification extends Message {
	private long entryId;

	public PoolWaitingNotification() {
	}

	public PoolWaitingNotification(int msgNumber, long entryId) {
		super(msgNumber);
		this.entryId = entryId;
	}

	/**
	 * Calls Message's no-argument constructor implicitly, so msgNumber keeps whatever that
	 * constructor leaves it as.
	 */
	public PoolWaitingNotification(long entryId) {

		this.entryId = entryId;
	}

	public long getEntryId() {
		return this.entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		result.append("|eI-").append(this.entryId);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PoolWaitingNotification";
}
