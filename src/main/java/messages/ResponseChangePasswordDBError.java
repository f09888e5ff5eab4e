/*
 * A reply carrying one StringEx msg, supplied by a constructor or setMsg and echoed by toString
 * under the m key.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Sent when changing password failed with a database error
 *
 */
public class ResponseChangePasswordDBError extends Message {

	private static final String MESSAGE_NAME = "ResponseChangePasswordDBError";
	private StringEx msg; 

	/**
	 * Leaves msg null until setMsg is called.
	 */
	public ResponseChangePasswordDBError() {
	}

	public ResponseChangePasswordDBError(int mN, StringEx m) {
		super(mN);
		msg = m;
	}

	/**
	 * Skips the message number, so msgNumber is whatever Message's no-argument constructor leaves.
	 */
	public ResponseChangePasswordDBError(StringEx m) {
		super();
		msg = m;
	}

	public StringEx getMsg() {
		return msg;
	}
	public void setMsg(StringEx param) {
		this.msg = param;
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		// StringBuffer.append(Object) writes null for an unset msg.
		buf.append("|m-").append(msg); 
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
