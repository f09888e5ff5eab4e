/*
 * A reply with no data of its own beyond the message number it hands to Message. toString and
 * _getMessageName both report the same MESSAGE_NAME constant.
 */
package messages;

import common.Message;

/**
 * cannot  buy chips cause of insufficient poker fund
 *
 */
public class ResponseBuyMoreChipsInsuffPokerFund extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsInsuffPokerFund";

	public ResponseBuyMoreChipsInsuffPokerFund() {
	}

	public ResponseBuyMoreChipsInsuffPokerFund(int mN) {
		super(mN);
	}

	/**
	 * For message number 7 this yields |MN-ResponseBuyMoreChipsInsuffPokerFund|mN-7. Each value is
	 * tagged with a short key.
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
