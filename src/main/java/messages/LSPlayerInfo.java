/*
 * Carries one seated player's screen name, seat position, balance and seating status as a Message,
 * with a pipe-delimited toString for logs. Callers either fill it through a constructor or create
 * it empty and use the setters; no value is checked.
 */
package messages;

import common.Message;

public class LSPlayerInfo extends Message {

	private static final String MESSAGE_NAME = "LSPlayerInfo";

	private String screenName;

	private int seatingPosition;

	private long balance;

	private int seatingStatus;

	/**
	 * Leaves every field at its Java default (null name, zero numbers) until the setters are
	 * called.
	 */
	public LSPlayerInfo() {
	}

	public LSPlayerInfo(int msgNumber, String screenName, int seatingPosition, long balance,
			int seatingStatus) {
		super(msgNumber);
		this.screenName = screenName;
		this.seatingPosition = seatingPosition;
		this.balance = balance;
		this.seatingStatus = seatingStatus;
	}

	/**
	 * Skips super(msgNumber), so msgNumber keeps whatever the no-argument Message constructor
	 * gives it.
	 */
	public LSPlayerInfo(String screenName, int seatingPosition, long balance,
			int seatingStatus) {
		this.screenName = screenName;
		this.seatingPosition = seatingPosition;
		this.balance = balance;
		this.seatingStatus = seatingStatus;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public int getSeatingPosition() {
		return seatingPosition;
	}

	public void setSeatingPosition(int seatingPosition) {
		this.seatingPosition = seatingPosition;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public int getSeatingStatus() {
		return seatingStatus;
	}

	public void setSeatingStatus(int seatingStatus) {
		this.seatingStatus = seatingStatus;
	}

	/**
	 * Builds tags in a fixed order, e.g. screen name p1 at seat 3 with balance 500 and status 1
	 * gives |MN-LSPlayerInfo|mN-<msgNumber>|sN-p1|sP-3|b-500|sS-1; a null name prints as null.
	 */
	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|sN-").append(this.screenName);
		sbToString.append("|sP-").append(this.seatingPosition);
		sbToString.append("|b-").append(this.balance);
		sbToString.append("|sS-").append(this.seatingStatus);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
