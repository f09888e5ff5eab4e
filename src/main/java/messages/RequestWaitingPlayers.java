/*
 * Request message with no fields beyond the inherited message number; toString and the final
 * _getMessageName expose the same constant name.
 */
package messages;

import common.Message;

public class RequestWaitingPlayers extends Message {
	
	private static final String MESSAGE_NAME = "RequestWaitingPlayers";
	public RequestWaitingPlayers() {
	    super();
	}
	public RequestWaitingPlayers(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * Message number 2 yields |MN-RequestWaitingPlayers|mN-2.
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
