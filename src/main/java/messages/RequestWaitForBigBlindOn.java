/*
 * Request message carrying nothing but the inherited message number; the constant name is fixed
 * per class, and _getMessageName is final, so subclasses cannot change it.
 */
package messages;

import common.Message;

public class RequestWaitForBigBlindOn extends Message {
	
	private static final String MESSAGE_NAME = "RequestWaitForBigBlindOn";
	public RequestWaitForBigBlindOn() {
	    super();
	}
	public RequestWaitForBigBlindOn(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * Message number 6 gives |MN-RequestWaitForBigBlindOn|mN-6.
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
