package messages;

import common.Message;

/**
 * cannot buy more chips cause of the player is still playing	 
 *
 */
public class ResponseBuyMoreChipsPlaying extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsPlaying";

	public ResponseBuyMoreChipsPlaying() {
	}

	public ResponseBuyMoreChipsPlaying(int mN) {
		super(mN);
	}

	/**
	 * Prints only the name and number, for example "|MN-ResponseBuyMoreChipsPlaying|mN-9"; there
	 * are no other fields.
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
