/*
 * Has no fields of its own, so the message type reported by _getMessageName is its whole content.
 * toString prints only the name and the message number.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UnblockGamingSessionTimedOutPlayer extends Message {
	private static final String MESSAGE_NAME = "UnblockGamingSessionTimedOutPlayer";

	public UnblockGamingSessionTimedOutPlayer() {
	}

	public UnblockGamingSessionTimedOutPlayer(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UnblockGamingSessionTimedOutPlayer");
		buffer.append("|mN-").append(msgNumber);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
