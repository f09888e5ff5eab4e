/*
 * Request message with no fields of its own: only the inherited message number travels with it,
 * and toString tags that number with the constant name.
 */
package messages;

import common.Message;

public class RequestUserBalanceInfo extends Message {
	
	private static final String MESSAGE_NAME = "RequestUserBalanceInfo";
	public RequestUserBalanceInfo() {
	    super();
	}

	public RequestUserBalanceInfo(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * For message number 3 the result is |MN-RequestUserBalanceInfo|mN-3.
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
