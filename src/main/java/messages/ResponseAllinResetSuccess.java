/*
 * Response message with no payload beyond the inherited message number, identified by its constant
 * name.
 */
package messages;

import common.Message;

public class ResponseAllinResetSuccess extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAllinResetSuccess";
	public ResponseAllinResetSuccess() {
	    super();
	}
	public ResponseAllinResetSuccess(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * For number 2 the output is |MN-ResponseAllinResetSuccess|mN-2.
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
