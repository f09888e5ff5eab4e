/*
 * Wraps a single LSPoolPlayerCount in its own Message, so the inner object keeps a message number
 * separate from the wrapper's.
 */
package messages;

import common.Message;

public class LSPoolPlayerCountDeltaUpdate extends Message {

	private static final String MESSAGE_NAME = "LSPoolPlayerCountDeltaUpdate";

	private LSPoolPlayerCount lsPoolPlayerCount;

	public LSPoolPlayerCountDeltaUpdate() {
	}

	public LSPoolPlayerCountDeltaUpdate(int msgNumber,
			LSPoolPlayerCount lsPoolPlayerCount) {
		super(msgNumber);
		this.lsPoolPlayerCount = lsPoolPlayerCount;
	}

	public LSPoolPlayerCountDeltaUpdate(LSPoolPlayerCount lsPoolPlayerCount) {
		this.lsPoolPlayerCount = lsPoolPlayerCount;
	}

	public LSPoolPlayerCount getLsPoolPlayerCount() {
		return lsPoolPlayerCount;
	}

	public void setLsPoolPlayerCount(LSPoolPlayerCount lsPoolPlayerCount) {
		this.lsPoolPlayerCount = lsPoolPlayerCount;
	}

	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		// Appends the inner object's toString, e.g. |lPPC-|MN-LSPoolPlayerCount|mN-<n>|pI-4|pC-9,
		// or the text null when none was set.
		sbToString.append("|lPPC-").append(this.lsPoolPlayerCount);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
