/*
 * Payload-free response message: it carries only the inherited message number under its constant
 * name.
 */
package messages;

import common.Message;

public class ResponseAllinResetFailed extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAllinResetFailed";
	public ResponseAllinResetFailed() {
	    super();
	}
	public ResponseAllinResetFailed(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * For message number 6 this returns |MN-ResponseAllinResetFailed|mN-6.
	 */
	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
