/*
 * Response message with no fields of its own; only the message number passed to Message varies
 * between instances.
 */
package messages;

import common.Message;

public class ResponseAllinResetNotRequired extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAllinResetNotRequired";
	public ResponseAllinResetNotRequired() {
	    super();
	}
	public ResponseAllinResetNotRequired(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * Message number 13 gives |MN-ResponseAllinResetNotRequired|mN-13.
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
