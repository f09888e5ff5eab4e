/*
 * Wraps a single String id as a message, read and replaced through getId and setId. toString ends
 * with |i- and the id, or with |i-null when no id was set.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UCID extends Message {
	private static final String MESSAGE_NAME = "UCID";
	private String id;

	public UCID() {
	}

	public UCID(int msgNumber, String id) {
		super(msgNumber);
		this.id = id;
	}

	public UCID(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UCID");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|i-").append(id);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
