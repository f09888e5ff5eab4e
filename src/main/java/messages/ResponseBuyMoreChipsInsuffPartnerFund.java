/*
 * Payload-free response message: its constant name and inherited message number are all it
 * carries, and the final _getMessageName keeps subclasses from changing that name.
 */
package messages;

import common.Message;

public class ResponseBuyMoreChipsInsuffPartnerFund extends Message {
	
	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsInsuffPartnerFund";

	public ResponseBuyMoreChipsInsuffPartnerFund() {
        super();
    }
	
	public ResponseBuyMoreChipsInsuffPartnerFund(int msgNumber) {
        super(msgNumber);
    }
	
	/**
	 * Message number 4 gives |MN-ResponseBuyMoreChipsInsuffPartnerFund|mN-4.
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
