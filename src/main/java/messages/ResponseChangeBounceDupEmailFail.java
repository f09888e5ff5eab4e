/*
 * A reply with no fields beyond the inherited message number. toString and _getMessageName report
 * the constant name.
 */
package messages;

import common.Message;

/**
 * Sent when changing bounce email failed because of a duplicate email
 *
 */
public class ResponseChangeBounceDupEmailFail extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeBounceDupEmailFail";

	public ResponseChangeBounceDupEmailFail() {
	}

	public ResponseChangeBounceDupEmailFail(int mN) {
		super(mN);
	}

	/**
	 * For message number 3 this yields |MN-ResponseChangeBounceDupEmailFail|mN-3.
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
