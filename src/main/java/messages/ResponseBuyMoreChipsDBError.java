/*
 * Failure response with no payload: the constant name and the inherited message number are all it
 * carries.
 */
package messages;

import common.Message;

public class ResponseBuyMoreChipsDBError extends Message {
	
	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsDBError";

	public ResponseBuyMoreChipsDBError() {
        super();
    }
	
	public ResponseBuyMoreChipsDBError(int msgNumber) {
        super(msgNumber);
    }
	
	/**
	 * Message number 8 yields |MN-ResponseBuyMoreChipsDBError|mN-8.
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
