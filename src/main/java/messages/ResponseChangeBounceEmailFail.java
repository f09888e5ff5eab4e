/*
 * A reply with no data of its own. The message number kept by Message is its only varying content.
 */
package messages;

import common.Message;

/**
 * Sent when changing bounce email status failed
 *
 */
public class ResponseChangeBounceEmailFail extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeBounceEmailFail";

	public ResponseChangeBounceEmailFail() {
	}

	public ResponseChangeBounceEmailFail(int mN) {
		super(mN);
	}

	/**
	 * For example, message number 8 gives |MN-ResponseChangeBounceEmailFail|mN-8.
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
