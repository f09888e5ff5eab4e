/*
 * Carries one long entry id as a Message. It is set by a constructor or setEntryId, and toString
 * prints it under the |eI- tag.
 */
package messages;

import common.Message;

public class AddPlayMoneyToPoolRequest extends Message {
	private static final String MESSAGE_NAME = "AddPlayMoneyToPoolRequest";
	private long entryId;

	public AddPlayMoneyToPoolRequest() {
	}

	public AddPlayMoneyToPoolRequest(int msgNumber, long entryId) {
		super(msgNumber);
		this.entryId = entryId;
	}

	/**
	 * The id is a long, so ids beyond the int range are kept whole. msgNumber comes from Message's
	 * no-argument constructor.
	 */
	public AddPlayMoneyToPoolRequest(long entryId) {
		this.entryId = entryId;
	}

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|eI-").append(this.entryId);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
