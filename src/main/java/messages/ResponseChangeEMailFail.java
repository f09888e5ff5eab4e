/*
 * A reply with no fields of its own, only the inherited message number and a constant name.
 */
package messages;

import common.Message;

/**
 * Sent when changing  email failed
 *
 */
public class ResponseChangeEMailFail extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeEMailFail";

	public ResponseChangeEMailFail() {
	}

	public ResponseChangeEMailFail(int mN) {
		super(mN);
	}

	/**
	 * For message number 2 this yields |MN-ResponseChangeEMailFail|mN-2.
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
