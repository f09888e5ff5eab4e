/*
 * A reply carrying a single StringEx msg, given through a constructor or setMsg and shown by
 * toString under the m key.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Sent when changing password failed
 *
 */
public class ResponseChangePasswordFailed extends Message {

	private static final String MESSAGE_NAME = "ResponseChangePasswordFailed";
	private StringEx msg; 


	public ResponseChangePasswordFailed(int mN, StringEx m) {
		super(mN);
		msg = m;
	}

	/**
	 * Leaves msg null until setMsg assigns it.
	 */
	public ResponseChangePasswordFailed() {
	}

	/**
	 * No message number is passed, so msgNumber depends on Message's no-argument constructor.
	 */
	public ResponseChangePasswordFailed(StringEx m) {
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
		// An unset msg is rendered as |m-null.
		buf.append("|m-").append(msg); 
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
