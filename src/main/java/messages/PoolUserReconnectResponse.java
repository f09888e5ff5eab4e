/*
 * Wraps one raw list of player entry statuses as a message. Constructors and the setter keep the
 * caller's list reference rather than a copy, and toString prints that list after the message name
 * and number.
 */
package messages;

import common.Message;

import java.util.List;

public class PoolUserReconnectResponse extends Message {
	private List playerEntryStatuses;

	public PoolUserReconnectResponse() {
	}

	public PoolUserReconnectResponse(int msgNumber, List playerEntryStatuses) {
		super(msgNumber);
		this.playerEntryStatuses = playerEntryStatuses;
	}

	public PoolUserReconnectResponse(List playerEntryStatuses) {

		this.playerEntryStatuses = playerEntryStatuses;
	}

	public List getPlayerEntryStatuses() {
		return this.playerEntryStatuses;
	}

	public void setPlayerEntryStatuses(List playerEntryStatuses) {
		this.playerEntryStatuses = playerEntryStatuses;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(this.msgNumber);
		// Appends the list through its own toString. A null list prints as null, e.g. |pES-null.
		result.append("|pES-").append(this.playerEntryStatuses);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Constant String object (Message Name).
	 **/
	private static final String MESSAGE_NAME = "PoolUserReconnectResponse";
}
