/*
 * A reply with no payload beyond the message number it forwards to Message. toString tags that
 * number with the constant name.
 */
package messages;

import common.Message;

/**
 * Sent when changing  email failed with a database error
 *
 */
public class ResponseChangeEMailDBError extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeEMailDBError";

	public ResponseChangeEMailDBError() {
	}

	public ResponseChangeEMailDBError(int mN) {
		super(mN);
	}

	/**
	 * Produces |MN-ResponseChangeEMailDBError|mN- plus the message number.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
