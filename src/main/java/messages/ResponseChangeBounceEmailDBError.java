/*
 * A reply holding only the message number passed up to Message. toString prints it beside the
 * constant name.
 */
package messages;

import common.Message;

/**
 * Sent when changing bounce email failed with a database error
 *
 */
public class ResponseChangeBounceEmailDBError extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeBounceEmailDBError";

	public ResponseChangeBounceEmailDBError() {
	}

	public ResponseChangeBounceEmailDBError(int mN) {
		super(mN);
	}

	/**
	 * The output is |MN-ResponseChangeBounceEmailDBError|mN- followed by the message number.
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
