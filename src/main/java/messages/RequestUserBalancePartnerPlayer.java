/*
 * Request message whose sole state is the inherited message number; each instance reports the same
 * constant name through the final _getMessageName and toString.
 */
package messages;

import common.Message;

public class RequestUserBalancePartnerPlayer extends Message {
	
	private static final String MESSAGE_NAME = "RequestUserBalancePartnerPlayer";
	public RequestUserBalancePartnerPlayer() {
	    super();
	}

	public RequestUserBalancePartnerPlayer(int msgNumber) {
		super(msgNumber);
	}
	
	/**
	 * Message number 11 yields |MN-RequestUserBalancePartnerPlayer|mN-11.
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
