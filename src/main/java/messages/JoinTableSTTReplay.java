package messages;

import common.Message;

/**
 * This will be sent by the client to subscribe to a table's replay path
 */
public class JoinTableSTTReplay extends Message {
	/**
	 * No payload beyond msgNumber. toString prints only the name and number, e.g.
	 * "|MN-JoinTableSTTReplay|mN-3".
	 */
	private static final String MESSAGE_NAME = "JoinTableSTTReplay";

	public JoinTableSTTReplay() {
		super();
	}

	public JoinTableSTTReplay(int msgNumber) {
		super(msgNumber);
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Always true, with no fields to vary it.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
