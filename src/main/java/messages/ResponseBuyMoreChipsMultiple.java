/*
 * A reply with no payload beyond the inherited message number. toString and _getMessageName expose
 * the same constant name.
 */
package messages;

import common.Message;

/**
 * already request is present for buy more chips 
 *
 */
public class ResponseBuyMoreChipsMultiple extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsMultiple";

	public ResponseBuyMoreChipsMultiple() {
	}

	public ResponseBuyMoreChipsMultiple(int mN) {
		super(mN);
	}

	/**
	 * Produces |MN-ResponseBuyMoreChipsMultiple|mN- followed by the message number, for example
	 * |mN-12.
	 */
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
