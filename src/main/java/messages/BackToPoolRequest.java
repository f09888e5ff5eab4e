/*
 * Carries a single long entry id as a Message, set by constructor or setter and printed by
 * toString under the eI tag.
 */
package messages;

import common.Message;

public class BackToPoolRequest extends Message {
	private static final String MESSAGE_NAME = "BackToPoolRequest";
	/**
	 * The id is not checked here; an empty-constructed message reads 0, the default for a long
	 * field.
	 */
	private long entryId;

	public BackToPoolRequest() {
	}

	public BackToPoolRequest(int messageNumber, long entryId) {
		super(messageNumber);
		this.entryId = entryId;
	}

	/**
	 * Passes no number to Message, so msgNumber keeps its superclass default.
	 */
	public BackToPoolRequest(long entryId) {
		this.entryId = entryId;
	}

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// With msgNumber 6 and entry 10 the output is |MN-BackToPoolRequest|mN-6|eI-10.
		result.append("|eI-").append(entryId);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
