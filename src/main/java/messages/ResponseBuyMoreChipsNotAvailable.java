/*
 * A reply without fields of its own. Only the message number held by Message tells instances
 * apart.
 */
package messages;

import common.Message;

/**
 * the table is not available
 *
 */
public class ResponseBuyMoreChipsNotAvailable extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsNotAvailable";

	public ResponseBuyMoreChipsNotAvailable() {
	}

	/**
	 * The parameter named msgNumber is only forwarded to super. Nothing is assigned in this body.
	 */
	public ResponseBuyMoreChipsNotAvailable(int msgNumber) {
		super(msgNumber);
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	} 
}
