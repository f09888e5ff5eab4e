/*
 * Carries a request with no payload beyond the message number inherited from Message, and reports
 * itself as privileged by overriding isPrivileged.
 */
package messages;

import common.Message;

public class RequestUserBalance extends Message {

	
	private static final String MESSAGE_NAME = "RequestUserBalance";
	public RequestUserBalance() {
	    super();
	}
	public RequestUserBalance(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * With message number 7 this builds |MN-RequestUserBalance|mN-7.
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
	
	/**
	 * Returns true unconditionally, whatever the message number or constructor used.
	 */
	@Override
	public boolean isPrivileged() {
		return true;
	}
}
