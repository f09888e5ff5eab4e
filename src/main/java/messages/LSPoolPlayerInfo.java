/*
 * Holds a screen name and a short entry count for one player, as a Message with getters, setters
 * and a logging toString.
 */
package messages;

import common.Message;

public class LSPoolPlayerInfo extends Message {

	private static final String MESSAGE_NAME = "LSPoolPlayerInfo";

	private String screenName;
	/**
	 * A short, so the count is limited to 32767, and callers passing an int must cast it.
	 */
	private short noOfEntreis;

	public LSPoolPlayerInfo() {
	}

	public LSPoolPlayerInfo(int msgNumber, String screenName, short noOfEntreis) {
		super(msgNumber);
		this.screenName = screenName;
		this.noOfEntreis = noOfEntreis;
	}

	public LSPoolPlayerInfo(String screenName, short noOfEntreis) {
		this.screenName = screenName;
		this.noOfEntreis = noOfEntreis;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public short getNoOfEntreis() {
		return noOfEntreis;
	}

	public void setNoOfEntreis(short noOfEntreis) {
		this.noOfEntreis = noOfEntreis;
	}

	/**
	 * For screen name p1 with 2 entries this gives
	 * |MN-LSPoolPlayerInfo|mN-<msgNumber>|sN-p1|nOE-2.
	 */
	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|sN-").append(this.screenName);
		sbToString.append("|nOE-").append(this.noOfEntreis);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
